/*
 * Holds one station record read from JSON with Gson; each annotated field takes its value from the
 * key named beside it.
 */
package com.melverex.asostationservice.datas.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor; shortDateEtape
 * and hasPrestas have no annotation, so Gson matches them by their own names and they stay null
 * and false when those keys are missing.
 */
data class StationService(
    @SerializedName("key_sta") var stationKey :Int = 0,
    @SerializedName("epr_sta") var epreuveId:Int = 0  ,
    @SerializedName("etp_sta") var etapeId:Int = 0,
    @SerializedName("date_sta") var dateEtape :String? = null,
    var shortDateEtape :String? = null,
    @SerializedName("num_sta") var numStation :Int = 0,
    @SerializedName("nom_sta") var nomStation :String? = null,
    @SerializedName("adr1_sta") var addr1Station :String? = null,
    @SerializedName("adr2_sta") var addr2Station :String? = null,
    @SerializedName("cp_sta") var cpStation :String? = null,
    @SerializedName("ville_sta") var villeStation :String? = null,
    @SerializedName("pays_sta") var paysStation :String? = null,
    @SerializedName("contact_sta") var contactStation :String? = null,
    var hasPrestas:Boolean = false
)
