/*
 * Forwards each trip's destination name downstream, using an empty string when it is null.
 */
package app.trip4

import app.components2.TripInfoData
import kotlinx.coroutines.flow.FlowCollector

internal class TitleEmitter(private val downstream: FlowCollector<String>) : FlowCollector<TripInfoData> {
    override suspend fun emit(value: TripInfoData) = downstream.emit(value.destinationName ?: "")
}
