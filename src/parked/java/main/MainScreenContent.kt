package main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.di3.ContentLambda
import app.di3.alertsRootContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

/** The themed tabs and routes, with the alerts and, on a first launch, the splash drawn over them. */
@Composable
fun MainScreenContent(mainViewModel: MainViewModel, enabled: Boolean) {
    val navController = rememberNavController()
    ContentLambda(navController, enabled, mainViewModel.viewState.observeAsState())
    val splashShown = remember { mutableStateOf(false) }
    alertsRootContent(enabled, mainViewModel.alertsViewModel.observeAsState(), splashShown)()
}
