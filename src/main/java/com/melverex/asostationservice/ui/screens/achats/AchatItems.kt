/*
 * Row composables for the two purchase lists. Each reads its element by index from the list it is
 * given. A pending row builds its text through Utils.buildLine with the competitor's bandeau and
 * adds a delete icon for that purchase.
 */
package com.melverex.asostationservice.ui.screens.achats

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.datas.models.Achat
import com.melverex.asostationservice.utilities.Utils

/**
 * One pending purchase, with its delete icon.
 */
@Composable
fun AchatEnCoursItem(achats: List<Achat>, index: Int, viewModel: MainActivityViewModel) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // bandeau() is read at composition, so every pending row shows the current competitor, not
        // the one at the time of purchase.
        Text(Utils.buildLine(viewModel.bandeau(), achats[index]), Modifier.weight(1f))
        DeleteIcon(viewModel, achats[index])
    }
}

/**
 * One purchase already sent to the server.
 */
@Composable
fun AchatTransmisItem(achats: List<String>, index: Int) {
    // A sent line is shown as the repository's text, without change.
    Text(achats[index], Modifier.fillMaxWidth().padding(horizontal = 8.dp))
}
