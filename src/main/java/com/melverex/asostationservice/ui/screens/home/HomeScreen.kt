/*
 * Draws the home screen from the view model's state. A loading spinner sits above exactly one of
 * three views: the URL entry dialog, the error dialog, or the station list with its dialogs.
 * Tapping a station stores it in remembered local state and opens a confirmation dialog.
 * Confirming resets identity, reads the station by its key, then passes that same key to
 * onNavigateToAchats. The about dialog's visibility lives in the view model's openAboutDialog,
 * which this screen only ever sets to false.
 */
package com.melverex.asostationservice.ui.screens.home

import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.R
import com.melverex.asostationservice.datas.models.StationService
import com.melverex.asostationservice.ui.screens.CircularIndeterminateProgressBar
import com.melverex.asostationservice.ui.screens.settings.ErrorDialog
import com.melverex.asostationservice.ui.screens.settings.UrlDialogScreen

/**
 * The opt-in is for stickyHeader in the list below; onNavigateToAchats receives the chosen
 * station's stationKey.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(viewModel: MainActivityViewModel,  onNavigateToAchats: (Int) -> Unit ) {

    val uiState by viewModel.uiState.collectAsState()

    val context = LocalContext.current

    // A null or empty list leaves the list area blank rather than showing an empty header.
    val stationsList by viewModel.stationsList

    var showSelectionDialog by remember { mutableStateOf(false) }

    val openAboutDialog = viewModel.openAboutDialog

    // Stays null until the first tap; the dialog below dereferences it with !!, which holds
    // because a row's click sets selection before it sets showSelectionDialog.
    var selection by remember { mutableStateOf<StationService?>(null) }

    // Shown whenever isLoading is true, independent of which dialog or list branch is drawn below.
    CircularIndeterminateProgressBar(isDisplayed = uiState.isLoading)

    // userMessage is also the error dialog's text, so a non-empty message both toasts here, once
    // each time it is set, and fills that dialog.
    LaunchedEffect(uiState.userMessage) {
        if (uiState.userMessage.isNotEmpty()) {
            Toast.makeText(
                context.applicationContext,
                uiState.userMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // The URL dialog takes precedence over the error dialog, which takes precedence over the list;
    // only one of the three is ever composed.
    if(uiState.showUrlDialog)  {
        UrlDialogScreen(viewModel::checkAndSetNewUrl)
    }
    else
    // showing an error message
    if(uiState.showErrorDlg) {
        ErrorDialog(uiState.userMessage, uiState.newUrl,viewModel)
    }
    else {
        if (!stationsList.isNullOrEmpty()) {
            LazyColumn(modifier = Modifier.fillMaxSize()
            ) {
                // The header stays pinned at the top while station rows scroll beneath it.
                stickyHeader {
                    StationsHeader()
                }
                items(stationsList) { station ->
                    StationRow(
                        station = station,
                        modifier = Modifier
                    ) {
                        // Order matters: selection must be set before the dialog flag, since the
                        // dialog reads selection as soon as it composes.
                        selection = station
                        showSelectionDialog = true
                    }
                }
            }
        }

        if(showSelectionDialog) {
            AlertDialog(
                onDismissRequest = {  showSelectionDialog = false },
                confirmButton = {
                    if(selection!!.hasPrestas) {
                        // The confirm button exists only for stations with prestas; otherwise the
                        // dialog offers only Cancel, with a "not valid" title and text.
                        Button(onClick = {
                            showSelectionDialog = false
                            viewModel.resetIdentity()
                            viewModel.readSelectedStation(selection!!.stationKey)
                            onNavigateToAchats(selection!!.stationKey)

                        }) {
                            Text(text = stringResource(id = R.string.ok))
                        }
                    }
                },
                dismissButton = {
                    Button(onClick = {
                        showSelectionDialog = false                        }) {
                        // Cancel only closes the dialog; selection keeps the last station until
                        // another row is tapped.
                        Text(text = stringResource(id = R.string.cancel))
                    }
                },
                title = {
                    Text(text = if(selection!!.hasPrestas) stringResource(id = R.string.confirmation) else stringResource(id = R.string.notValidStation))
                } ,
                text = {
                    Text(text = if(selection!!.hasPrestas) "Votre choix: Etape ${selection!!.etapeId} le ${selection!!.shortDateEtape} à ${selection!!.nomStation}" else stringResource(id = R.string.noPrestas))
                }
            )
        }


        // Because this flag lives in the view model, something outside this screen opens the
        // dialog, and it stays open across recompositions.
        if(openAboutDialog.value) {
            Column(modifier = Modifier
                .background(Color.Red),
               verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
            // This dialog has no buttons, so onDismissRequest is the only way to close it.
            AlertDialog(

                 onDismissRequest  = {    viewModel.openAboutDialog.value =  false }
            ) {
                 Surface(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    shape = MaterialTheme.shapes.large,
                ) {
                    Text(text = stringResource(id = R.string.about), modifier = Modifier.padding(16.dp))
                }
            }
            }
        }
    }
}

/**
 * Only creates a navigation controller and emits no UI of its own.
 */
@Composable
fun DefaultPreview() {
    rememberNavController()
}
