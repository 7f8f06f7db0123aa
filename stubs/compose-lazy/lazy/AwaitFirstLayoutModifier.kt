// Stand-in for Compose foundation's lazy layout (internal, not public API): the modifier a scroll awaits the first layout through.
package lazy

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The lazy layout's modifier that lets a scroll wait for the layout's first placement, whose
 * [waitForFirstLayout] `ResultContinuation` re-enters (written: Compose's `AwaitFirstLayoutModifier` is internal;
 * its body is Compose's: a wait suspends until the layout is first positioned, and a newer wait releases the older).
 */
class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    private var wasPositioned = false
    private var continuation: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        if (!wasPositioned) {
            val oldContinuation = continuation
            suspendCoroutine<Unit> { continuation = it }
            oldContinuation?.resume(Unit)
        }
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!wasPositioned) {
            wasPositioned = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
