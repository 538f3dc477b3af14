/*
 * Reads sta_pr as stationKey, with a required carburants list and a nullable autres list.
 */
package com.melverex.asostationservice.datas.models

import com.google.gson.annotations.SerializedName

data class Presta(
    @SerializedName("sta_pr")
    val stationKey: Int,
    val carburants: List<Carburant>,
    val autres: List<Autre>?)
