package com.melverex.asostationservice.ui.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melverex.asostationservice.R

// Content of a TextButton: the "ok" label.
internal val okButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ok))
}
