/*
 * Draws the notifications centre inside its own navigation host. The start destination is the
 * centre's list with a top bar over it, and the main routes are registered on the same host.
 * VMDNavigationView ties the centre view model's navigation to a remembered NavController, so
 * routes the centre sets are pushed on this host and drawn above its content.
 */
package app.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.mainRoutes
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import notificationcenter.NotificationsCenterViewModel
import notificationcenter.NotificationsCenterViewModelImpl
import theme.TextSize
import theme.TextWeight
import theme.screenHorizontalPadding
import theme.textPrimary
import theme.topBarHeight

/**
 * Route 16: the notifications centre under its top bar (its title and close button); the routes that the centre sets
 * on its own navigation (a notification's link in the web view, an alert's sheet) are drawn over it, as the trip
 * details draw theirs.
 */
@Composable
fun NotificationsCenterScreen(viewModel: NotificationsCenterViewModel) {
    // The caller must pass a NotificationsCenterViewModelImpl: the title, the close button and the
    // navigation are all read from it, and any other implementation makes this cast throw.
    val navigation = viewModel as NotificationsCenterViewModelImpl
    // Remembered, so the back stack survives recomposition.
    val navController = rememberNavController()
    VMDNavigationView(navigation, navController) {
        // The start destination string must match the route registered just below, or the host has
        // no screen to start on.
        NavHost(navController, "NotificationsCenterContent") {
            composable("NotificationsCenterContent") {
                // The box draws the list first and the top bar after it, so the bar overlays the
                // list's upper edge.
                Box(Modifier.fillMaxSize()) {
                    NotificationsCenter(viewModel)
                    Row(Modifier.fillMaxWidth().height(topBarHeight()).padding(horizontal = screenHorizontalPadding()), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the title all the width the close button leaves free.
                        VMDText(navigation.title, Modifier.weight(1f), style = textStyle(TextSize.TEXT_LG, MaterialTheme.colors.textPrimary, TextWeight.W510))
                        VMDButton(Modifier.height(32.dp), navigation.closeButton) { LocalImage(it.image) }
                    }
                }
            }
            // These are the routes the centre's navigation can push over its content on this host.
            mainRoutes(navigation)
        }
    }
}
