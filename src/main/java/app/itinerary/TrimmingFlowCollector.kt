/*
 * Trims leading and trailing whitespace from each string, then forwards it downstream.
 */
package app.itinerary

import kotlinx.coroutines.flow.FlowCollector

public class TrimmingFlowCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<String> {
    public override suspend fun emit(value: String) {
        downstream.emit(value.trim())
    }
}
