package app.flow

import app.destinations.SelectTabRoute
import kotlinx.coroutines.flow.filterIsInstance

// Selects the tab requested by incoming deeplinks.
internal suspend fun TabBarViewModel.collectTabs() {
    // Suspends for as long as the deeplink flow runs. Routes other than SelectTabRoute are
    // dropped.
    deeplinkUseCase.deeplinkFlow
        .filterIsInstance<SelectTabRoute>()
        .collect { route ->
            selectTab(route.tab)
        }
}
