/*
 * Keeps three composable lambdas as fixed values in a singleton object, so callers pass the same
 * instances every time. The two list-item lambdas hand their content to a details header or an
 * option card, and the row lambda draws the content's image at 16 dp.
 */
package app.certificate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.EntertainmentContent
import app.content.FlexOptionContent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

internal object TimelineSectionLambda {
    val entertainmentItem: @Composable LazyItemScope.(EntertainmentContent) -> Unit = { content ->
        DetailsHeader(content)
    }

    val flexOptionItem: @Composable LazyItemScope.(FlexOptionContent) -> Unit = { content ->
        showOptionCard(content)
    }

    val buttonIcon: @Composable RowScope.(VMDImageContent) -> Unit = { content ->
        LocalImage(content.image, Modifier.size(16.dp))
    }
}
