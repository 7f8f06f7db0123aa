/*
 * Exposes an Int flow as a Boolean flow: each collection collects the upstream through a
 * ThresholdCollector that wraps the downstream collector.
 */
package app.assistance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val upstream: Flow<Int>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ThresholdCollector(collector))
    }
}
