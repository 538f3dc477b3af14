package com.melverex.asostationservice.datas.asodb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.melverex.asostationservice.datas.models.StationService

@Dao
abstract class StationDao : BaseDao<StationService>("stations") {
    
    
    // Supprime une station de service de la base de donnée
    @Delete
    abstract suspend fun deleteStation(station: StationService)
    
    
    // Récupère une station de service dans la base de donnée
    @Query("SELECT * FROM stations WHERE id= :id")
    abstract suspend fun getOneEntity(id: String): StationService?
    
    
    // Récupère toute les stations de services
    @Query("SELECT * FROM stations ORDER BY shortDateEtape")
    abstract suspend fun getAllStations(): List<StationService>

}
