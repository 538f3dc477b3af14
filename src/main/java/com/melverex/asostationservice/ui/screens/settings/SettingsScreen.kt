package com.melverex.asostationservice.ui.screens.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melverex.asostationservice.R

internal val changeUrlButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.changeURL)) }

/**
 * A fixed literal rather than a resource, so this label never follows the device locale.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit = { Text("Annuler") }
