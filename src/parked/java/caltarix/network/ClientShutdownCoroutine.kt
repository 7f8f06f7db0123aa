package caltarix.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Waits for the engine's job to complete, then shuts down every client of the engine.
 */
internal fun clientShutdownCoroutine(engine: HttpEngine): suspend CoroutineScope.() -> Unit = {
    try {
        // If the context has no Job, `!!` throws, but the finally block still shuts down every
        // client.
        engine.coroutineContext[Job]!!.join()
    } finally {
        for ((_, client) in engine.clients) {
            client.b.a()
            client.a.a().shutdown()
        }
    }
}
