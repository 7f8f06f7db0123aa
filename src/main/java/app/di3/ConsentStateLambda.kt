/*
 * Builds a navigation destination that draws HomeLifecycle for the tab bar's home view model. The
 * casts throw unless the state is a TabBarViewModel holding a HomeViewModel.
 */
package app.di3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.flow.TabBarViewModel
import app.home.content.HomeViewModel
import app.home.ui.HomeLifecycle
import viewmodel.ViewState

fun ConsentStateLambda(viewModel: ViewState, enabled: Boolean): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    HomeLifecycle((viewModel as TabBarViewModel).homeViewModel as HomeViewModel, enabled)
}
