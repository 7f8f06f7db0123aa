// Stand-in for Compose foundation's lazy layout (internal, not public API): its Android prefetch scheduler.
package lazy

import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

/**
 * Compose's Android prefetch scheduler as [ScrollRequester] reaches it (written: Compose's is internal), under the
 * names the first commit gives its members: [d] the view that runs it on its next frame, [w] the queued requests (as
 * the requester holds them, [Cancellable]s), [z] whether a run is posted. What a run prefetches is not in the first
 * commit: a run only clears [z], and the requests stay queued.
 */
class AndroidPrefetchScheduler(@JvmField val d: View) : Runnable {
    @JvmField
    val w: MutableVector<Cancellable> = mutableVectorOf()

    @JvmField
    var z: Boolean = false

    override fun run() {
        z = false
    }

    /** A queued request to prefetch the item at [index] with the packed [constraints]; [cancel] marks it cancelled. */
    class PrefetchRequest(@JvmField val index: Int, @JvmField val constraints: Long) : Cancellable {
        @JvmField
        var isCanceled: Boolean = false

        override fun cancel() {
            isCanceled = true
        }
    }
}
