/*
 * Collects a server URL in a single-line field inside an alert dialog and passes the trimmed text
 * to onSave, or finishes the hosting activity when the user abandons. The text is held in saveable
 * state, so it survives recreation such as rotation.
 */
package com.melverex.asostationservice.ui.screens.settings

import android.app.Activity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melverex.asostationservice.R

internal val saveButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }

internal val abandonButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.abandon)) }

/**
 * Asks for the server URL; save hands it to onSave, which checks it. Without a server the app
 * can do nothing, so abandon closes it.
 */
@Composable
fun UrlDialogScreen(onSave: (String) -> Unit) {
    // The as? cast gives null when the composition's context is not an Activity, and in that case
    // abandon does nothing.
    val activity = LocalContext.current as? Activity
    var url by rememberSaveable { mutableStateOf("") }
    // An empty onDismissRequest means back presses and outside taps cannot close the dialog.
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.urlDialogTitle)) },
        text = {
            OutlinedTextField(
                value = url,
                onValueChange = { url = it },
                label = { Text(stringResource(R.string.urlLabel)) },
                singleLine = true
            )
        },
        confirmButton = { TextButton(onClick = { onSave(url.trim()) }, enabled = url.isNotBlank(), content = saveButtonText) },
        dismissButton = { TextButton(onClick = { activity?.finish() }, content = abandonButtonText) }
    )
}
