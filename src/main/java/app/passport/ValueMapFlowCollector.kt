/*
 * Turns each WhenDates value into Conversions built from its departure alone, and forwards that
 * downstream.
 */
package app.passport

import app.ui.Conversions
import kotlinx.coroutines.flow.FlowCollector

internal class ValueMapFlowCollector(
    private val upstream: FlowCollector<Conversions>
) : FlowCollector<WhenDates> {
    override suspend fun emit(value: WhenDates) {
        upstream.emit(Conversions(value.departure))
    }
}
