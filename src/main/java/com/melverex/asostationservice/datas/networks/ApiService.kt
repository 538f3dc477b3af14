package com.melverex.asostationservice.datas.networks

import com.melverex.asostationservice.datas.models.AchatPlus
import com.melverex.asostationservice.datas.models.Presta
import com.melverex.asostationservice.datas.models.StationService
import com.melverex.asostationservice.datas.models.Vehicule
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The central server's API. Paths are relative to the URL the user saved.
 */
interface ApiService {
    // The server answers "ConnectOK" as plain text.
    @GET("checkConnection")
    suspend fun checkValidConnection(): String

    @GET("stations")
    suspend fun getStationServices(): List<StationService>

    @GET("prestas")
    suspend fun getPrestasService(): List<Presta>

    @GET("vehicules")
    suspend fun getVehiculesService(): List<Vehicule>

    // The server stores the purchases under nomFichier.
    @POST("achats")
    suspend fun sendAchats(@Body achats: List<AchatPlus>, @Query("nomFichier") nomFichier: String): Response<String>
}
