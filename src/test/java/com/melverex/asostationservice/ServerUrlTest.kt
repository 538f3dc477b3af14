/*
 * Runs the app under Robolectric against a fresh local TestServer and checks the server URL flow
 * through the French screen texts. It covers the first start without a URL, a URL that persists
 * across restarts, the connection error dialog with its Retry and Give up buttons, and the
 * settings dialog. Every wait goes through the shared helpers, which time out after ten seconds.
 */
package com.melverex.asostationservice

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1 to 3: the start, the first URL, the error dialog and the settings dialog. */
@RunWith(RobolectricTestRunner::class)
class ServerUrlTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server on its own free
     * port.
     */
    private val server = TestServer()

    @After
    fun stopServer() = server.close()

    @Test
    fun startShowsTopBarOverUrlDialogAndNoMenuWithoutUrl() {
        launchApp()
        // This is an exact match, so it holds only while nothing follows the label, meaning no URL
        // is saved yet.
        rule.waitForText("URL du serveur :  ")
        rule.waitForText("URL du serveur")
        rule.waitForText("Enregistrer")
        // With no URL saved, the Options menu must not offer the settings entry.
        rule.onAllNodes(hasContentDescription("Options")).onFirst().performClick()
        assertTrue(rule.hasNoText("Réglages"))
    }

    @Test
    fun goodUrlIsSavedAndShownAtNextStart() {
        // The scenario is kept so that the first run can be closed and the URL must come back from
        // storage.
        val first = launchApp()
        rule.waitForText("URL du serveur :", substring = true)
        rule.saveUrl(server.url)
        first.close()

        launchApp()
        rule.waitForText("URL du serveur :  ${server.url}")
        assertTrue(rule.hasNoText("Enregistrer"))
    }

    @Test
    fun wrongAnswerOpensErrorDialogAndRetrySucceedsOnceServerAnswers() {
        // Any answer other than "ConnectOK" to /checkConnection counts as a failed connection.
        server.connectAnswer = "Maintenance"
        launchApp()
        rule.waitForText("Enregistrer")
        rule.typeInto("URL (", server.url)
        rule.click("Enregistrer")
        rule.waitForText("Erreur de connexion")
        rule.waitForText("Connexion impossible", substring = true)

        // The answer is changed before Retry, so success proves that Retry asks the server again.
        server.connectAnswer = "ConnectOK"
        rule.click("Réessayer")
        rule.waitForText("URL du serveur :  ${server.url}")
        assertTrue(rule.hasNoText("Erreur de connexion"))
    }

    @Test
    fun noServerBadUrlOrDroppedAnswerOpensErrorDialogAndGiveUpAsksAgain() {
        // The server is closed, so its port refuses connections.
        val deadUrl = server.url
        server.close()
        // This server sends 200 headers and then breaks the exchange.
        val dropping = TestServer().apply { this.dropping = true }
        launchApp()
        // The three failures are a refused connection, an unparsable URL and a broken answer, and
        // each must lead back to the URL dialog.
        for (url in listOf(deadUrl, "not a url", dropping.url)) {
            rule.waitForText("Enregistrer")
            rule.typeInto("URL (", url)
            rule.click("Enregistrer")
            rule.waitForText("Erreur de connexion")
            rule.waitForText("Error :", substring = true)
            rule.click("Abandonner")
        }
        // @After closes only the first server.
        dropping.close()
        rule.waitForText("Enregistrer")
        rule.waitForText("URL du serveur :  ")
    }

    @Test
    fun settingsChangeUrlBringsUrlDialogBack() {
        launchApp()
        rule.saveUrl(server.url)
        rule.menu("Réglages")
        rule.waitForText(server.url)
        rule.click("Annuler")
        // Cancel must close the settings dialog.
        rule.waitUntilGone("Changer d'URL")

        rule.menu("Réglages")
        rule.click("Changer d'URL")
        rule.waitForText("Enregistrer")
        rule.waitForText("URL du serveur :  ")
    }
}
