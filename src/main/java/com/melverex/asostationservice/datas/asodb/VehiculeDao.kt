/*
 * Room DAO for vehicules; its lookup must match both vehiculeId and identity, maps the row to
 * ConcurrentIdentity, and yields null when nothing matches.
 */
package com.melverex.asostationservice.datas.asodb

import androidx.room.Dao
import androidx.room.Query
import com.melverex.asostationservice.datas.models.ConcurrentIdentity
import com.melverex.asostationservice.datas.models.Vehicule

@Dao
abstract class VehiculeDao : BaseDao<Vehicule>("vehicules") {
    
    @Query("SELECT * FROM vehicules WHERE vehiculeId = :id AND identity = :categ")
    abstract suspend fun getOneEntity(id: String, categ: String): ConcurrentIdentity?

}
