/*
 * Room DAO for produits whose two queries return only the libelProd labels of Diesel or Essence
 * products, as plain strings rather than entities.
 */
package com.melverex.asostationservice.datas.asodb

import androidx.room.Dao
import androidx.room.Query
import com.melverex.asostationservice.datas.model.Produit

@Dao
abstract class ProduitDao : BaseDao<Produit>("produits") {
    
    @Query("SELECT libelProd FROM produits WHERE typeProd = 'Diesel'")
    abstract suspend fun getDiesel(): List<String>
    
    @Query("SELECT libelProd FROM produits WHERE typeProd = 'Essence'")
    abstract suspend fun getEssence(): List<String>
}
