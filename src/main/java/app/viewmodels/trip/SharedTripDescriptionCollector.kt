/*
 * Turns each upstream Placement into the description line of the shared trip card and emits it to
 * source. Dates go through the owning SharedTripViewModel's formatDate, so they match that card's
 * other dates. A non-Placement value makes the cast throw.
 */
package app.viewmodels.trip

import app.i18n.I18n
import app.strings.StringKey
import app.model.Placement
import app.trip2.needsDistanceCheck
import app.ui.dateTimestamp
import kotlinx.coroutines.flow.FlowCollector

class SharedTripDescriptionCollector(
    private val source: FlowCollector<String>,
    private val i18N: I18n,
    private val viewModel: SharedTripViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val processedValue = (value as Placement)
        // When needsDistanceCheck holds, the template shows minScore as the start and maxScore as
        // the end; otherwise only minScore's date is shown.
        val description = if (processedValue.needsDistanceCheck()) {
            i18N.format(
                StringKey.SHARED_TRIP_IMAGE_DESCRIPTION,
                "startDate" to viewModel.formatDate(processedValue.minScore.dateTimestamp()),
                "endDate" to viewModel.formatDate(processedValue.maxScore.dateTimestamp())
            )
        } else {
            viewModel.formatDate(processedValue.minScore.dateTimestamp())
        }

        this.source.emit(description)
    }
}
