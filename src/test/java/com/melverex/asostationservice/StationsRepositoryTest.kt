/*
 * Builds StationsRepository with the database and DataStore that AppModule provides, and points it
 * at a local TestServer through RemoteApiClient. It then makes the server drop its answer and
 * checks that sendNewAchats returns a non-empty string, which reports the failure.
 */
package com.melverex.asostationservice

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melverex.asostationservice.datas.StationsRepository
import com.melverex.asostationservice.datas.UserSettings
import com.melverex.asostationservice.datas.networks.RemoteApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12's send, through the repository as AppModule builds it: its result tells a failure. */
@RunWith(RobolectricTestRunner::class)
class StationsRepositoryTest {
    @Test
    fun sendDroppedByTheServerIsReportedAsFailed() = runBlocking {
        // use closes the server even when the assertion fails.
        TestServer().use { server ->
            val context = ApplicationProvider.getApplicationContext<Context>()
            val repository = StationsRepository(AppModule.provideAsoDatabase(context),
                UserSettings(AppModule.provideDataStore(context)))
            repository.setNetworkService(RemoteApiClient.getApiService(server.url))
            // The status 200 arrives, but the body is lost when the exchange breaks.
            server.dropping = true
            assertNotEquals("", repository.sendNewAchats(listOf(), 1, "A1"))
        }
    }
}
