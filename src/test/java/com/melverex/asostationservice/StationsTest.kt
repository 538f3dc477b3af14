/*
 * Each test starts the app and saves the local server's URL first, then drives the Options menu.
 * Station order on screen is checked by comparing the vertical positions of text nodes. Toasts and
 * dialogs, which are outside the Compose tree, are reached through Robolectric shadows.
 */
package com.melverex.asostationservice

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.activity.ComponentDialog
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 4, 6 and 7: reloading the stations, the station list, choosing a station, About. */
@RunWith(RobolectricTestRunner::class)
class StationsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = TestServer()

    /**
     * The scenario is kept so that a test can close it and start again.
     */
    private lateinit var app: ActivityScenario<MainActivity>

    @Before
    fun start() {
        app = launchApp()
        rule.saveUrl(server.url)
    }

    @After
    fun stopServer() = server.close()

    /**
     * Gives the top edge, in root coordinates, of the first node containing the text; a smaller
     * value is higher on screen.
     */
    private fun top(text: String) =
        rule.onNodeWithText(text, substring = true).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun reloadStationsListsThemInDateOrderAndMarksThoseWithPrestas() {
        rule.menu("Recharger les stations")
        rule.waitForText("Station du Col", substring = true)
        // The fixture dates are 01-05 for Relais Durance, 01-06 for Station du Col and 01-07 for
        // Garage Nord, so the list runs in ascending date order.
        assertTrue(top("Relais Durance") < top("Station du Col"))
        assertTrue(top("Station du Col") < top("Garage Nord"))
        rule.waitForText("2027-01-05")

        // Garage Nord has key 3, which has no entry in the server's prestas, so it is refused.
        rule.click("30 Garage Nord")
        rule.waitForText("Station non valide")
        rule.click("Annuler")

        // Key 1 carries stage 2, the date 2027-01-06 and the town Gap, which gives the texts
        // expected below.
        rule.click("10 Station du Col")
        rule.waitForText("Votre choix: Etape 2 le 2027-01-06 à Station du Col")
        rule.click("OK")
        rule.waitForText("Station du Col (Key : 1) à : Gap le : 2027-01-06")
    }

    @Test
    fun storedStationsAreListedAtNextStartWithoutTheServer() {
        rule.menu("Recharger les stations")
        rule.waitForText("20 Relais Durance")
        // Set before the restart, so the list shown next can only come from storage.
        server.failing = true
        app.close()
        launchApp()
        rule.waitForText("20 Relais Durance")
    }

    @Test
    fun failingServerLeavesListAsItWasAndSaysSo() {
        rule.menu("Recharger les stations")
        rule.waitForText("20 Relais Durance")
        // From here on, every path except /checkConnection answers 500.
        server.failing = true
        server.stations = "[]"
        rule.menu("Recharger les stations")
        // The toast is not in the Compose tree, and waitFor lets the main thread run between
        // checks.
        rule.waitFor { ShadowToast.getTextOfLatestToast() == "Unable to load datas" }
        rule.waitForText("20 Relais Durance")
    }

    @Test
    fun aboutShowsItsText() {
        rule.menu("A propos de...")
        rule.waitForText("Saisie des achats", substring = true)
        // The About dialog is closed through its own back dispatcher, as a back press would close
        // it.
        rule.runOnIdle { (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed() }
        rule.waitUntilGone("Saisie des achats", substring = true)
    }
}
