/*
 * Robolectric UI tests of the purchases screen, run against a TestServer that each test starts and
 * closes. Before each test the app is launched, the server's URL is saved, and stations and
 * vehicles are reloaded through the options menu. The station row "10 Station du Col" is then
 * opened and Auto number 12 is entered until its driver "Jean Dupont" shows. Assertions read texts
 * on screen, the latest toast, and the file names and bodies the server received.
 */
package com.melverex.asostationservice

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 5 and 8 to 14: vehicles reloaded from the server, then the purchases screen of station 1 for
 * the Auto number 12.
 */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * JUnit 4 builds a new instance per test, so each test gets its own server.
     */
    private val server = TestServer()

    @Before
    fun openStationAndFindCompetitor() {
        launchApp()
        rule.saveUrl(server.url)
        rule.menu("Recharger les stations")
        rule.menu("Recharger les véhicules")
        rule.click("10 Station du Col")
        rule.click("OK")
        rule.waitForText("Auto")
        // Field 0 is the competitor number; on the fuel tab, fields 1 and 2 are the quantity and
        // the amount.
        rule.typeInField(0, "12")
        rule.click("OK")
        rule.waitForText("Jean Dupont")
    }

    @After
    fun stopServer() = server.close()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Picks Gazole, types a quantity and adds the line; in these tests 10 units give a line at
     * 18.50.
     */
    private fun buyFuel(quantity: String) {
        rule.click("Gazole")
        rule.typeInField(1, quantity)
        rule.click("Envoyer")
    }

    /**
     * Limits the match to an open dialog, since the screen behind it can show the same label.
     */
    private fun clickInDialog(text: String) {
        rule.onNode(hasText(text) and hasAnyAncestor(isDialog())).performClick()
        rule.waitForIdle()
    }

    @Test
    fun reloadedVehiculeIsFoundUnknownOneRefusedAndKindMatters() {
        // Number 99 has no vehicle: a toast refuses it and the fuel tab stays hidden.
        rule.typeInField(0, "99")
        rule.click("OK")
        rule.waitFor { toast() == "Ce véhicule n'existe pas !" }
        assertTrue(rule.hasNoText("Carburants"))

        // The same number with kind Moto gives another driver, so the lookup depends on the kind.
        rule.typeInField(0, "12")
        rule.click("Moto")
        rule.click("OK")
        rule.waitForText("Marie Martin")
        rule.waitForText("Carburants")
    }

    @Test
    fun fuelByQuantityOrAmountAndBadDecimalsRefused() {
        rule.click("Gazole")
        // Only the station's fuels are offered, so GPL is absent.
        assertTrue(rule.hasNoText("GPL"))
        rule.typeInField(1, "10")
        // At Gazole's price, 10 units make 18.50 and 37 buys 20.00.
        rule.waitForText("18.50")
        rule.click("Envoyer")
        rule.waitForText("A12 Carburant Gazole 18.50", substring = true)

        rule.typeInField(2, "37")
        rule.waitForText("20.00")
        rule.click("Effacer")
        rule.waitUntilGone("20.00")

        // A comma and a third decimal are each refused with a toast, and the refused text does not
        // stay in the field.
        rule.typeInField(1, "1,5")
        assertEquals("La marque décimale est un point.", toast())
        rule.typeInField(1, "1.234")
        assertEquals("Pas plus de 2 décimales !", toast())
        assertTrue(rule.hasNoText("1.234"))
    }

    @Test
    fun listedServiceLineIsAddedOrReset() {
        rule.click("Autres prestas")
        rule.waitForText("Lavage")
        rule.typeInField(1, "3")
        // At Lavage's price, 3 units make 36.00 and 2 make 24.00.
        rule.waitForText("36.00")
        rule.click("Reset")
        rule.waitUntilGone("36.00")

        rule.typeInField(1, "2")
        rule.waitForText("24.00")
        // Several OK buttons show at once, so this one is picked by position.
        rule.onAllNodesWithText("OK")[1].performClick()
        rule.waitForText("A12 Prestation Lavage 24.00", substring = true)
    }

    @Test
    fun otherServiceIsAddedAndPreviousTabComesBack() {
        rule.click("Autres")
        rule.waitForText("Saisie d'une autre prestation")
        rule.typeInto("Libellé", "Parking")
        rule.typeInto("Montant", "5.50")
        clickInDialog("OK")
        rule.waitForText("A12 Autre prestation Parking 5.50", substring = true)
        // After the dialog closes, the tab shown before it is back, with its "Prix unitaire".
        rule.waitForText("Prix unitaire")
    }

    @Test
    fun pendingPurchaseDeletedAfterConfirmationThenAllDeleted() {
        buyFuel("10")
        buyFuel("20")
        // Two lines, 18.50 and 37.00: the first is deleted after confirmation and the second must
        // remain.
        rule.onAllNodes(hasContentDescription("Supprimer l'achat")).onFirst().performClick()
        rule.waitForText("Supprimer cet achat ?")
        clickInDialog("Supprimer")
        rule.waitUntilGone("Gazole 18.50", substring = true)
        rule.waitForText("Gazole 37.00", substring = true)

        rule.click("Vider")
        rule.waitForText("Effacer tous les achats en cours ?")
        clickInDialog("Supprimer")
        rule.waitUntilGone("Gazole 37.00", substring = true)
    }

    @Test
    fun sendAllStoresSendsAndSummarisesThenResendSendsAgain() {
        buyFuel("10")
        rule.click("Autres")
        rule.typeInto("Libellé", "Parking")
        rule.typeInto("Montant", "5")
        clickInDialog("OK")
        rule.click("Envoi")

        // Sent lines show the amounts unformatted, 18.5 and 5.0, and no pending line remains.
        rule.waitForText("A12 Carburant Gazole 18.5", substring = true)
        rule.waitForText("A12 Autre prestation Parking 5.0", substring = true)
        assertTrue(rule.hasNoText("Gazole 18.50", substring = true))
        rule.waitFor { server.received.isNotEmpty() }
        val (name, body) = server.received.first()
        // The name must carry station key 1 and digits; the body must hold both labels, the
        // bandeau A12 and the amount as a JSON number.
        assertTrue(name, Regex("stationKey_1_\\d+\\.json").matches(name))
        assertTrue(body, body.contains("\"libel\":\"Gazole\"") && body.contains("\"libel\":\"Parking\""))
        assertTrue(body, body.contains("\"bandeau\":\"A12\"") && body.contains("\"montantTTC\":18.5"))

        rule.menu("Renvoyer tous les articles à la base centrale")
        // A resend arrives under a second, distinct file name and again holds both purchases.
        rule.waitFor { server.received.map { it.first }.distinct().size == 2 }
        val resent = server.received.last().second
        assertTrue(resent, resent.contains("Gazole") && resent.contains("Parking"))
    }

    @Test
    fun changingCompetitorWithPendingPurchasesAsksFirst() {
        buyFuel("10")
        // With a pending purchase, changing the kind asks first. Cancel keeps the line and the
        // driver; Ok drops the pending line. After that, Moto is clicked with nothing pending and
        // clears the driver without a dialog.
        rule.click("Moto")
        rule.waitForText("Attendez !")
        clickInDialog("Cancel")
        rule.waitUntilGone("Attendez !")
        rule.waitForText("Gazole 18.50", substring = true)
        rule.waitForText("Jean Dupont")

        rule.click("Moto")
        rule.waitForText("Attendez !")
        clickInDialog("Ok")
        rule.waitUntilGone("Gazole 18.50", substring = true)
        rule.click("Moto")
        rule.waitUntilGone("Jean Dupont")
    }
}
