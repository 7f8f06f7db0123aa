package app.consent

import androidx.compose.runtime.Composer
import app.alerts.OtTemplateUtils
import app.components2.ButtonPanelViewModel

class LazyListItemContent(
    val items: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, key: Any?): Any? {
        val position = (index as Number).toInt()
        val currentComposer = composer as Composer
        val changed = (key as Number).toInt()
        // If the caller left the scope bits (0xe) at zero, compare scope here: 4 means changed, 2
        // means unchanged.
        var dirty = if ((changed and 0xe) == 0) {
            (if (currentComposer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The position uses the next slot (0x70): 32 means changed, 16 means unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (currentComposer.changed(position)) 32 else 16)
        }
        // Skip only when both slots report unchanged (146 = 2 + 16 + 128) and the composer allows
        // skipping.
        if ((dirty and 0x2db) == 146 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val itemViewModel = items[position] as ButtonPanelViewModel
            // The group key must stay constant across compositions so the group is matched on
            // recomposition.
            currentComposer.startReplaceableGroup(-1573068694)
            OtTemplateUtils.renderTripCard(itemViewModel, currentComposer, 0)
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(16f, currentComposer, 6)
            currentComposer.endReplaceableGroup()
        }
        return Unit
    }
}
