/*
 * Hosts the whole Compose UI and injects itself on the first context-available callback, so
 * settings is ready before onCreate reads it. onCreate starts a lifecycle-bound coroutine that
 * copies every saved server URL that UserSettings emits into AsoApplication.remoteUrl. It then
 * shows a Material theme with a Scaffold in which the top bar and Navigation share one navigation
 * controller, and the bar gets the activity-scoped MainActivityViewModel.
 */
package com.melverex.asostationservice

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.melverex.asostationservice.datas.UserSettings
import com.melverex.asostationservice.ui.screens.Navigation
import com.melverex.asostationservice.ui.screens.home.AsoTopAppBar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The only activity: the top bar over the navigation host. It is a Hilt entry point through
 * MainActivity_GeneratedInjector, which the activity component implements.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var settings: UserSettings

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // ComponentActivity dispatches this listener before onCreate; the flag stops a second
        // injection if the context becomes available again.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
            }
        }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // View models come from the Hilt view-model map.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager.savedStateHandleHolder
        // A saved-state holder that is still invalid gets the activity's default creation extras,
        // which Hilt view models need to build their SavedStateHandle.
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
        lifecycleScope.launch {
            // collect only returns when the flow ends, so this coroutine keeps updating the URL
            // until the lifecycle scope is cancelled on destroy.
            settings.getUserPreferences.collect { AsoApplication.remoteUrl = it.remoteUrl }
        }
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                val viewModel: MainActivityViewModel = hiltViewModel()
                Scaffold(topBar = { AsoTopAppBar(navController, viewModel) {} }) { padding ->
                    Navigation(navController, padding)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is cleared only after the framework's onDestroy has run, which releases its
        // saved-state extras.
        componentManager.savedStateHandleHolder.clear()
    }
}
