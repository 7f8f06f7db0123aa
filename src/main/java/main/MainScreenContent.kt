package main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.di3.ContentLambda
import app.di3.alertsRootContent
import app.alerts2.AlertsViewModel
import com.lansano.otpublishers.headless.Internal.ApplicationScreen
import app.splash.SplashScreen
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

/** The themed tabs and routes and, on a first launch, the splash drawn over them; with an alerts view model, the alerts overlay draws both. */
@Composable
fun MainScreenContent(mainViewModel: MainViewModel, enabled: Boolean) {
    val alerts = mainViewModel.alertsViewModel
    if (alerts != null) {
        val splashShown = remember { mutableStateOf(false) }
        // The app-level screen: its route handler draws the alerts view model's own routes (rate my app, exclusive offers) over the rest.
        ApplicationScreen(alerts as AlertsViewModel) { alertsRootContent(enabled, alerts.observeAsState(), splashShown)() }
        return
    }
    val navController = rememberNavController()
    ContentLambda(navController, enabled, mainViewModel.viewState.observeAsState())
    if (enabled) SplashScreen()
}
