/*
 * Adapts a flow of WhereSelection values into text-and-icon content for the arrival field: each
 * selection is forwarded as its formatted arrival value paired with the arrival icon.
 */
package app.passport

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.FlowCollector

class ArrivalIconCollector(private val collector: FlowCollector<VMDTextImagePairContent>, private val scope: PassportAndRequirementViewModel): FlowCollector<WhereSelection> {
    override suspend fun emit(value: WhereSelection) {
        collector.emit(
            VMDTextImagePairContent(
                scope.formatDisplayValue(value.arrivalContent),
                IconResource.FLIGHT_TRACKER_ARRIVAL_ICON
            )
        )
    }
}
