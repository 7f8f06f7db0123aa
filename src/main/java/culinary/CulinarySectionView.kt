/*
 * Arranges a culinary section as a column 12 dp apart: the title, then a sideways-scrolling row
 * with one card per element of section.items. The only state is the row's scroll position, which
 * is remembered so it survives recomposition; taps go back through each item's own tapAction.
 */
package culinary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.galvedor.CulinarySection
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The guide's culinary specialities (written from the screen's call): title, then a row of cards (picture, title, text) scrolled sideways. */
@Composable
fun CulinarySectionView(section: CulinarySection, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        VMDText(section.title, Modifier.padding(horizontal = 16.dp))
        // The scroll modifier comes before the padding, so the 16 dp inset is part of the scrolled
        // content: it sits before the first card and scrolls away with it.
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            section.items.elements.forEach { item ->
                Column(Modifier.width(160.dp).clickable { item.tapAction?.invoke() }) {
                    // Crop fills the 160 dp square and cuts off what overflows, so every card's
                    // picture is the same size whatever its aspect ratio.
                    VMDImage(item.image, Modifier.size(160.dp), ContentScale.Crop)
                    VMDText(item.title)
                    VMDText(item.description)
                }
            }
        }
    }
}
