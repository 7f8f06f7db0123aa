package app.navigation2

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

// kotlinx-coroutines-android's HandlerDispatcher: a main dispatcher with delays.
@OptIn(InternalCoroutinesApi::class)
abstract class TimedDispatcher : MainCoroutineDispatcher(), Delay {

    /**
     * Delegates to DefaultDelay and passes the context through unchanged.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        // DefaultDelay is kotlinx-coroutines' internal default delay, to which Delay's own invokeOnTimeout hands.
        return super.invokeOnTimeout(timeMillis, block, context)
    }
}
