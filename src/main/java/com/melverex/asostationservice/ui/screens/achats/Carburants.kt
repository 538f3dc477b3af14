/*
 * Shows a fuel purchase screen: a radio list of fuels on the left third and, on the right, the
 * unit price, quantity and amount fields, with send and clear buttons. The view model's LiveData
 * and inputMode state feed all values, and every user action goes back through view model
 * callbacks. Carburant reads the state and passes plain values and callbacks down to
 * AchatCarburant, RadioButtonComponent and TxtField, which hold no purchase data of their own.
 * Typing in quantity or amount claims inputMode for that field, which makes the other field
 * read-only until the first is emptied.
 */
package com.melverex.asostationservice.ui.screens.achats

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.melverex.asostationservice.InputMode
import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.R
import com.melverex.asostationservice.SelectedCarburant
import com.melverex.asostationservice.datas.models.Carburant
import com.melverex.asostationservice.utilities.Utils

@Composable
fun Carburant(viewModel: MainActivityViewModel) {
    // Until each LiveData emits, the defaults apply: an empty SelectedCarburant, no fuels and
    // empty quantity and amount strings.
    val selectedCarbu by viewModel.selectedCarbu.observeAsState(SelectedCarburant())
    val carburants by viewModel.concurrentCarbus.observeAsState(listOf())
    val qttCarbu by viewModel.qttCarbu.observeAsState("")
    val montantCarbu by viewModel.montantCarbu.observeAsState("")
    // inputMode is read directly as Compose state, without observeAsState, so a change to it
    // recomposes this screen.
    val inputMode by viewModel.inputMode

    Row(modifier = Modifier.fillMaxSize()) {
        // Weights 1 and 2 give the fuel list one third of the width and the purchase panel two
        // thirds.
        Surface(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()) {
            RadioButtonComponent(viewModel::selectCarbu, carburants, selectedCarbu.type)
        }
        Surface(modifier = Modifier.weight(2f)) {
            AchatCarburant(
                selectedCarbu.pu, qttCarbu, montantCarbu, inputMode,
                viewModel::setInputMode, viewModel::updateAchatCarburant,
                viewModel::doBuyCarburant, viewModel::resetAchatCarburant
            )
        }
    }
}

@Composable
private fun AchatCarburant(
    pu: Float, qtt: String, montant: String, inputMode: InputMode,
    onSetInputMode: (InputMode, Int) -> Unit, onUpdateAchatCarburant: (InputMode, String) -> Unit,
    onBuy: () -> Unit, onReset: () -> Unit
) {
    val offsetX = 10.dp
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    Row(horizontalArrangement = Arrangement.SpaceBetween) {
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(id = R.string.carbupu), modifier = Modifier
                    .width(100.dp)
                    .offset(x = offsetX))
                // The Float is interpolated as is, with no rounding, so 1.859 shows as "1.859 €".
                Text(text = "$pu €", modifier = Modifier.offset(x = offsetX))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(id = R.string.carbuquantity), modifier = Modifier
                    .width(100.dp)
                    .offset(x = offsetX))
                TxtField(qtt, InputMode.QUANTITY, inputMode, onSetInputMode, onUpdateAchatCarburant)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(id = R.string.montant), modifier = Modifier
                    .width(100.dp)
                    .offset(x = offsetX))
                TxtField(montant, InputMode.AMOUNT, inputMode, onSetInputMode, onUpdateAchatCarburant)
            }
        }
        Column(modifier = Modifier
            .fillMaxHeight()
            .offset(x = (-5).dp), verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both buttons are enabled if either field has text, so qtt "" with montant "20" still
            // enables them.
            val enabled = qtt.isNotEmpty() || montant.isNotEmpty()
            // Clearing focus after the purchase takes the cursor out of the text fields.
            Button(onClick = {
                onBuy()
                focusManager.clearFocus()
            }, modifier = Modifier
                .height(30.dp)
                .width(70.dp), enabled = enabled, interactionSource = interactionSource
            ) { Text(text = "Envoyer") }
            Button(onClick = { onReset() }, enabled = enabled
            ) { Text(text = "Effacer") }
        }
    }
}

@Composable
private fun RadioButtonComponent(
    onSelect: (Carburant) -> Unit,
    carburants: List<Carburant>, selectedType: String?) {
    Column(modifier = Modifier.selectableGroup(), verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        for (c in carburants) {
            // Selection is by type string equality, so two fuels sharing a type would both show as
            // selected.
            val selected = c.type == selectedType
            Row(
                Modifier
                    .offset(x = 10.dp)
                    .selectable(selected = selected, onClick = { onSelect(c) })
            ) {
                RadioButton(selected = c.type == selectedType, onClick = null)
                Text(text = c.type!!, modifier = Modifier.offset(x = 5.dp))
            }
        }
    }
}

@Composable
fun TxtField(value: String, kind: InputMode, inputMode: InputMode,
             onSetInputMode: (InputMode, Int) -> Unit,
             onUpdateAchatCarburant: (InputMode, String) -> Unit) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }

    // Read-only while the other field (quantity or amount) is being edited
    val isReadOnly = inputMode != InputMode.NONE &&
             (kind == InputMode.QUANTITY && inputMode == InputMode.AMOUNT ||
              kind == InputMode.AMOUNT && inputMode == InputMode.QUANTITY)
    // The fixed 70 by 22 dp size and white background keep both fields aligned next to their 100
    // dp labels.
    val modifier = Modifier
        .offset(x = (-8).dp)
        .size(width = 70.dp, height = 22.dp)
        .background(Color.White)
    val textStyle = LocalTextStyle.current.copy(color = Color.Black)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    BasicTextField(
        value = value,
        onValueChange = {
            if (inputMode == InputMode.NONE) {
                // The first keystroke while the mode is NONE claims the mode for this field, so
                // the other field becomes read-only.
                onSetInputMode(if (kind == InputMode.QUANTITY) InputMode.QUANTITY else InputMode.AMOUNT, -1)
            }
            if (it.isEmpty()) {
                // Emptying the field puts the mode back to NONE, which unlocks the other field.
                // Both checks read the inputMode captured at composition, so one change can call
                // onSetInputMode twice.
                onSetInputMode(InputMode.NONE, -1)
            }
            val check = Utils.checkInputValid(it)
            when(check) {
                // Only a result of 0 forwards the text. The field is driven by value, so rejected
                // input is not shown and the previous text stays. The mode was already set above,
                // even if the input is rejected.
                0 -> onUpdateAchatCarburant(kind, it)
                // Results 1, 2 and 3 give toasts saying the decimal mark must be a point, that at
                // most two decimals are allowed, or that the input is wrong. Any other result is
                // ignored without a message.
                1 -> Toast.makeText(context, "La marque décimale est un point.", Toast.LENGTH_LONG).show()
                2 -> Toast.makeText(context, "Pas plus de 2 décimales !", Toast.LENGTH_LONG).show()
                3 -> Toast.makeText(context, "Erreur de saisie !", Toast.LENGTH_LONG).show()
                else -> { }
            }
        }, modifier = modifier,
        readOnly = isReadOnly,
        textStyle = textStyle, keyboardOptions = keyboardOptions, singleLine = true, maxLines = 1,
        interactionSource = interactionSource
    )
}
