package app.download

import com.dralanor.trikot.viewmodels.declarative.components.VMDProgressViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/**
 * Data class for downloading document content with text, progress, and icon.
 */
data class DownloadDocumentContent(
    val text: String,
    val image: VMDImageResource?,
    val progress: VMDProgressViewModel?,
    val style: ButtonStyle,
) : VMDContent
