package com.melverex.asostationservice.datas.networks

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RemoteApiClient {
    /**
     * Throws IllegalArgumentException when url is not an http(s) URL ending with '/' after any path.
     * Scalars comes first so plain-text answers are read as String; everything else goes through Gson.
     */
    fun getApiService(url: String): ApiService = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
