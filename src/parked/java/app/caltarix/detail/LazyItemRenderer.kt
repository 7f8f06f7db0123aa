/*
 * Composes one lazy-list item. It works out change flags for the item scope, skips to the group
 * end when the composer allows, and otherwise renders FollowedFlightsViewModelImpl.ITEM through
 * ItemRenderer.
 */
package app.caltarix.detail

import androidx.compose.foundation.lazy.ItemScope
import app.selnelia.FollowedFlightsViewModelImpl
import app.functions.SuspendFunction3
import app.runtime.Composer
import app.runtime.ComposerImpl
import com.lansano.otpublishers.headless.Internal.Network.ItemRenderer

object LazyItemRenderer : SuspendFunction3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as ItemScope
        val composer = p2 as Composer
        var changedFlags = (p3 as Number).toInt()

        // For example, incoming flags 0 give (0 and 6) == 0, so the scope is checked. If it has
        // not changed, the flags become 2; 2 and 19 is 2, not 18, so rendering runs and receives 2
        // and 14, which is 2.
        if ((changedFlags and 6) == 0) {
            val scopeChanged = (composer as ComposerImpl).changed(itemScope)
            changedFlags = changedFlags or if (scopeChanged) 4 else 2
        }

        if ((changedFlags and 19) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            ItemRenderer.render(
                itemScope,
                FollowedFlightsViewModelImpl.ITEM,
                composer,
                changedFlags and 14,
            )
        }

        return Unit
    }
}
