package com.melverex.asostationservice.ui.events

/**
 * Events that the screens send to MainActivityViewModel.onEvent.
 */
sealed class UiEvent {
    /** Raises the server URL dialog. */
    data object DisplayDlg : UiEvent()
}
