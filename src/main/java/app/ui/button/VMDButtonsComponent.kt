package app.ui.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.certificate.TimelineStatusContent
import app.download.DownloadDocumentContent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

/** A download button, its label, icon and progress drawn by the first commit's `TimelineStatusContent`. */
@Composable
fun VMDButtonsComponent(viewModel: VMDButtonViewModel<DownloadDocumentContent>, modifier: Modifier = Modifier.fillMaxWidth().height(48.dp)) =
    VMDButton(modifier, viewModel) { content -> Row { TimelineStatusContent(content) } }
