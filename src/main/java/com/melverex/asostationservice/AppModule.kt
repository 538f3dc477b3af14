package com.melverex.asostationservice

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.melverex.asostationservice.datas.asodb.ASODatabase
import com.melverex.asostationservice.datas.asodb.StationDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Application-wide bindings. Each @Provides has its factory beside it (AppModule_*Factory), as no
 * annotation processor reads Kotlin here.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // Room finds the generated ASODatabase_Impl by name.
    @Provides
    @Singleton
    fun provideAsoDatabase(@ApplicationContext context: Context): ASODatabase =
        Room.databaseBuilder(context, ASODatabase::class.java, "aso_database").build()

    @Provides
    fun provideAsoDao(db: ASODatabase): StationDao = db.stationsDao

    // One DataStore per file: a second active one on the same file fails.
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("user_settings") }
}
