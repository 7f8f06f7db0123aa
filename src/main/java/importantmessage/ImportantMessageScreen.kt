package importantmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * The important message (written: the first commit's screen for it, its root graph's `NavGraphBuilderAction` 1, is
 * nowhere): the close button, the title, the text and a button a link; the top image is not drawn.
 */
@Composable
fun ImportantMessageScreen(viewModel: ImportantMessageComponent) {
    VMDLifecycleView(viewModel) {
        Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(16.dp)) {
            VMDButton(Modifier.size(40.dp), viewModel.button) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
            VMDText(viewModel.titleText, style = MaterialTheme.typography.h5)
            VMDText(viewModel.bodyText, style = MaterialTheme.typography.body1)
            viewModel.list.elements.forEach { link -> VMDButton(Modifier, link.button) { Text((it as? VMDTextContent)?.text.orEmpty()) } }
        }
    }
}
