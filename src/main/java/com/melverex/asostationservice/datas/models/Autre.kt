/*
 * Maps one product entry's JSON keys (prod_pr, lib_prod, unite_pr, pu_pr, tva_pr, ttc_pr) onto
 * nullable fields.
 */
package com.melverex.asostationservice.datas.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The two ids have no JSON key, default to 0, stay var and carry Gson Expose flags that skip them
 * both ways.
 */
data class Autre(
    @Expose(serialize = false, deserialize = false)
    var autreId: Int = 0,
    @Expose(serialize = false, deserialize = false)
    var stationId: Int = 0,
    @SerializedName("prod_pr")
    val typeProd: String?,
    @SerializedName("lib_prod")
    val libelProd: String?,
    @SerializedName("unite_pr")
    val unite: String?,
    @SerializedName("pu_pr")
    val pu: Float?,
    @SerializedName("tva_pr")
    val tva: Float?,
    @SerializedName("ttc_pr")
    val ttc: Float?,
    )
