/*
 * Shows a header for the selected station where the user picks a vehicle kind (Auto "A" or Moto
 * "M") and types a competitor number, then looks that competitor up through the view model. All
 * state lives in MainActivityViewModel LiveData that is observed as Compose state. The composables
 * only read that state and call view-model methods, so every change reaches the screen through
 * recomposition. Kind and number edits go through selectCompetitor, which refuses them while
 * purchases are dirty and raises showAchatsDirty instead. That flag makes VehiculeScreen show
 * DisplayDirtyDialog, whose Ok deletes the purchases, while the OK button calls fetchConcurrent
 * and DisplayIdentity shows the resulting name and plate.
 */
package com.melverex.asostationservice.ui.screens.achats

import android.view.Gravity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.melverex.asostationservice.MainActivityViewModel

/**
 * Nothing is drawn until selectedStation holds a station. The defaults given to observeAsState (""
 * for the number, "A" for the kind, false for the dialog) apply while the matching LiveData has no
 * value.
 */
@Composable
fun VehiculeScreen(viewModel: MainActivityViewModel) {
    val station = viewModel.selectedStation.observeAsState().value
    val concurrentId = viewModel.idConcurrent.observeAsState("").value
    val kind = viewModel.kindVehi.observeAsState("A").value
    val interactionSource = remember { MutableInteractionSource() }
    val localFocusManager = LocalFocusManager.current
    val showDialog = viewModel.showAchatsDirty.observeAsState(false).value
    
    if (station != null) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // nomStation!! throws if the selected station has no name. The other station
                // fields are interpolated as they are.
                Text(
                    text = "${station.nomStation!!} (Key : ${station.stationKey}) à : " +
                        "${station.villeStation} le : " +
                        station.shortDateEtape
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The observed kind decides which radio button is checked, so the selection
                    // always mirrors the view model rather than local state.
                    RadioButtonComponent(viewModel, kind)

                    Text(
                        "N°",
                        modifier = Modifier.offset(x = 45.dp)
                    )

                    SaisieIdCompetitor(viewModel)

                    // The button is enabled only once a number has been typed. Clearing focus
                    // after the fetch takes focus away from the number field.
                    Button(
                        onClick = { getCompetitor(viewModel, concurrentId, kind); localFocusManager.clearFocus() },
                        modifier = Modifier
                            .offset(x = 90.dp)
                        ,
                        enabled = concurrentId.isNotEmpty(),
                        interactionSource = interactionSource
                    ) {
                        Text("OK")
                    }
                }
            }

            DisplayIdentity(viewModel)
        }

        if (showDialog) {
            DisplayDirtyDialog(viewModel)
        }
    }
}

/**
 * An option is checked only when initialValue equals its letter exactly, so any value other than
 * "A" or "M" leaves both unchecked.
 */
