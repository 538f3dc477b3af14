package com.melverex.asostationservice

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The central server for the tests, on 127.0.0.1: answers as its fields say, and keeps what it
 * receives.
 */
class TestServer : AutoCloseable {
    var connectAnswer = "ConnectOK"
    var failing = false
    /** The server starts its answer, then drops the connection. */
    var dropping = false
    var stations = """[
        {"key_sta":1,"epr_sta":1,"etp_sta":2,"date_sta":"2027-01-06T08:00:00","num_sta":10,"nom_sta":"Station du Col","ville_sta":"Gap"},
        {"key_sta":2,"epr_sta":1,"etp_sta":1,"date_sta":"2027-01-05T08:00:00","num_sta":20,"nom_sta":"Relais Durance","ville_sta":"Sisteron"},
        {"key_sta":3,"epr_sta":1,"etp_sta":3,"date_sta":"2027-01-07T08:00:00","num_sta":30,"nom_sta":"Garage Nord","ville_sta":"Embrun"}]"""
    var prestas = """[
        {"sta_pr":1,"carburants":[
            {"prod_pr":"Gazole","lib_prod":"Gazole","unite_pr":"L","pu_pr":1.85,"tva_pr":20.0,"ttc_pr":2.22},
            {"prod_pr":"GPL","lib_prod":"GPL","unite_pr":"L","pu_pr":0,"tva_pr":20.0,"ttc_pr":0}],
         "autres":[{"prod_pr":"Service","lib_prod":"Lavage","unite_pr":"U","pu_pr":12.0,"tva_pr":20.0,"ttc_pr":14.4}]},
        {"sta_pr":2,"carburants":[{"prod_pr":"SP98","lib_prod":"SP98","unite_pr":"L","pu_pr":1.95,"tva_pr":20.0,"ttc_pr":2.34}]}]"""
    var vehicules = """[
        {"key_vehi":"v1","num_vehi":"12","categ_vehi":"A","cond_vehi":"Jean Dupont","immat_vehi":"AB-123-CD"},
        {"key_vehi":"v2","num_vehi":"12","categ_vehi":"M","cond_vehi":"Marie Martin","immat_vehi":"EF-456-GH"}]"""

    /** Purchase files received: name and body. */
    val received = CopyOnWriteArrayList<Pair<String, String>>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            if (dropping) {
                exchange.sendResponseHeaders(200, 0)
                throw java.io.IOException("dropped")
            }
            val (status, body) = when {
                path == "/checkConnection" -> 200 to connectAnswer
                failing -> 500 to "failure"
                path == "/stations" -> 200 to stations
                path == "/prestas" -> 200 to prestas
                path == "/vehicules" -> 200 to vehicules
                path == "/achats" -> {
                    val name = exchange.requestURI.query.substringAfter("nomFichier=")
                    received += name to exchange.requestBody.readBytes().decodeToString()
                    200 to "OK"
                }
                else -> 404 to ""
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}

private var snapshotObserver: ObserverHandle? = null

/**
 * Starts the app as its launcher does. Robolectric resets the main looper between tests, which
 * stops the global snapshot manager that Compose started in an earlier test: state written
 * outside composition is then applied here, as that manager does.
 */
fun launchApp(): ActivityScenario<MainActivity> {
    snapshotObserver?.dispose()
    snapshotObserver = Snapshot.registerGlobalWriteObserver {
        Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() }
    }
    return ActivityScenario.launch(MainActivity::class.java)
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(10_000) {
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
}

fun ComposeTestRule.waitUntilGone(text: String, substring: Boolean = false) = waitUntil(10_000) {
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()
}

/** Waits for what is not on screen (a toast, the server), letting the app's main thread run. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) = waitUntil(10_000) {
    waitForIdle()
    condition()
}

fun ComposeTestRule.hasNoText(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()

fun ComposeTestRule.click(text: String) {
    waitForText(text)
    onAllNodesWithText(text).onFirst().performClick()
    waitForIdle()
}

fun ComposeTestRule.menu(item: String) {
    onAllNodes(hasContentDescription("Options")).onFirst().performClick()
    click(item)
}

/** Types into the n-th editable field on screen. */
fun ComposeTestRule.typeInField(index: Int, text: String) {
    onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
    waitForIdle()
}

/** The editable field showing label (its label or its text). */
fun ComposeTestRule.typeInto(label: String, text: String) {
    onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextReplacement(text)
    waitForIdle()
}

/** Saves the server's URL in the first URL dialog and waits for the top bar to show it. */
fun ComposeTestRule.saveUrl(url: String) {
    waitForText("Enregistrer")
    typeInto("URL (", url)
    click("Enregistrer")
    waitForText("URL du serveur :  $url")
    waitUntilGone("Enregistrer")
}
