/*
 * Wraps an injected Preferences DataStore. Reads turn the stored keys into a UserPreferences flow,
 * and each suspend update runs one edit transaction on the same store. Collectors see new values
 * once an edit finishes.
 */
package com.melverex.asostationservice.datas

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class UserSettings @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * These names are the stored identifiers, so renaming one leaves previously saved values
     * unread.
     */
    private object PreferencesKeys {
        val REMOTE_URL = stringPreferencesKey("remote_url")
        val FIRST_LAUNCH = booleanPreferencesKey("first_launch")
    }
    private val TAG = "UserPreferences"
    /**
     * A read IOException falls back to empty preferences, so collectors get default values instead
     * of an error.
     */
    val getUserPreferences: Flow<UserPreferences> = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                Log.e(TAG, "Error reading preferences.", exception)
                emit(emptyPreferences())
            } else {
                // Any other exception reaches the collector.
                throw exception
            }
        }.map { preferences ->
            val remoteUrl = preferences[PreferencesKeys.REMOTE_URL] ?: ""
            // Missing keys give an empty URL and firstLaunch true, so a fresh or cleared store
            // reads as a first launch.
            val firstLaunch = preferences[PreferencesKeys.FIRST_LAUNCH] ?: true
            UserPreferences(remoteUrl, firstLaunch)
        }


    suspend fun updateRemoteUrl(remoteUrl: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.REMOTE_URL] = remoteUrl
        }
    }

    suspend fun setNotFirstLaunch() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.FIRST_LAUNCH] = false
        }
    }

    /**
     * After removal, reads return an empty URL again.
     */
    suspend fun deleteRemoteUrl() {
        dataStore.edit { preferences ->
            preferences.remove(PreferencesKeys.REMOTE_URL)
        }
    }

    /**
     * This also clears FIRST_LAUNCH, so the next read reports true.
     */
    suspend fun deleteAll() {
        dataStore.edit { preferences ->
            preferences.clear()  //clear all data
        }
    }
}
