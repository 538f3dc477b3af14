/*
 * Maps one fuel entry from the same JSON keys Autre uses, so both parse from identically shaped
 * objects.
 */
package com.melverex.asostationservice.datas.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * carburantId and stationId default to 0 and have Gson Expose flags set to skip them both ways.
 */
data class Carburant(
    @Expose(serialize = false, deserialize = false)
    var carburantId: Int = 0,
    @Expose(serialize = false, deserialize = false)
    var stationId: Int = 0,
    @SerializedName("prod_pr")
    val type: String?,
    @SerializedName("lib_prod")
    val nom: String?,
    @SerializedName("unite_pr")
    val unite: String?,
    @SerializedName("pu_pr")
    val pu: Float?,
    @SerializedName("tva_pr")
    val tva: Float?,
    @SerializedName("ttc_pr")
    val ttc: Float?,
    )
