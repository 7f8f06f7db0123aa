/*
 * An abstract Dispatcher that is also Closeable and exposes an Executor.
 */
package app.support

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class CloseableExecutor : Dispatcher(), Closeable {

    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<Dispatcher, CloseableExecutor>(Dispatcher.Key, { element -> element as? CloseableExecutor })

    abstract fun executor(): Executor
}
