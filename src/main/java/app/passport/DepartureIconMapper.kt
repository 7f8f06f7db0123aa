/*
 * Maps each route selection to button content that pairs the formatted departure connection text
 * with the departure icon, and forwards that content to the wrapped collector.
 */
package app.passport

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.FlowCollector

class DepartureIconMapper(private val `$collector`: FlowCollector<VMDTextImagePairContent>, private val viewModel: PassportAndRequirementViewModel) : FlowCollector<WhereSelection> {
    override suspend fun emit(p1: WhereSelection) {
        val departureContent = (p1).connectionContent
        // A missing connection or a null formatted value gives empty text, so the content is still
        // emitted.
        val departureText = (if (departureContent != null) viewModel.formatDisplayValue(departureContent) else null) ?: ""

        `$collector`.emit(VMDTextImagePairContent(departureText, IconResource.FLIGHT_TRACKER_DEPARTURE_ICON))
    }
}
