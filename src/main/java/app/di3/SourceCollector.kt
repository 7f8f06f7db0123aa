/*
 * Mirrors an ObservedSource into a StateEmitter: invoke turns reads of source.value into a
 * snapshot flow and collects it until the calling coroutine is cancelled.
 */
package app.di3

import androidx.compose.runtime.snapshotFlow
import constraints.StateEmitter
import app.destinations.ComposeState
import app.source.ObservedSource
import kotlinx.coroutines.CoroutineScope

class SourceCollector(
    private val source: ObservedSource,
    private val config: ComposeState,
    private val entries: List<Any>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val flow = snapshotFlow { source.value }
        flow.collect(StateEmitter(config, entries))
    }
}
