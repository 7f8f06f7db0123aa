package app.trip4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.components2.TripCardMoreActionButtonContent
import app.content.mainRoutes
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * The trip card's more-actions sheet (route TripCardMoreActions; the first commit holds no composable for it, written
 * from its view model): the close button, then the share row (it opens the share screen, route CyneTia) and the delete
 * row (icon, title, arrow).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TripCardMoreActionsScreen(viewModel: TripCardMoreActionsViewModel) {
    @Suppress("UNCHECKED_CAST")
    val closeButton = viewModel.tripButton as VMDButtonViewModel<VMDImageContent>
    // The sheet's own navigation (its delete confirmation) is drawn over it, as the notifications centre draws its own.
    val navController = rememberNavController()
    VMDNavigationView(viewModel, navController) { NavHost(navController, "TripCardMoreActionsContent") { composable("TripCardMoreActionsContent") {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(16.dp)) {
        VMDButton(Modifier.size(32.dp).align(Alignment.End), closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
        for (button in listOf(viewModel.shareButton as VMDButtonViewModel<VMDContent>, viewModel.deleteButton)) VMDButton(Modifier.fillMaxWidth().padding(vertical = 12.dp), button) { content ->
            val row = content as TripCardMoreActionButtonContent
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                LocalImage(row.leftIcon, Modifier.size(24.dp))
                Text(row.text, Modifier.weight(1f), style = MaterialTheme.typography.body1)
                LocalImage(row.rightIcon, Modifier.size(16.dp))
            }
        }
    }
    }; mainRoutes(viewModel) } }
}
