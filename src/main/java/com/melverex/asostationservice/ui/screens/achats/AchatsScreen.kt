/*
 * Builds the purchases screen: a vehicle section, then an optional entry panel with tabs, then the
 * pending purchases with bulk actions, then a summary of transmitted purchases. All data and
 * actions go through the shared MainActivityViewModel. Pending purchases come from
 * getAchatsEnCours, transmitted ones from achatsTransmis, and the selected tab from tabIndex. Bulk
 * deletion and single deletion each open a confirmation AlertDialog held in local state, and the
 * view-model delete runs only when the user confirms.
 */
package com.melverex.asostationservice.ui.screens.achats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.R
import com.melverex.asostationservice.datas.models.Achat

@Composable
fun AchatsScreen(viewModel: MainActivityViewModel, index: Int) {
    // The initial value false hides the tab panel until the LiveData emits true.
    val isConcurrentSelected = viewModel.isConcurrentSelected().observeAsState(false)
    // The size of this list sets the number of rows and whether both action buttons are enabled.
    val achatsEnCours = viewModel.getAchatsEnCours()
    val achatsTransmis = viewModel.achatsTransmis
    // This state is kept with remember rather than rememberSaveable, so an open dialog does not
    // survive recreation of the activity.
    val showAlert = remember { mutableStateOf(false) }
    Column( modifier = Modifier.fillMaxSize()
    ) {
        VehiculeScreen(viewModel)
        Column( modifier = Modifier.fillMaxSize()
        ) {
            // The entry panel is shown only while the view model reports the concurrent option as
            // selected.
            if(isConcurrentSelected.value) {
                Tabs(viewModel, modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp))
            }
            HorizontalDivider(thickness = 2.dp, color = Color.White)
            // This section and the summary section below both use weight(1f), so they split the
            // height left after the vehicle section and the tabs equally.
            Column( modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
            ) {
                Text(text = stringResource(R.string.achats_en_cours), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.9f)
                ) {
                    // Each row gets the whole list and its position in that list, not a single
                    // item.
                    items(achatsEnCours.size) { index ->
                        AchatEnCoursItem(achats = achatsEnCours, index = index, viewModel = viewModel)
                    }
                }
                Row(modifier = Modifier
                    .background(Color(0xFF1A7C7A))
                    .height(40.dp)
                    .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically
                ) {
                    // This button does not delete anything itself. It only opens the confirmation
                    // dialog, which is shown further down.
                    Button(onClick = {
                        showAlert.value = true
                    }, modifier = Modifier.size(100.dp, 30.dp), enabled = achatsEnCours.isNotEmpty()) {
                        Text(text = stringResource(R.string.deletePending))
                    }
                    // When the pending list is empty, both buttons are disabled, so sending never
                    // starts with nothing to send.
                    Button(onClick = {
                        viewModel.storeAndSendAchats()
                    }, modifier = Modifier.size(100.dp, 30.dp), enabled = achatsEnCours.isNotEmpty()) {
                        Text(text = stringResource(R.string.sendAll))
                    }
                }
            }
            HorizontalDivider(thickness = 2.dp, color = Color.White)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(text = "Récapitulatif des achats", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    items(achatsTransmis.size) { index ->
                        AchatTransmisItem(achats = achatsTransmis, index = index)
                    }
                }
            }
        }
        // On confirm, the dialog is closed before deleteAllAchats runs. Cancelling or tapping
        // outside only closes the dialog.
        if(showAlert.value)
            AlertDialog(onDismissRequest = { showAlert.value = false },
                confirmButton = { Button(onClick = {
                    showAlert.value = false
                    viewModel.deleteAllAchats()
                }) { Text(text = stringResource(R.string.confirm_delete))
                    } },
                dismissButton = { Button(onClick = { showAlert.value = false }) {
                    Text(text = stringResource(R.string.cancel))
                } },
                title = { Text(text = stringResource(R.string.confirm_delete_all)) },
                text = { Text(text = stringResource(R.string.delete_pending_desc)) }
            )
    }
}

/**
 * The selected tab lives in the view model's tabIndex state, so other code that writes
 * model.tabIndex also changes which content is shown. previousTabIndex uses rememberSaveable and
 * survives recreation. Clicking a tab stores the current index before switching. For example,
 * going from "Autres prestas" to "Autres" sets previousTabIndex to 1 and tabIndex to 2.
 */
@Composable
private fun Tabs(
    model: MainActivityViewModel,
    modifier: Modifier
) {
    var tabIndex by model.tabIndex
    val tabTitles = listOf("Carburants", "Autres prestas", "Autres")
    var previousTabIndex by rememberSaveable { mutableStateOf(0) }

    Column(modifier) {
        TabRow(selectedTabIndex = tabIndex) {
            tabTitles.forEachIndexed { index, title ->
                Tab(selected = tabIndex == index,
                    onClick = {
                        previousTabIndex = tabIndex
                        tabIndex = index
                    },
                    modifier = Modifier.height(28.dp),
                    text = { Text(title) })
            }
        }
        // With no else branch, a tabIndex outside 0..2 shows the tab row with nothing under it.
        when (tabIndex) {
            0 -> Carburant(model)
            1 -> AchatPrestas(model)
            // The "Autres" tab receives the previously selected index together with the view
            // model's setPreviousTab and saveAutrePresta as callbacks.
            2 -> OtherPrestaDialog(previousTabIndex, model::setPreviousTab, model::saveAutrePresta)
        }
    }
}

/**
 * Shows a red trash icon with its own confirmation dialog, so each purchase row that uses it can
 * be deleted on its own.
 */
@Composable internal fun DeleteIcon(viewModel: MainActivityViewModel, achat: Achat) {
    val source = MutableInteractionSource()
    val openDialog = remember { mutableStateOf(false) }
    // The null indication argument makes a tap on the icon show no ripple.
    Icon(imageVector = Icons.Filled.Delete, contentDescription = stringResource(R.string.delete),
        modifier = Modifier
            .size(24.dp)
            .clickable(
                interactionSource = source, null, onClick = { openDialog.value = true }
            ), tint = Color.Red)
    // On confirm, the dialog is closed and deleteAchat is called with the purchase passed to this
    // icon. Cancel only closes the dialog.
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            confirmButton = { Button(onClick = {
                openDialog.value = false
                viewModel.deleteAchat(achat)
            }
            ) { Text(text = stringResource(R.string.confirm_delete)) } },
            dismissButton = { Button(onClick = { openDialog.value = false }) { Text(text = stringResource(R.string.cancel)) } },
            title = { Text(text = stringResource(R.string.confirm_achat_delete)) },
            text = { Text(text = stringResource(R.string.delete_selected_achat)) }
        )
    }
}
