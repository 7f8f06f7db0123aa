package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.alerts.OtTemplateUtils
import app.excursion.DestinationExcursionContent

/**
 * Composable item body for a lazy list, rendering one card per list element.
 */
class LazyItemContent(private val items: List<DestinationExcursionContent>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Change flags for the scope and index arguments, used to skip recomposition
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when neither argument changed and the composer allows skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-972049602)
            // The index must be valid for items, or this throws during composition.
            OtTemplateUtils.renderCardItem(items[index], composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
