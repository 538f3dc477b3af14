/*
 * Plain state holder whose defaults mean no dialogs, not loading, empty texts and connection
 * invalid.
 */
package com.melverex.asostationservice

data class StartHomeUiState(
    val showUrlDialog: Boolean = false,
    val showErrorDlg: Boolean = false,
    val isLoading: Boolean = false,
    val userMessage: String = "",
    val newUrl: String = "",
    val connectionValid: Boolean = false
)
