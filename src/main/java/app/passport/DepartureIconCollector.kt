/*
 * Adapts each WhereSelection into text-and-icon content for the departure field, forwarding the
 * formatted departure value with the departure icon to the wrapped collector without buffering or
 * filtering.
 */
package app.passport

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.FlowCollector

class DepartureIconCollector(private val collector: FlowCollector<VMDTextImagePairContent>, private val scope: PassportAndRequirementViewModel): FlowCollector<WhereSelection> {
    override suspend fun emit(value: WhereSelection) {
        collector.emit(
            VMDTextImagePairContent(
                scope.formatDisplayValue(value.departureContent),
                IconResource.FLIGHT_TRACKER_DEPARTURE_ICON
            )
        )
    }
}
