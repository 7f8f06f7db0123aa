/*
 * Shows only the first image of a card's image list, full width, 180 dp tall and cropped to fill;
 * an empty list draws nothing.
 */
package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContentWrapper
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageDescriptorContent

/** A card's picture (the excursions list's cards): its first image across the card, cropped; nothing without one. */
@Composable
fun CardImage(images: List<VMDIdentifiableContentWrapper<VMDImageDescriptorContent>>) {
    // The composable returns before any remember call when the list is empty, so it emits nothing.
    val image = images.firstOrNull() ?: return
    val scope = rememberCoroutineScope()
    // Keyed on the first image's wrapper, so the view model is rebuilt only when that image
    // changes; it reuses the scope remembered on the line above.
    val viewModel = remember(image) { VMDImageViewModelImpl(scope, image.content.image) }
    VMDImage(viewModel, Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop)
}
