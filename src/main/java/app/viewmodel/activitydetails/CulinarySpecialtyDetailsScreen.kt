package app.viewmodel.activitydetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * A culinary speciality's details (route CulinarySpecialtyDetails): close button, its picture, title and description,
 * as the activity details draw theirs. Written: the first commit has no screen for it.
 */
@Composable
fun CulinarySpecialtyDetailsScreen(viewModel: CloseScreenViewModel) = Column {
    VMDButton(viewModel = viewModel.closeButton) { LocalImage(it.image) }
    VMDImage(viewModel.image, Modifier.fillMaxWidth(), ContentScale.Crop)
    VMDText(viewModel.title)
    VMDText(viewModel.subtitle)
}
