/*
 * Shows a trip's boarding passes inside a navigation host, and shows one pass's code at full
 * width. The list screen keeps a nav controller that it hands to VMDNavigationView with the view
 * model, starts on the list route and adds the routes from mainRoutes. The details screen turns
 * the view model's url from Base64 into a bitmap and draws it as a square.
 */
package app.ui.boardingpass

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.boardingpass.AboutScreenViewModel
import app.boardingpass.ListScreenViewModel
import app.content.mainRoutes
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * The trip's boarding passes (route BoardingPasses): the back button over the cards (BoardingPassesList); a card's code
 * tapped opens it in large (route BoardingPassQrCodeDetails) over the list.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BoardingPassesScreen(viewModel: ListScreenViewModel) {
    // The same remembered controller goes to VMDNavigationView and NavHost, so both work on one
    // back stack across recompositions.
    val navController = rememberNavController()
    VMDNavigationView(viewModel, navController) {
        // The start destination must name a route declared in this graph, here the list route just
        // below.
        NavHost(navController, "BoardingPassesList") {
            composable("BoardingPassesList") {
                Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    VMDButton(viewModel = viewModel.backButton as VMDButtonViewModel<VMDImageContent>) { LocalImage(it.image) }
                    BoardingPassesList(viewModel)
                }
            }
            // mainRoutes registers further destinations from the view model into this graph, so
            // navigating to them stacks them over the list.
            mainRoutes(viewModel)
        }
    }
}

/** A boarding pass's code in large (route BoardingPassQrCodeDetails): the close button and the code, the view model's url holding its Base64 image. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BoardingPassQrCodeDetailsScreen(viewModel: AboutScreenViewModel) = Column(Modifier.fillMaxSize().padding(16.dp)) {
    VMDButton(viewModel = viewModel.backButton as VMDButtonViewModel<VMDImageContent>) { LocalImage(it.image) }
    // Keyed on url, the decode runs again only when the url changes, not on every recomposition.
    val code = remember(viewModel.url) {
        val bytes = Base64.decode(viewModel.url, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not an image it can read, so code can be
        // null.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }
    // A null bitmap draws nothing below the button; otherwise the image is full width and square,
    // with an empty content description.
    code?.let { Image(it, "", Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.CenterHorizontally)) }
}
