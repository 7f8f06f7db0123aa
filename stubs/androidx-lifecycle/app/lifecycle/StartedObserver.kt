// Stand-in for androidx.lifecycle's internals: the observer that withStarted's wait registers.
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting [continuation] once its lifecycle reaches STARTED (`OtTemplateUtils.awaitLifecycleStarted`
 * registers it and removes it when the wait ends); written from that one call: nowhere in the first commit.
 */
class StartedObserver(private val continuation: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START && continuation.isActive) continuation.resume(Unit)
    }
}
