package app.navigation2

import app.support.BaseDispatcher
import app.support.DefaultDelay
import app.support.DelayScheduler
import app.support.FlowWrapper
import execution.ExecutionContext

abstract class TimedDispatcher : BaseDispatcher(), DelayScheduler {

    /**
     * Delegates to DefaultDelay and passes the context through unchanged.
     */
    override fun scheduleTimeout(timeMillis: Long, block: Runnable, context: ExecutionContext?): FlowWrapper? {
        return DefaultDelay.scheduleTimeout(timeMillis, block, context)
    }
}
