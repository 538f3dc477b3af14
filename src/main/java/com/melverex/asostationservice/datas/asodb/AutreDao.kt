/*
 * Room DAO for autres, adding to BaseDao's generic operations a lookup of rows by stationKey.
 */
package com.melverex.asostationservice.datas.asodb

import androidx.room.Dao
import androidx.room.Query
import com.melverex.asostationservice.datas.models.Autre

@Dao
abstract class AutreDao : BaseDao<Autre>("autres") {
    @Query("SELECT * FROM autres WHERE stationKey = :id")
    abstract suspend fun getAutres(id: Int): List<Autre>
}
