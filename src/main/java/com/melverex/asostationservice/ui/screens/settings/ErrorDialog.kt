/*
 * Shows a blocking alert when a chosen server URL has failed. The retry button hands the same URL
 * back to the view model, and the other button sends it an event instead. The button labels are
 * shared lambdas passed as TextButton content.
 */
package com.melverex.asostationservice.ui.screens.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.R
import com.melverex.asostationservice.ui.events.UiEvent

internal val errorRetryButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retryUrl)) }

internal val errorGiveUpButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.giveUo)) }

/**
 * The server at newUrl could not be reached: retry checks it again, give up asks for another URL.
 */
@Composable
fun ErrorDialog(message: String, newUrl: String, viewModel: MainActivityViewModel) {
    // onDismissRequest does nothing, so back presses and taps outside leave the dialog up. It goes
    // away only when the caller stops composing it after one of the two buttons acts.
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.CnxError)) },
        text = { Text("$message\n$newUrl") },
        confirmButton = { TextButton(onClick = { viewModel.checkAndSetNewUrl(newUrl) }, content = errorRetryButtonText) },
        dismissButton = { TextButton(onClick = { viewModel.onEvent(UiEvent.DisplayDlg) }, content = errorGiveUpButtonText) }
    )
}
