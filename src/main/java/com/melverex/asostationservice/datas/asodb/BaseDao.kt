package com.melverex.asostationservice.datas.asodb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.melverex.asostationservice.datas.models.StationService

/**
 * Room does not check tableName in raw SQL, so it must equal the entity's table name exactly.
 */
@Dao
abstract class BaseDao<T>(val tableName: String) {

    // Insere une station de service (appelée lors de la sauvegarde d'une station)
    @Insert(onConflict = REPLACE)
    abstract suspend fun insertStation(station: StationService)
    
    // Insert une liste de valeurs d'un type quelconque
    @Insert(onConflict = REPLACE)
    abstract suspend fun insertAllItems(entity: Array<T>): List<Long>
    
    
    // Récupère une liste de valeurs d'un type quelconque
    @RawQuery
    protected abstract suspend fun getAllEntitiesAsync(query: SupportSQLiteQuery): List<T>
    suspend fun getAllEntities(): List<T> {
        // Only stations get a fixed order, by shortDateEtape, as in StationDao.getAllStations.
        // Other tables return rows in no guaranteed order.
        val sqlQuery = if (tableName == "stations") {
            SimpleSQLiteQuery("SELECT * FROM $tableName ORDER BY shortDateEtape")
        } else {
            SimpleSQLiteQuery("SELECT * FROM $tableName")
        }
        return getAllEntitiesAsync(sqlQuery)
    }
    
    
    // Compte les éléments présents dans une table
    @RawQuery
    protected abstract suspend fun countElementsAsync(query : SupportSQLiteQuery): Int
    suspend fun countElements(): Int {
        // COUNT(*) gives 0 on an empty table.
        val sqlQuery = SimpleSQLiteQuery("SELECT COUNT(*) FROM $tableName")
        return countElementsAsync(sqlQuery)
    }
    
    
    // Efface toutes les valeurs présentes de la table
    @RawQuery
    protected abstract suspend fun deleteAll(query: SupportSQLiteQuery): Any
    suspend fun deleteAllEntities() {
        // No filter, so every row goes; an empty table is left unchanged.
        val sqlQuery = SimpleSQLiteQuery("DELETE FROM $tableName")
        deleteAll(sqlQuery)
    }
    
}
