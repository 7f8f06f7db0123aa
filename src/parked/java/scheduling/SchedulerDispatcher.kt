package scheduling

import java.util.concurrent.Executor

/**
 * A simple dispatcher for the [zc.a_2] scheduler.
 */
open class SchedulerDispatcher(
    corePoolSize: Int = zc.k_2.c,
    maxPoolSize: Int = zc.k_2.d,
    idleWorkerKeepAliveNs: Long = zc.k_2.e,
    schedulerName: String = "CoroutineScheduler",
) : app.support.Z_2() {

    val scheduler = zc.a_2(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    // The last argument is the default-argument mask of the scheduler's dispatch call.
    final override fun S0(context: kb.j, block: Runnable) {
        zc.a_2.l(scheduler, block, false, 6)
    }

    final override fun T0(context: kb.j, block: Runnable) {
        // Same dispatch as S0 but with the boolean flag set to true; the mask differs too, since a
        // different set of arguments is left at its default.
        zc.a_2.l(scheduler, block, true, 2)
    }

    final override fun W0(): Executor = scheduler

    override fun close() = scheduler.close()
}
