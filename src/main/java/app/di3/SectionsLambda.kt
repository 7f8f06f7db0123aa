package app.di3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.assistance2.LifecycleViewModel
import app.components2.LifecycleScreenViewModel
import app.consent.renderTripList
import app.flow.TabBarViewModel
import app.ui.assistanceView
import app.ui.more.renderMoreView
import app.more.ScreenViewModel
import viewmodel.ViewState

/**
 * Navigation destination for the tabs. ClassId 0 shows the trip list, 1 shows assistance, and any
 * other value shows the more menu.
 * The state must be a TabBarViewModel, or the casts below throw at composition time.
 */
fun SectionsLambda(viewState: ViewState, classId: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // Each branch reads its view model's current value on every call, so the newest
    // instance is always the one rendered.
    when (classId) {
        0 -> renderTripList((viewState as TabBarViewModel).tripListViewModel as LifecycleScreenViewModel)
        1 -> assistanceView((viewState as TabBarViewModel).assistanceViewModel as LifecycleViewModel)
        // The more screen reads the menu view model, not one named after the screen.
        else -> renderMoreView((viewState as TabBarViewModel).menuViewModel as ScreenViewModel)
    }
}
