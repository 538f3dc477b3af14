/*
 * Room database over six entity tables, one per model, at schema version 1 with no exported
 * schema. Room's generated code implements each abstract DAO property, and each DAO reads and
 * writes its own table.
 */
package com.melverex.asostationservice.datas.asodb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melverex.asostationservice.datas.model.Produit
import com.melverex.asostationservice.datas.models.AchatPlus
import com.melverex.asostationservice.datas.models.Autre
import com.melverex.asostationservice.datas.models.Carburant
import com.melverex.asostationservice.datas.models.StationService
import com.melverex.asostationservice.datas.models.Vehicule

// Base de donnée SQLite pour sauvegarder des données utilisateur de l'application
@Database(entities = [StationService::class, AchatPlus::class, Autre::class, Carburant::class, Vehicule::class, Produit::class],
          version = 1,
          exportSchema = false)
/**
 * Registers RoomConverters so that entity fields with no built-in SQLite column type are converted
 * on every read and write.
 */
@TypeConverters(RoomConverters::class)
abstract class ASODatabase: RoomDatabase() {
    
    // defines the roomDao for getting the data
    abstract val stationsDao: StationDao
    abstract val achatsDao: AchatDao
    abstract val autresDao: AutreDao
    abstract val carburantsDao: CarburantDao
    abstract val vehiculesDao: VehiculeDao
    abstract val produitsDao: ProduitDao
}
