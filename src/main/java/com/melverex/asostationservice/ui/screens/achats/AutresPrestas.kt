/*
 * Compose UI for a fixed-height scrollable table of services: each row shows a label, a unit
 * price, editable quantity and amount fields, and OK/Reset buttons. AchatPrestas reads the list
 * from the view model and hands it to InnerAchatPrestas, which draws a sticky header and one
 * DisplayOneLine per Achat. Typing flows from TxtField through onSetInputMode and onUpdate back
 * into the view model, keyed by row index. The buttons pass the whole Achat to saveNewPresta or
 * resetPresta. The header widths mirror the row layout so the columns line up.
 */
package com.melverex.asostationservice.ui.screens.achats

import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melverex.asostationservice.InputMode
import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.datas.models.Achat
import com.melverex.asostationservice.utilities.Utils

@Composable
fun AchatPrestas(viewModel: MainActivityViewModel) {
    // Only the current list and input mode are passed down, so the inner layout stays independent
    // of how the view model stores them.
    InnerAchatPrestas(viewModel, viewModel.availablePrestas, viewModel.inputMode.value)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InnerAchatPrestas(viewModel: MainActivityViewModel, prestas: List<Achat>, inputMode: InputMode) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(modifier = Modifier
            .height(180.dp)
            .background(Color.LightGray))
        {
            stickyHeader { HeaderDisplay() }
            // Rows have no explicit key, so the view model identifies a row only by its position.
            // Each remember(viewModel) keeps the same callback object across recompositions while
            // viewModel is unchanged. Because of that, the remember keys in TxtField and
            // LineButton do not see a new callback on every pass.
            itemsIndexed(prestas) { index: Int, achat: Achat ->
                DisplayOneLine(
                    achat,
                    index,
                    remember(viewModel) { viewModel::setInputMode },
                    remember(viewModel) { viewModel::updateSaisie },
                    remember(viewModel) { viewModel::saveNewPresta },
                    remember(viewModel) { viewModel::resetPresta }
                )
            }
        }
    }
}

/*
Header pour la liste des prestations ; implémente une largeur dynamique
 */
