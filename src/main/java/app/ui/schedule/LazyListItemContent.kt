/*
 * Draws one rounded card per list index. The provider at that index supplies a list, and each
 * element of that list is drawn as a row, with dividers between rows.
 */
package app.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.LocalAppTheme
import app.typography.AppColors
import androidx.compose.material.Divider
import veltaren.ListContentProvider
import androidx.compose.ui.draw.clip
import theme.screenHorizontalPadding

class LazyListItemContent(
    private val items: List<ListContentProvider>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Padding comes before clip and background, so the card is inset from the screen edges and
        // the background fills only the clipped, 12 dp rounded area.
        Column(
            modifier = (
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = screenHorizontalPadding())).clip(
                RoundedCornerShape(12.dp)
            ).background(AppColors.cardBackground(LocalAppTheme.current))
        ) {
            item.list.elements.forEach { element ->
                ScheduleComposables.VeltaRenItem(element)
                // Separator between consecutive entries only
                if (element != item.list.elements.last()) {
                    // The check uses equality, so an element equal to the last one also gets no
                    // divider, and a single-element list draws none.
                    Divider()
                }
            }
        }
    }
}
