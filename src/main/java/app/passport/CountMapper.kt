/*
 * Passes on the departure field of each WhenDates emission, wrapped in Conversions, to the
 * downstream collector.
 */
package app.passport

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Conversions

internal class CountMapper(
    private val collector: FlowCollector<Conversions>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val count = (value as WhenDates).departure
        collector.emit(Conversions(count))
    }
}
