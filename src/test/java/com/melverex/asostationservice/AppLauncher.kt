package com.melverex.asostationservice

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app under Robolectric (its host here), as the README says: MainActivity is created
 * and resumed, the steps of -Dsteps are played as a person would, then the screen is saved to
 * target/screenshot.png and the texts on it are printed. Steps, separated by ';':
 *   type:LABEL=TEXT  types TEXT into the field showing LABEL (#N: the N-th field, from 0)
 *   click:TEXT       clicks what shows TEXT or has it as description (TEXT#N: the N-th of them)
 *   menu:ITEM        opens the options menu and clicks ITEM
 *   wait:TEXT        waits until TEXT shows
 * Not a test: its name keeps it out of `mvn test`; run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun run() {
        val scenario = launchApp()
        settle()
        System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            println("> $step")
            val (verb, arg) = step.split(':', limit = 2)
            when (verb) {
                "type" -> {
                    val (field, text) = arg.split('=', limit = 2)
                    if (field.startsWith("#")) rule.typeInField(field.drop(1).toInt(), text) else rule.typeInto(field, text)
                }
                "click" -> click(arg)
                "menu" -> rule.menu(arg)
                "wait" -> rule.waitForText(arg, substring = true)
                else -> error("unknown step: $step")
            }
            settle()
        }
        scenario.onActivity { activity ->
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            decor.draw(canvas)
            // Open dialogs over the screen, dimmed behind them as on a device.
            if (ShadowDialog.getShownDialogs().any { it.isShowing }) canvas.drawColor(0x66000000)
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
                val view = dialog.window!!.decorView
                canvas.save()
                canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
            val file = File("target/screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
        println("Texts on screen:")
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { printTexts(it) }
    }

    // Lets the HTTP calls and the database work end.
    private fun settle() = repeat(20) {
        Thread.sleep(50)
        rule.waitForIdle()
    }

    // In an open dialog first, so that its OK wins over the screen's.
    private fun click(arg: String) {
        val text = arg.substringBeforeLast('#')
        val index = if (arg.contains('#')) arg.substringAfterLast('#').toInt() else 0
        val matcher = hasText(text) or hasContentDescription(text)
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        val inDialog = rule.onAllNodes(matcher and hasAnyAncestor(isDialog()))
        val nodes = if (inDialog.fetchSemanticsNodes().isNotEmpty()) inDialog else rule.onAllNodes(matcher)
        nodes[index].performClick()
    }

    private fun printTexts(node: SemanticsNode) {
        val texts = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" }
        )
        if (texts.isNotEmpty()) println("  " + texts.joinToString(" "))
        node.children.forEach { printTexts(it) }
    }
}