@Composable
fun HeaderDisplay() {
    // Column sizes match DisplayOneLine: 110 dp for the label, three equal weights for price,
    // quantity and amount, then 120 dp for the buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1A7C7A)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top)
    {
        Text(text = "Prestation",
            modifier = Modifier.size(110.dp, 18.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Text(
            text = "P.U.",
            modifier = Modifier.weight(1f),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Text(text = "Qtt",
            modifier = Modifier.weight(1f),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Text(text = "Montant",
            modifier = Modifier.weight(1f),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // The two 60 dp spacers reserve the width of the OK and Reset buttons, which have no
        // header text.
        Spacer(Modifier.width(60.dp))
        Spacer(Modifier.width(60.dp))
    }
}

@Composable
private fun DisplayOneLine(
    achat: Achat,
    index: Int,
    onSetInputMode: (InputMode, Int) -> Unit,
    onUpdate: (InputMode, Int, String) -> Unit,
    onSave: (Achat) -> Unit,
    onReset: (Achat) -> Unit
) {
    // The outer Row needs a bounded width for the weight(1f) cells to share what remains after the
    // fixed 110 dp label and 120 dp button cells.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            Modifier
                .width(110.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = achat.libel,
                modifier = Modifier.offset(x = 2.dp),
                color = Color.Black
            )}
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = achat.pu.toString(),
                modifier = Modifier.offset(x = (-6).dp),
                color = Color.Black
            )}
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The quantity input sits in a 60 by 20 dp white box, right-aligned inside its
            // weighted cell.
            Row(
                Modifier
                    .width(60.dp)
                    .height(20.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ){
                // The field kind is compared with the row's own achat.inputMode to decide whether
                // this field is locked.
                TxtField(
                    achat.qtty,
                    InputMode.QUANTITY,
                    achat.inputMode,
                    index,
                    onSetInputMode,
                    onUpdate
                )
            }
        }
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .width(60.dp)
                    .height(20.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top) {
                // The amount field uses the same rule with kind AMOUNT, so at most one of the two
                // fields is editable once a mode is set.
                TxtField(
                    achat.montantTTC,
                    InputMode.AMOUNT,
                    achat.inputMode,
                    index,
                    onSetInputMode,
                    onUpdate
                )
            }
        }
        Row(
            modifier = Modifier
                .width(120.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons get the same Achat. Only the callback differs: save for OK, reset for
            // Reset.
            LineButton("OK", achat, onSave)
            LineButton("Reset", achat, onReset)
        }
    }
}

@Composable
fun TxtField(
    value: String,
    kind: InputMode,
    inputMode: InputMode,
    index: Int,
    onSetInputMode: (InputMode, Int) -> Unit,
    onUpdate: (InputMode, Int, String) -> Unit
) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    // With no mode set, both fields are editable. For example, once the user types in the amount
    // field the row mode becomes AMOUNT. The quantity field then turns read-only while the amount
    // field stays editable. Any other combination leaves the field editable.
    val isReadOnly = if (inputMode == InputMode.NONE) false
    else (
            ((kind == InputMode.QUANTITY) && (inputMode == InputMode.AMOUNT)) ||
                    ((kind == InputMode.AMOUNT) && (inputMode == InputMode.QUANTITY))
            )

    BasicTextField(
        value = value,
        onValueChange = remember(inputMode, onSetInputMode, kind, index, onUpdate, context) {
            { input ->
                if (inputMode == InputMode.NONE) {
                    // The first keystroke in a row without a mode claims the mode matching this
                    // field's kind.
                    onSetInputMode(
                        if (kind == InputMode.QUANTITY) InputMode.QUANTITY
                        else InputMode.AMOUNT, index)
                }
                // Clearing the field releases the mode so both fields become editable again. This
                // runs after the claim above, so emptying a field always ends with NONE. The empty
                // string is still validated below.
                if (input.isEmpty()) {
                    onSetInputMode(InputMode.NONE, index)
                }
                // 0 : saisie valide, 1 : mauvaise marque décimale, 2 : trop de décimales, 3 : saisie invalide
                val retour = Utils.checkInputValid(input)
                var devraitEtreAffiche = false
                // Each error code shows a long Toast and skips the update. A return value outside
                // 0 to 3 shows nothing and is also skipped.
                when(retour) {
                    3 -> { Toast.makeText(context,"Erreur de saisie !", Toast.LENGTH_LONG).show()}
                    2 -> { Toast.makeText(context,"Pas plus de 2 décimales !", Toast.LENGTH_LONG).show()}
                    1 -> { Toast.makeText(context,"La marque décimale est un point.", Toast.LENGTH_LONG).show()}
                    0 -> { devraitEtreAffiche = true}
                }
                // The field displays achat data, not local state. When input is rejected, onUpdate
                // is not called and the field keeps its previous text.
                if (devraitEtreAffiche)
                    onUpdate(kind,index, input)
            }
        },
        modifier = Modifier.offset(x = (-8).dp),
        singleLine = true,
        maxLines = 1,
        readOnly = isReadOnly,
        textStyle = LocalTextStyle.current.copy(
            color = Color.Black,
            textAlign = TextAlign.End
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal
        ),
        interactionSource = interactionSource
    )
}

@Composable
fun LineButton(
    text: String,
    achat: Achat,
    doJob: (Achat) -> Unit
) {
    // Both OK and Reset stay disabled while the amount text is empty.
    val enabled = achat.montantTTC.isNotEmpty()
    Button(
        onClick = remember(achat, doJob) {{  doJob(achat) }},
        modifier = Modifier
            .width(60.dp)
            .height(20.dp),
        enabled = enabled,
        contentPadding = PaddingValues(
            start=10.dp, top = 0.dp, end=10.dp, bottom = 2.dp
        )
    ) {
        // A 10 sp label fits inside the 20 dp-high button, whose padding leaves 2 dp only at the
        // bottom.
        Text(text, fontSize = 10.sp)
    }
}
