/*
 * Holds a FlightSummaryListViewModel built from the same items, formatter, i18n and scope, and
 * exposes it under the caller's identifier so the summary fits as one tile in a list.
 */
package app.flight2

import app.flight.FlightSummaryContent
import app.flight5.TripItem
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import app.i18n.I18n

class FlightSummaryContainerViewModel(
    override val identifier: String,
    i18n: I18n,
    formatter: Formatter,
    viewData: List<TripItem>,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), FlightSummaryContent {
    val summary = FlightSummaryListViewModel(i18n, formatter, viewData, coroutineScope)
}
