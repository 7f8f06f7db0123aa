/*
 * Draws an activity's details inside a navigation host whose start route is the details content,
 * with the routes from mainRoutes registered beside it. The content observes the view model's
 * state only for the root block. It reads the button, image and texts from the view model's
 * components directly, so those stay on screen in every state.
 */
package app.viewmodel.activitydetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.mainRoutes
import app.imageresources.IconResource
import app.imageresources.word
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The activity details (route DestinationActivityDetails): back button, the activity's picture, title and subtitle,
 * the location button when it has one; a progress while loading, the error's text on failure. The routes the view
 * model opens (the map of the location) open over it.
 */
@Composable
fun DestinationActivityDetailsScreen(viewModel: ActivityDetailsViewModel) {
    // Remembered, so the same controller and back stack survive recomposition.
    val navController = rememberNavController()
    VMDNavigationView(viewModel, navController) {
        // This start route string must equal the one registered on the next line, or the graph has
        // no start destination.
        NavHost(navController, "Details") {
            composable("Details") { ActivityDetailsContent(viewModel) }
            // Adds the view model's further routes to this same graph, so they open over the
            // details.
            mainRoutes(viewModel)
        }
    }
}

@Composable
private fun ActivityDetailsContent(viewModel: ActivityDetailsViewModel) = Column {
    val state by viewModel.observeAsState()
    VMDButton(viewModel = viewModel.closeButton) { LocalImage(it.image) }
    // Only an error root or a loading root draws anything here. A loading root that is no longer
    // loading, or any other kind, leaves this spot empty.
    when (val root = state.rootContent) {
        is Error -> VMDText(root.error.text)
        is LoadingContent -> if (root.isLoading) CircularProgressIndicator()
    }
    VMDImage(viewModel.image, Modifier.fillMaxWidth(), ContentScale.Crop)
    VMDText(viewModel.title)
    VMDText(viewModel.subtitle)
    // Drawn only when the view model has a location button; its label is the marker icon's word.
    viewModel.locationButton?.let { button -> VMDButton(viewModel = button) { Row(verticalAlignment = Alignment.CenterVertically) { LocalImage(IconResource.MAP_MARKER_ICON); Text(IconResource.MAP_MARKER_ICON.word) } } }
}
