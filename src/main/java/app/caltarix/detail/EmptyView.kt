package app.caltarix.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import caltarix.ui.CaltaRixNoResultsContent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** A result list's no-result entry: its icon over its text (written from `listItemContentRenderer`'s call: the first
 * commit's composable is nowhere). */
@Composable
fun EmptyView(content: CaltaRixNoResultsContent) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        LocalImage(content.icon)
        VMDText(content.text)
    }
}
