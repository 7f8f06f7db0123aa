package app.di3

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.content.mainRoutes
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel
import viewmodel.ViewState

/** The main screen's root graph: the tabs at its start, every route of the main graph above them. */
object CheckoutInfoViewModel {
    const val START = "Main"

    @Composable
    fun content(viewState: ViewState, navController: NavController, enabled: Boolean) {
        // The view state's route opens its screen over the tabs, and closing it comes back to them.
        VMDNavigationView(viewState as VMDNavigationViewModel, navController) {
            NavHost(navController as NavHostController, START) {
                composable(START) { MainContent(viewState, enabled) }
                mainRoutes(viewState)
            }
        }
    }
}
