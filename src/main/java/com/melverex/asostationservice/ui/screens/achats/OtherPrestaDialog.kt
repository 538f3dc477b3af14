/*
 * Shows a modal dialog that collects a label and an amount for an extra service entry and passes
 * both raw strings to onConfirm when OK is pressed. Visibility lives in a local flag, and every
 * exit path (back or outside tap, Annuler, OK) goes through dismissDialog. dismissDialog first
 * calls onSetPreviousTab with the given index, then returns false to hide the dialog. Amount edits
 * are filtered by Utils.checkInputValid, and only a result of 0 updates the field.
 */
package com.melverex.asostationservice.ui.screens.achats

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melverex.asostationservice.R
import com.melverex.asostationservice.utilities.Utils

/**
 * The caller supplies previousTabIndex and receives it back through onSetPreviousTab each time the
 * dialog closes, whether or not the user confirmed.
 */
@Composable
fun OtherPrestaDialog(
    previousTabIndex: Int,
    onSetPreviousTab: (Int) -> Unit,
    onConfirm: (String,String) -> Unit
) {
    val context = LocalContext.current

    // Dialog's fields states
    var libel by rememberSaveable { mutableStateOf("") }
    // rememberSaveable keeps both texts across configuration changes; montant stays a string and
    // is never parsed to a number here.
    var montant by rememberSaveable { mutableStateOf("") }

    // Plain remember: unlike the field texts, this flag starts again at true whenever the
    // composable re-enters composition.
    var showDialog by remember { mutableStateOf(true) }

    // Nothing in this function sets showDialog back to true, so once it is closed the dialog stays
    // hidden until this composable leaves and re-enters composition.
    if (showDialog) {
        BasicAlertDialog(
            onDismissRequest = {
                showDialog = dismissDialog(previousTabIndex, onSetPreviousTab)
            },
            modifier = Modifier
                .width(400.dp)
                .padding(5.dp)
        ) {
            // The fixed 280dp height gives the bottom-aligned, fillMaxSize button row below the
            // fields a definite space to sit at the bottom of.
            Surface(
                modifier = Modifier.height(280.dp),
                shape = MaterialTheme.shapes.large,
                tonalElevation = AlertDialogDefaults.TonalElevation,
            ) {
                Column(
                    modifier = Modifier.padding(vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(R.string.saisie_autre_presta))
                    Spacer(modifier = Modifier.height(15.dp))

                    // Libellé
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        OutlinedTextField(
                            value = libel,
                            onValueChange = { libel = it },
                            label = { Text("Libellé") }
                        )
                    }
                    Spacer(modifier = Modifier.height(15.dp))

                    // Montant
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OutlinedTextField(
                            value = montant,
                            onValueChange = {
                                when (Utils.checkInputValid(it)) {
                                    // Any result other than 0 leaves montant unchanged, so the
                                    // rejected keystroke is dropped and the field keeps showing
                                    // its previous text; a code with no branch here is dropped
                                    // without a toast.
                                    0 -> montant = it
                                    1 -> Toast.makeText(context,"La marque décimale est un point.", Toast.LENGTH_LONG).show()
                                    2 -> Toast.makeText(context,"Pas plus de 2 décimales !", Toast.LENGTH_LONG).show()
                                    3 -> Toast.makeText(context,  "Erreur de saisie !", Toast.LENGTH_LONG).show()
                                }
                            },
                            label = { Text("Montant") },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Decimal
                            ),
                        )
                    }

                    // Boutons
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        OutlinedButton(
                            onClick = {
                                showDialog = dismissDialog(previousTabIndex, onSetPreviousTab)
                            },
                            modifier = Modifier.padding(8.dp)
                        ) {
                            Text("Annuler")
                        }
                        // Recomputed on each recomposition from the current texts; isNotEmpty
                        // accepts whitespace, so a label of " " with amount "5" already enables
                        // OK.
                        val enabled = libel.isNotEmpty() && montant.isNotEmpty()
                        // onConfirm runs before dismissDialog, so the caller receives libel and
                        // montant before the previous tab is restored and the dialog hides.
                        OutlinedButton(
                            onClick = {
                                // Fields passed as parameters
                                onConfirm(libel,montant)

                                showDialog = dismissDialog(previousTabIndex, onSetPreviousTab)
                            },
                            modifier = Modifier.padding(8.dp),
                            enabled = enabled
                        ) {
                            Text("OK")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Restores the previously selected tab and returns the new visibility of the dialog.
 */
fun dismissDialog(previousTabIndex: Int, onSetPreviousTab: (Int) -> Unit): Boolean {
    // The callback fires before false is returned; callers assign the result to showDialog, so
    // restoring the tab and hiding the dialog happen in one step.
    onSetPreviousTab(previousTabIndex)
    return false
}

/**
 * The body is empty, so this preview renders only the background and never shows
 * OtherPrestaDialog.
 */
@Composable
@Preview(showBackground = true)
fun OtherPrestaPreview() {
}