@Composable
private fun RadioButtonComponent(model: MainActivityViewModel, initialValue: String) {
    val localFocusManager = LocalFocusManager.current
    
    Row(
        modifier = Modifier.selectableGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Auto
        Row(
            modifier = Modifier
                .selectable(
                    selected = (initialValue == "A"),
                    onClick = { selectCompetitor(model, "A"); localFocusManager.clearFocus() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With onClick null the radio button takes no clicks itself, so the surrounding
            // selectable Row is the single tap target for the icon and its label.
            RadioButton(
                selected = (initialValue == "A"),
                onClick = null, // handled by Row
                modifier = Modifier.padding(end = 2.dp)
            )
            Text("Auto")
        }

        // Moto
        Row(
            modifier = Modifier
                .offset(15.dp)
                .selectable(
                    selected = (initialValue == "M"),
                    onClick = { selectCompetitor(model, "M"); localFocusManager.clearFocus() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RadioButton(
                selected = (initialValue == "M"),
                onClick = null, // handled by Row
                modifier = Modifier.padding(end = 2.dp)
            )
            Text("Moto")
        }
    }
}

/**
 * The field is controlled: it shows idConcurrent and hands each edit to selectCompetitor. While
 * purchases are dirty that edit is refused, so nothing here changes idConcurrent and the field
 * keeps showing the old number.
 */
@Composable
private fun SaisieIdCompetitor(model: MainActivityViewModel) {
    val text = model.idConcurrent.observeAsState("").value
    val interactionSource = remember { MutableInteractionSource() }
    val modifier = Modifier
        .width(40.dp)
        .offset(x = 60.dp)
        .background(Color.White)
         
    // KeyboardType.Number only selects the keyboard layout. Whatever text the input method
    // delivers, including pasted text, still reaches onValueChange unfiltered.
    BasicTextField(
        value = text,
        onValueChange = { selectCompetitor(model, concurrentId = it) },
        modifier = modifier,
        readOnly = false,
        textStyle = TextStyle(
            textAlign = TextAlign.Center,
            lineHeight = 1.5.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource
    )
}

/**
 * Shows the looked-up name on the left and the plate on the right, treating the name "PERSONNE" as
 * a lookup that found no vehicle.
 */
@Composable
private fun DisplayIdentity(model: MainActivityViewModel) {
    var nom = model.nomConcurrent.observeAsState("").value
    var immat = model.immat.observeAsState("").value

    if (nom == "PERSONNE") {
        val context = LocalContext.current
        // The toast is raised from inside composition, placed at the top of the screen 150 pixels
        // down.
        Toast.makeText(
            context,
            "Ce véhicule n'existe pas !",
            Toast.LENGTH_SHORT
        ).apply {
            setGravity(Gravity.TOP, 0, 150)
            show()
        }
        // The identity is reset in the view model, and the local copies are replaced with "..." so
        // this frame never displays the "PERSONNE" marker.
        model.resetIdentity(true)
        nom = "..."
        immat = "..."
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both !! checks only matter if the LiveData emits null, because the "" initial value
        // already covers the case where it has no value.
        Text(
            text = nom!!
        )

        // The weighted spacer takes all leftover width, pushing the plate to the right edge, and
        // the plate is then pulled back 20dp.
        Spacer(Modifier.weight(1f))

        Text(
            text = immat!!,
            modifier = Modifier.offset(x = (-20).dp),
        )
    }
}

private fun getCompetitor(
    viewModel: MainActivityViewModel,
    concurrentId: String,
    kindVehi: String
) {
    // This repeats the button's enabled rule, so an empty number never reaches fetchConcurrent
    // whichever caller is used.
    if (concurrentId.isNotEmpty()) {
        viewModel.fetchConcurrent(concurrentId, kindVehi)
    }
}

/**
 * Each caller sets only one of the two arguments, and the other one keeps its "" default when
 * passed to setNewIdentity.
 */
private fun selectCompetitor(viewModel: MainActivityViewModel, kindVehi: String = "", concurrentId: String = "") {
    // exit from competitor only if there is no dirty state
    if (viewModel.isAchatsDirty.value == true) {
        viewModel.showAchatsDirtyDialog(true)
        // The refused change is dropped, not queued, so after the user confirms with Ok they must
        // click or type again.
        return
    }

    viewModel.setNewIdentity(concurrentId, kindVehi)
}

@Composable
private fun DisplayDirtyDialog(viewModel: MainActivityViewModel) {
    // This flag lives only while the dialog stays in composition. Closing it also resets
    // showAchatsDirty, so the next showAchatsDirtyDialog(true) opens it again.
    var openDialog by remember { mutableStateOf(true) }
    
    if (openDialog) {
        // Dismissing from outside the dialog does the same as Cancel, leaving the purchases
        // untouched.
        AlertDialog(
            onDismissRequest = {
                openDialog = false
                viewModel.showAchatsDirtyDialog(false)
            },
            confirmButton = {
                // Ok drops the pending purchases, as the dialog's text says.
                Button(onClick = {
                    openDialog = false
                    viewModel.deleteAllAchats()
                    viewModel.showAchatsDirtyDialog(false)
                }) {
                    Text("Ok")
                }
            },
            dismissButton = {
                Button(onClick = {
                    openDialog = false
                    viewModel.showAchatsDirtyDialog(false)
                }) {
                    Text("Cancel")
                }
            },
            title = { Text("Attendez !") },
            text = { Text("Des données ont été saisies pour l'autre concurrent.\n" +
                "Elles seront perdues.") }
        )
    }
}
