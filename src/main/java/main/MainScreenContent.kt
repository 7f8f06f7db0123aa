package main

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.di3.ContentLambda
import app.splash.SplashScreen
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

/** The themed tabs and routes and, on a first launch, the splash drawn over them (the alerts overlay joins with its view model). */
@Composable
fun MainScreenContent(mainViewModel: MainViewModel, enabled: Boolean) {
    val navController = rememberNavController()
    ContentLambda(navController, enabled, mainViewModel.viewState.observeAsState())
    if (enabled) SplashScreen()
}
