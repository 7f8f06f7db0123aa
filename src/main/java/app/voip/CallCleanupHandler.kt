/*
 * Closes the Closeable held in the shared reference, if any, and discards any exception that close
 * throws.
 */
package app.voip

import java.io.Closeable
import kotlin.jvm.internal.Ref

class CallCleanupHandler(
    private val target: Ref.ObjectRef<Closeable?>,
) {
    suspend fun run() {
        runCatching {
            target.element?.close()
        }
    }
}
