/*
 * Room DAO for achats: besides BaseDao's generic insert, list, count and clear, it reads or
 * deletes all purchase rows sharing one stationKey.
 */
package com.melverex.asostationservice.datas.asodb

import androidx.room.Dao
import androidx.room.Query
import com.melverex.asostationservice.datas.models.AchatPlus

@Dao
abstract class AchatDao : BaseDao<AchatPlus>("achats") {
    @Query("SELECT * FROM achats WHERE stationKey = :key")
    abstract suspend fun getOneStationAchats(key: Int): List<AchatPlus>
    
    @Query("DELETE FROM achats WHERE stationKey = :key")
    abstract suspend fun deleteStation(key: Int)
}
