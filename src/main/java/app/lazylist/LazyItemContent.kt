/*
 * Composable content for one lazy list slot: it looks up the item at the given index and renders
 * it as a card through OtTemplateUtils.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.alerts.OtTemplateUtils
import app.excursion.DestinationExcursionContent

class LazyItemContent(private val items: List<DestinationExcursionContent>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
            OtTemplateUtils.renderCardItem(items[index])
    }
}
