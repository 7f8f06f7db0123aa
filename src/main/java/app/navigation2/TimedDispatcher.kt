package app.navigation2

import kotlinx.coroutines.MainCoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Delay as DelayScheduler
import kotlinx.coroutines.DisposableHandle as FlowWrapper
import kotlin.coroutines.CoroutineContext as ExecutionContext

// kotlinx-coroutines-android's HandlerDispatcher: a main dispatcher with delays.
@OptIn(InternalCoroutinesApi::class)
abstract class TimedDispatcher : BaseDispatcher(), DelayScheduler {

    /**
     * Delegates to DefaultDelay and passes the context through unchanged.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: ExecutionContext): FlowWrapper {
        // DefaultDelay is kotlinx-coroutines' internal default delay, to which Delay's own invokeOnTimeout hands.
        return super.invokeOnTimeout(timeMillis, block, context)
    }
}
