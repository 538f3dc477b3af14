package com.melverex.asostationservice.ui.screens.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melverex.asostationservice.R

/**
 * Typed as a RowScope composable so each label plugs straight into a Material3 button's content
 * slot.
 */
internal val errorRetryButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retryUrl)) }

internal val errorGiveUpButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.giveUo)) }
