/*
 * Room entity for produits that Gson also fills from key_prod, lib_prod and type_prod; uuid stays
 * 0 until Room assigns it on insert, and Expose keeps it out of Gson.
 */
package com.melverex.asostationservice.datas.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "produits")
data class Produit(
    @SerializedName("key_prod") var keyProd: String? = "",
    @SerializedName("lib_prod") var libelProd: String? = "",
    @SerializedName("type_prod") var typeProd: String? = "",
    @PrimaryKey(autoGenerate = true)
    @Expose(deserialize = false, serialize = false)
    var uuid: Int = 0
)
