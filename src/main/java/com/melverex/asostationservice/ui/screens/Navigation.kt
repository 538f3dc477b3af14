/*
 * Builds the navigation graph around one shared MainActivityViewModel. The home screen, the Achats
 * screen and the settings dialog all get the same model, and each screen records its menu name in
 * it before drawing.
 */
package com.melverex.asostationservice.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute

import com.melverex.asostationservice.MainActivityViewModel
import com.melverex.asostationservice.ui.events.UiEvent
import com.melverex.asostationservice.ui.screens.achats.AchatsScreen
import com.melverex.asostationservice.ui.screens.home.HomeScreen
import com.melverex.asostationservice.ui.screens.settings.SettingsScreen

@Composable
fun Navigation(
  navController: NavHostController,
  padding: PaddingValues,
) {
  val model: MainActivityViewModel = hiltViewModel<MainActivityViewModel>()
  // This runs on every composition of Navigation, before the graph is built. An empty stored URL
  // raises DisplayDlg; any other value goes to checkUrl with false.
  if (model.remoteUrl.value.isEmpty()) model.onEvent(UiEvent.DisplayDlg)
  else model.checkUrl(model.remoteUrl.value, false)
  NavHost(
    modifier = Modifier.padding(padding),
    navController = navController,
    startDestination = Home
  ) {
    composable<Home> {
      model.setMenu("home")
      // The navigate lambda is remembered per navController, so HomeScreen keeps the same instance
      // across recompositions. Each call pushes Achats with the given key.
      HomeScreen(
        viewModel = model,
        onNavigateToAchats = remember(navController) {
          { key: Int -> navController.navigate(Achats(key)) }
        }
      )
    }
    composable<Achats> {
      // The key is read back from the typed route, so the key HomeScreen passed reaches
      // AchatsScreen.
      val args = it.toRoute<Achats>()
      model.setMenu("achats")
      AchatsScreen(model, args.key)
    }
    dialog<Settings> {
      SettingsScreen(
        navController, model.remoteUrl.value, model::resetUrl
      )
    }
  }
}
