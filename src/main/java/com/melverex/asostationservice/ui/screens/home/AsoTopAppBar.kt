/*
 * Builds the top bar for the main screens. It shows the server URL label and an options icon that
 * opens a dropdown whose entries depend on the current menu screen name held by
 * MainActivityViewModel. AsoTopAppBar reads view-model state and passes the menu name, plus
 * whether a remote URL is set, to InnerAsoTopAppBar. InnerAsoTopAppBar owns the dropdown's
 * expanded flag. Each menu item first closes the dropdown, then either navigates through the
 * NavController or calls a view-model action.
 */
package com.melverex.asostationservice.ui.screens.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.ui.screens.Settings

@Composable
fun AsoTopAppBar(
    navController: NavController,
    viewModel: MainActivityViewModel,
    onNavigationIconClick: () -> Unit) {

    // collectAsState subscribes to the uiState flow, so this composable recomposes whenever a new
    // state is emitted.
    val uiState = viewModel.uiState.collectAsState()
    // These .value reads take the current values each time the function recomposes.
    val menuScreen = viewModel.menuScreen.value
    val remoteUrl=viewModel.remoteUrl.value
    // An empty URL yields false, and that false is what keeps the options dropdown from opening;
    // for example "" gives false, while any non-empty address gives true.
    val hasRemoteUrl= remoteUrl.isNotEmpty()
    val connectionValid=uiState.value.connectionValid

    InnerAsoTopAppBar(
        navController,
        viewModel,
        menuScreen,
        hasRemoteUrl
    )
}

/**
 * menuName selects which entries the dropdown offers, and showMenu decides whether tapping the
 * options icon opens it at all.
 */
@Composable
fun InnerAsoTopAppBar(
    navController: NavController,
    viewModel: MainActivityViewModel,
    menuName:String,
    showMenu: Boolean)
{
    val textColor = MaterialTheme.colorScheme.onSurfaceVariant
    val barColor = MaterialTheme.colorScheme.surfaceVariant
    // The expanded flag is remembered, so it survives recomposition and starts closed when the bar
    // first enters composition.
    var dropDownMenuExpanded by remember { mutableStateOf(false) }
    // The title slot holds an empty Text, so all visible content sits in the actions row; the bar
    // uses surfaceVariant with onSurfaceVariant for action icons.
    TopAppBar(
        title = {
            Text("")
        },
        actions = {
            Text(text="URL du serveur :  ${viewModel.remoteUrl.value}")
            Spacer(Modifier.width(30.dp))
            TopAppBarActionButton(
                imageVector = Icons.Outlined.MoreVert,
                description = "Options",
                onClick = {
                    // The menu only opens when a remote URL is configured
                    dropDownMenuExpanded = showMenu
                }
            )

            DropdownMenu(
                expanded = dropDownMenuExpanded,
                onDismissRequest = { dropDownMenuExpanded = false },
                offset = DpOffset(x = 10.dp, y = (-60).dp)
                ) {
                    // The "home" case gives four entries and "achats" gives one; "settings" only
                    // prints a line and adds no entry, and any other name leaves the dropdown
                    // empty.
                    when (menuName){
                        "settings" -> {
                            println("Settings)")
                        }
                        "home" -> {
                            // Clearing the flag before navigating makes the popup close before the
                            // Settings destination is pushed.
                            DropdownMenuItem(
                                text = { Text("Réglages") },
                                onClick = {
                                    dropDownMenuExpanded = false
                                    navController.navigate(Settings)
                                },
                            )
                            DropdownMenuItem(
                                text = { Text("Recharger les stations") },
                                onClick = {
                                    dropDownMenuExpanded = false
                                    viewModel.reloadStations()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text("Recharger les véhicules") },
                                onClick = {
                                    dropDownMenuExpanded = false
                                    viewModel.reloadVehicules()
                                },
                            )
                            // This only raises the view model's openAboutDialog flag; the bar
                            // itself draws no dialog.
                            DropdownMenuItem(
                                text = { Text("A propos de...") },
                                onClick = {
                                    dropDownMenuExpanded = false
                                    viewModel.openAboutDialog.value=true
                                },
                            )
                        }
                        "achats" -> {
                            // Offered only when menuName is "achats"; it delegates the resend to
                            // reSendOneStationAchats on the view model.
                            DropdownMenuItem(
                                text = { Text("Renvoyer tous les articles à la base centrale") },
                                onClick = {
                                    dropDownMenuExpanded = false
                                    viewModel.reSendOneStationAchats()
                                },
                            )
                        }
                    }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = barColor,
            actionIconContentColor = textColor
        ),
    )
}

/**
 * Wraps an IconButton with an icon and its accessibility description, and forwards taps to
 * onClick.
 */
@Composable
fun TopAppBarActionButton(
    imageVector: ImageVector,
    description: String,
    onClick: () -> Unit,
) {
    IconButton(onClick = { onClick() }) {
        Icon(
            imageVector = imageVector,
            contentDescription = description
        )
    }
}

/**
 * The preview creates a nav controller but renders no bar, since no MainActivityViewModel is built
 * here.
 */
@Preview(showBackground = true)
@Composable
fun AsoTopAppBarPreview() {
    rememberNavController()

}
