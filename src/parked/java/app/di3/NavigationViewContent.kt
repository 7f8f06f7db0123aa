/*
 * Returns a composable lambda that, given a start destination, shows NavigationViewContent with
 * the captured controller, state, destinations and content, but only while shouldRender allows
 * "NavigationView"; otherwise it draws nothing.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.destinations.ComposeState
import app.di3.NavigationViewContent
import app.ui.render.shouldRender

fun navigationViewContent(
    config: ComposeState,
    content: @Composable () -> Unit,
    navController: NavHostController,
    destinations: List<Any>,
): @Composable (String) -> Unit = { startDestination ->
    if (shouldRender("NavigationView")) {
        NavigationViewContent(
            navController,
            startDestination,
            config,
            destinations,
            content
        )
    }
}
