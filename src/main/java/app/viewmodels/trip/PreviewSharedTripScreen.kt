package app.viewmodels.trip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * S2, the preview of a trip shared with this device (route PreviewSharedTrip; the first commit holds no composable for it,
 * written from its view model): the close button, the trip's image, city and dates, and the add-trip button.
 */
@Composable
fun PreviewSharedTripScreen(viewModel: PreviewSharedTripViewModelImpl) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        VMDButton(Modifier.size(32.dp).align(Alignment.End), viewModel.closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
        VMDImage(viewModel.image, Modifier.fillMaxWidth().height(180.dp), ContentScale.Crop)
        VMDText(viewModel.cityText, style = MaterialTheme.typography.h6)
        VMDText(viewModel.description, style = MaterialTheme.typography.body1)
        VMDButton(Modifier.fillMaxWidth(), viewModel.addTripButton) { Text(it.text, style = MaterialTheme.typography.button) }
    }
}
