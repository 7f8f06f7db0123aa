/*
 * Draws the main screen's navigation inside AppTheme. Keyed on the current view state, it launches
 * a ToggleCoroutine that gets the system bars controller, the shared bottom-bar colour and the
 * dark-mode flag.
 */
package app.di3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.typography.AppColors
import app.ui.statusbar.SystemBarsProvider
import app.ui.theme.AppTheme
import viewmodel.ViewState

@Composable
fun ContentLambda(navController: NavController, enabled: Boolean, viewModelDelegate: State<ViewState>) {
    AppTheme(false) {
        CheckoutInfoViewModel.content(viewModelDelegate.value, navController, enabled)
        val dark = isSystemInDarkTheme()
        val sharedBottomBarColor = AppColors.bottomBarColor(MaterialTheme.colors)
        val controller = SystemBarsProvider.rememberSystemBarsController()
        // Keying on the view state restarts the effect each time the state changes.
        LaunchedEffect(viewModelDelegate.value, ToggleCoroutine(controller, sharedBottomBarColor, dark))
    }
}
