package com.melverex.asostationservice.ui.screens.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melverex.asostationservice.R

/**
 * stringResource resolves during composition, so the label tracks the current configuration's
 * locale.
 */
internal val saveButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }

internal val abandonButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.abandon)) }
