/*
 * Draws the settings panel as a rounded surface holding a title, the current URL and two text
 * buttons, and relies on a NavController to remove it. Change URL first runs onReset and then pops
 * the back stack, while cancel only pops. In either case the screen is left by navigation rather
 * than by local state.
 */
package com.melverex.asostationservice.ui.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melverex.asostationservice.R

internal val changeUrlButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.changeURL)) }

/**
 * Unlike the other button labels, this one is a fixed literal, so it is not looked up from string
 * resources.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit = { Text("Annuler") }

/**
 * The settings dialog: shows the saved URL; change URL hands over to onReset, and both buttons
 * close the dialog.
 */
@Composable
fun SettingsScreen(navController: NavController, url: String, onReset: () -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.settings), style = MaterialTheme.typography.titleLarge)
            Text(url)
            Row {
                // onReset is called before popBackStack, so it runs while this entry is still on
                // the back stack.
                TextButton(onClick = { onReset(); navController.popBackStack() }, content = changeUrlButtonText)
                TextButton(onClick = { navController.popBackStack() }, content = cancelButtonText)
            }
        }
    }
}
