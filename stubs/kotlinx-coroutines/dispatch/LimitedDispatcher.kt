// Stand-in for kotlinx.coroutines' internals: LimitedDispatcher.
package dispatch

import app.support.Dispatcher
import java.util.ArrayDeque
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Written (the first commit does not hold it): kotlinx.coroutines' limited-parallelism view of a dispatcher, whose own
 * class is internal. Blocks queue here and run on the dispatcher it wraps, at most [parallelism] at a time.
 */
class LimitedDispatcher(
    private val dispatcher: Dispatcher,
    private val parallelism: Int,
    private val name: String?,
) : Dispatcher() {
    private val queue = ArrayDeque<Runnable>()
    private var running = 0

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(queue) {
            queue.add(block)
            if (running >= parallelism) return
            running++
        }
        dispatcher.dispatch(context, Runnable { drain() })
    }

    private fun drain() {
        while (true) {
            val next = synchronized(queue) {
                val polled = queue.poll()
                if (polled == null) running--
                polled
            } ?: return
            next.run()
        }
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        dispatcher.interceptContinuation(continuation)

    override fun toString(): String = name ?: "$dispatcher.limitedParallelism($parallelism)"
}
