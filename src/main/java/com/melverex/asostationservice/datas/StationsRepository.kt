/*
 * Keeps a local database of stations, fuel and other products, vehicles and purchases in step with
 * a remote ApiService. setNetworkService must be called before any network method, because
 * networkService is lateinit. The load methods fetch remote lists, replace the matching local
 * tables by deleting and then inserting, and return or wrap failures. The read methods query the
 * DAOs directly. New purchases are saved locally, and sendNewAchats sends them both to the
 * configured service and to a second client built from AsoApplication.remoteUrl.
 */
package com.melverex.asostationservice.datas

import com.melverex.asostationservice.AsoApplication
import com.melverex.asostationservice.datas.asodb.ASODatabase
import com.melverex.asostationservice.datas.models.AchatPlus
import com.melverex.asostationservice.datas.models.Autre
import com.melverex.asostationservice.datas.models.Carburant
import com.melverex.asostationservice.datas.models.Presta
import com.melverex.asostationservice.datas.models.StationService
import com.melverex.asostationservice.datas.models.Vehicule
import com.melverex.asostationservice.datas.networks.ApiService
import com.melverex.asostationservice.datas.networks.RemoteApiClient
import com.melverex.asostationservice.utilities.Utils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StationsRepository @Inject constructor (
    private val database: ASODatabase,
    private val settings : UserSettings
) {
    /**
     * Reading this before setNetworkService throws UninitializedPropertyAccessException, which
     * each network method catches in its own way: checkValidUrl returns it as text, and the load
     * methods wrap it.
     */
    private lateinit var networkService: ApiService

    fun setNetworkService(service: ApiService) {
        networkService = service
    }
    suspend fun checkValidUrl() : String {
        return try {
            val connexion = networkService.checkValidConnection()
            // An empty string means the connection is valid, and any other reply gives a fixed
            // message, so callers can test for emptiness.
            if (connexion == "ConnectOK") { "" } else {"Connexion impossible"}
        } catch (e: Throwable) { "Error : ${e.message ?: e.toString()}" }
    }

    suspend fun storeUrl(url: String) { settings.updateRemoteUrl(url) }

    suspend fun loadHttpStations() : List<StationService> {
        return try {
            val http = networkService.getStationServices()
            http.forEach{
                // shortDateEtape is derived here, before the stations are stored, so that the
                // stored rows carry it too.
                it.shortDateEtape = Utils.setShortDate(it.dateEtape)
            }
            // If the fetch fails, nothing reaches the local table, and the error is rethrown as
            // RepositoryRefreshError.
            storeStationsLocally(http)
            http
        } catch (e: Throwable) { throw RepositoryRefreshError("Unable to load datas", e) }
    }

    suspend fun hasPrestas(key : Int) : Boolean {
        return database.carburantsDao.countPrestas(key) > 0
    }

    suspend fun readStations() = database.stationsDao.getAllStations()

    suspend fun readStation(key: Int) : Triple<StationService?,List<Carburant>,List<Autre>> {
        // The station DAO takes a String key while the other two take Int, so the station may be
        // null even when the lists are not empty.
        val station = database.stationsDao.getOneEntity(key.toString())
        val carbus = database.carburantsDao.getCarburants(key)
        val autres = database.autresDao.getAutres(key)
        return Triple(station,carbus,autres)
    }

    suspend fun readAchatsTransmis(stationKey : Int) : List<String> {
        val achats = mutableListOf<String>()
        database.achatsDao.getOneStationAchats(stationKey).forEach {
                achat -> achats += Utils.buildLine(achat)
        }
        return achats
    }

    suspend fun readVehicule(id: String, categ : String) = database.vehiculesDao.getOneEntity(id, categ)

    suspend fun clearAllStations() = database.stationsDao.deleteAllEntities()

    suspend fun deleteStation(station: StationService) = database.stationsDao.deleteStation(station)

    private suspend fun storeStationsLocally(stations: List<StationService>) {
        return withContext(Dispatchers.IO) {
            // Deleting first makes the table mirror exactly the latest remote list instead of
            // adding to earlier loads.
            database.stationsDao.deleteAllEntities()
            database.stationsDao.insertAllItems(stations.toTypedArray())
        }
    }
    /**
     * Any failure in the fetch or the local store reaches the caller as RepositoryRefreshError.
     */
    @Throws(RepositoryRefreshError::class)
    suspend fun loadPrestas() {
        try {
            val http = networkService.getPrestasService()
            storePrestasLocally(http)
        } catch (e: Throwable) {throw RepositoryRefreshError("Unable to load prestas", e)}
    }

    suspend fun loadVehicules(): List<Vehicule> {
        var http = listOf<Vehicule>()
        return try {
            http = networkService.getVehiculesService()
            storeVehiculesLocally(http)
            http
        } catch (e: Throwable) {
            // The wrapping error is thrown and caught at once, so this method never throws. It
            // returns an empty list if the fetch failed, or the fetched list if only the storing
            // failed.
            try { throw RepositoryRefreshError("Unable to load vehicules", e) } catch (t: Throwable) { http }
        }
    }

    private suspend fun storePrestasLocally(prestas: List<Presta>?) {
        return withContext(Dispatchers.IO) {
            val carbus = mutableListOf<Carburant>()
            val autres = mutableListOf<Autre>()
            // A null prestas list still runs the deletes below, which leaves both tables empty.
            prestas?.forEach { presta ->
                val key = presta.stationKey
                presta.carburants.forEach {
                    // Entries priced at 0 are dropped. For example, prices 1.8 and 0 for one
                    // station produce a single Carburant row.
                    if (it.pu != 0f)
                        carbus.add(
                            Carburant(0,
                                key,
                                it.type,
                                it.nom,
                                it.unite,
                                it.pu,
                                it.tva,
                                it.ttc)
                        )
                }
                val other = presta.autres
                // A null or empty autres list for a station is skipped without affecting its
                // carburants.
                if (!other.isNullOrEmpty()) {
                    other.forEach {
                        if (it.pu != 0f)
                            autres.add(
                                Autre(autreId = 0,
                                    stationId = key,
                                    typeProd = it.typeProd,
                                    libelProd = it.libelProd,
                                    unite = it.unite,
                                    pu= it.pu,
                                    tva = it.tva,
                                    ttc = it.ttc)
                            )
                    }
                }
            }
            // Both tables are wiped for every station, not only the stations in the new list.
            database.carburantsDao.deleteAllEntities()
            database.carburantsDao.insertAllItems(carbus.toTypedArray())
            database.autresDao.deleteAllEntities()
            database.autresDao.insertAllItems(autres.toTypedArray())
        }
    }

    private suspend fun storeVehiculesLocally(vehi: List<Vehicule>?) {
        return withContext(Dispatchers.IO) {
            database.vehiculesDao.deleteAllEntities()
            // A null list leaves the vehicules table empty after the delete.
            vehi?.let {database.vehiculesDao.insertAllItems(it.toTypedArray())}
        }
    }

    suspend fun saveDatasinDB(achats: List<AchatPlus>) {
        return withContext(Dispatchers.IO) {
            // The rows are added without deleting existing purchases first.
            database.achatsDao.insertAllItems(achats.toTypedArray())
        }
    }

    suspend fun sendNewAchats(achats: List<AchatPlus>, stationKey: Int, dt: String) : String {
        var error = ""
        // For stationKey 12 and dt "A", the name is "stationKey_12_A.json". The same name is used
        // for both sends.
        val nomFichier = "stationKey_${stationKey}_$dt.json"
        try {
            try {
                val resp = networkService.sendAchats(achats, nomFichier)
                // A response that is not successful gives its message as the error, and an
                // exception gives its message or its text.
                if (!resp.isSuccessful) error = resp.message()
            } catch (e: Exception) { error = e.message ?: e.toString() }
        } catch (t: Throwable) { } finally {
             // The purchases are always sent to the remote server as well
             try {
                 // The outcome of this second send never affects the returned error, because its
                 // exceptions are swallowed.
                 val serv = RemoteApiClient.getApiService(AsoApplication.remoteUrl)
                 serv.sendAchats(achats,nomFichier)
             } catch (ex: Exception) { }
         }
        // An empty result means only that the first send succeeded.
        return error
    }

    suspend fun readAchats(stationKey : Int) : List<AchatPlus> =
        database.achatsDao.getOneStationAchats(stationKey)

    suspend fun effaceAchatsStation(stationKey: Int) {
        return withContext(Dispatchers.IO) {
            database.achatsDao.deleteStation(stationKey)
        }
    }

    /**
     * This extends Throwable rather than Exception, so catch (e: Exception) blocks do not catch
     * it.
     */
    class RepositoryRefreshError(message: String, cause: Throwable?) :
        Throwable(message, cause)
}
