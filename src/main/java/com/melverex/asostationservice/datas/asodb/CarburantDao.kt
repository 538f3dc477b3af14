/*
 * Room DAO for carburants, adding to BaseDao's generic operations a per-station fuel lookup and a
 * count of that station's Presta rows.
 */
package com.melverex.asostationservice.datas.asodb

import androidx.room.Dao
import androidx.room.Query
import com.melverex.asostationservice.datas.models.Carburant

@Dao
abstract class CarburantDao : BaseDao<Carburant>("carburants") {
    
    @Query("SELECT * FROM carburants WHERE stationKey = :id")
    abstract suspend fun getCarburants(id: Int): List<Carburant>
    
    /**
     * Returns 0, not null, when the station has no Presta rows.
     */
    @Query("SELECT COUNT(*) FROM carburants WHERE stationKey = :id AND kindAlim = 'Presta'")
    abstract suspend fun countPrestas(id: Int): Int

}
