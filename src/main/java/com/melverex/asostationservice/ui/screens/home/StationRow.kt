/*
 * Draws the station list's header and its rows as four weighted columns, 1:2:4:3, so the titles
 * line up over step, date, station and town. A row applies the caller's modifier first, then full
 * width, click handling and padding.
 */
package com.melverex.asostationservice.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melverex.asostationservice.datas.models.StationService

/**
 * Column titles of the station list; the weights match StationRow's.
 */
@Composable
fun StationsHeader() {
    Row(Modifier.fillMaxWidth().background(Color(0xFF1A7C7A)).padding(8.dp)) {
        Text("Etape", Modifier.weight(1f), color = Color.White)
        Text("Date", Modifier.weight(2f), color = Color.White)
        Text("Station", Modifier.weight(4f), color = Color.White)
        Text("Ville", Modifier.weight(3f), color = Color.White)
    }
}

@Composable
fun StationRow(station: StationService, modifier: Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so the padded edges react to clicks too.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        Text("${station.etapeId}", Modifier.weight(1f))
        // A missing date or town shows as an empty cell.
        Text(station.shortDateEtape ?: "", Modifier.weight(2f))
        // Number and name share the widest column; a null name leaves the number followed by a
        // space.
        Text("${station.numStation} ${station.nomStation ?: ""}", Modifier.weight(4f))
        Text(station.villeStation ?: "", Modifier.weight(3f))
    }
}
