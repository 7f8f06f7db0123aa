package app.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.di3.ConsentStateLambda
import app.di3.SectionsLambda
import viewmodel.PageSection
import viewmodel.ViewState

/** The four tabs of the main screen, each at its section's route; "HOME" is the start route. */
fun NavGraphBuilder.homeGraph(mainViewModel: ViewState, isEnabled: Boolean) {
    composable(PageSection.HOME.name, content = ConsentStateLambda(mainViewModel, isEnabled))
    composable(PageSection.TRIP.name, content = SectionsLambda(mainViewModel, 0))
    composable(PageSection.ASSISTANCE.name, content = SectionsLambda(mainViewModel, 1))
    composable(PageSection.MENU.name, content = SectionsLambda(mainViewModel, 2))
}
