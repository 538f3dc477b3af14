/*
 * Holds one vehicle record read from JSON with Gson, with every text field starting as an empty
 * string rather than null.
 */
package com.melverex.asostationservice.datas.models

import com.google.gson.annotations.SerializedName

/**
 * uuid has no annotation, so Gson reads it under its own name and it stays 0 when missing; a JSON
 * null still sets the nullable text fields to null.
 */
data class Vehicule (
    @SerializedName("key_vehi") var keyVehi:String? = "",
    @SerializedName("num_vehi") var numVehi:String? = "",
    @SerializedName("cmpnum_vehi") var compnumVehi:String? = "",
    @SerializedName("immat_vehi") var immatVehi:String? = "",
    @SerializedName("ope_vehi") var opeVehi:String? = "",
    @SerializedName("type_vehi") var typeVehi:String? = "",
    @SerializedName("cond_vehi") var condVehi:String? = "",
    @SerializedName("famille_vehi") var familleVehi:String? = "",
    @SerializedName("carbu_vehi") var carbuVehi:String? = "",
    @SerializedName("categ_vehi") var categVehi:String? = "",
    @SerializedName("sort1_vehi") var sortlVehi:String? = "",
    var uuid : Int = 0
)
