/*
 * Frames the excursion details screen and draws its strip of header photos. The scaffold's Box
 * stacks the caller's content, a round back button, the reservation buttons at the bottom when the
 * view model has any, and any route the view model holds. That route is drawn by
 * NavigationRouteContent with kind 46. HeaderImages lays the photos out in a horizontal lazy row,
 * each one screen wide.
 */
package app.excursion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.lazylist.showButtonRow
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContentWrapper
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageDescriptorContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Route 25's frame: the details under the back button, the reservation buttons pinned at the bottom when offered. The
 * representative schedule (route 46) that the site card opens is set on the view model's own navigation, drawn over them.
 */
@Composable
fun ExcursionDetailsScaffold(viewModel: ExcursionDetailsViewModel, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        // A Box draws its children in order, so the content goes first and the button, the
        // reservation row and the route are drawn above it.
        content()
        VMDButton(
            modifier = Modifier.padding(16.dp).size(40.dp).background(AppColors.screenBackground(MaterialTheme.colors), CircleShape),
            viewModel = viewModel.backButton
        ) { LocalImage(it.image, Modifier.size(24.dp)) }
        // When reservation is null, no button row is drawn.
        viewModel.reservation?.let { showButtonRow(Modifier.align(Alignment.BottomCenter), it) }
        // The view model itself serves as the ComposeState, and the kind is always 46 whatever
        // route it holds; a route that is not an ActionPayload draws nothing.
        if (viewModel.navigationRoute != null) app.di3.NavigationRouteContent(viewModel, 46)
    }
}

/** The excursion's photos side by side, each the screen's width. */
@Composable
fun HeaderImages(images: List<VMDIdentifiableContentWrapper<VMDImageDescriptorContent>>) {
    // The width comes from the current configuration; on a screen 411 dp wide, each photo is 411
    // by 300 dp.
    val width = LocalConfiguration.current.screenWidthDp.dp
    val scope = rememberCoroutineScope()
    LazyRow(Modifier.fillMaxWidth().height(300.dp)) {
        // Keying items by identifier keeps each item's state with its photo when the list changes.
        items(images, key = { it.identifier }) { image ->
            val viewModel = remember(image) { VMDImageViewModelImpl(scope, image.content.image) }
            VMDImage(viewModel, Modifier.size(width, 300.dp), contentScale = ContentScale.Crop)
        }
    }
}
