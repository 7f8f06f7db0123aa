/*
 * Draws the app-level layer over a screen. ApplicationScreen hands a remembered NavHostController
 * to the caller's content and then draws NavigationRouteHandler after it in one Box, so any route
 * screen sits on top. The handler picks a screen by the type of the view model's current
 * navigationRoute and passes it the route's view model.
 */
package com.lansano.otpublishers.headless.Internal

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.alert.AlertSheetScreen
import app.alerts2.AlertsViewModel as ApplicationViewModel
import app.destinations.ActionPayload
import app.destinations.AlertSheet
import app.destinations.ExclusiveOffers
import app.destinations.ImportantMessage as ImportantMessageRoute
import app.destinations.NewsletterForm as NewsletterFormRoute
import app.destinations.RateMyAppRoute
import app.newsletter.ExclusiveOffersScreen
import app.support.SupportUtils
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import viewmodelimpl.CloseActionViewModel as RateMyAppPayload

// The app-level screen and its route handler (moved out of the parked InternalUtils.kt: its other parts do not compile yet).

@Composable
fun ComposeCloseableAction(closeAction: () -> Unit, action: () -> Unit) {
    // Both run during composition, not on a click: closeAction first, then action, on each
    // composition that reaches this call.
    closeAction()
    action()
}

@Composable
fun ApplicationScreen(
    applicationViewModel: ApplicationViewModel,
    content: @Composable (NavHostController) -> Unit
) {
    val navController = rememberNavController()
    Box {
        content(navController)
        NavigationRouteHandler(applicationViewModel)
    }
}

@Composable
fun NavigationRouteHandler(applicationViewModel: ApplicationViewModel) {
    // Unchecked cast: the composition's context must be an Activity, or this throws.
    val activity = LocalContext.current as Activity
    val route = applicationViewModel.observeAsState().value.navigationRoute as ActionPayload?
    if (route != null) {
        // These are separate ifs, not else-if, so every type the route matches draws its screen. A
        // null route draws nothing, and a viewModel of another type makes its cast throw.
        if (route is ImportantMessageRoute) {
            importantmessage.ImportantMessageScreen(route.viewModel as importantmessage.ImportantMessageComponent)
        }
        if (route is AlertSheet) {
            AlertSheetScreen(route.viewModel)
        }
        if (route is RateMyAppRoute) {
            val closeAction = (route.viewModel as RateMyAppPayload).closeAction
            // Keyed on activity, so the same finishing lambda is reused until the activity
            // changes.
            val action: () -> Unit = remember(activity) { { activity.finish() } }
            ComposeCloseableAction(closeAction, action)
        }
        if (route is ExclusiveOffers) {
            ExclusiveOffersScreen(route.viewModel)
        }
        if (route is NewsletterFormRoute) {
            SupportUtils.NewsletterSection(route.viewModel as app.newsletter.NewsletterViewModel)
        }
    }
}
