/*
 * Wraps flight status data as a boarding-pass tile. It copies the identifier from the view data
 * and passes only the itinerary to a FlightStatusViewModel that shares the translation, the
 * formatter and the coroutine scope.
 */
package app.timeline

import app.content.BoardingPassViewModel
import app.flight5.FlightStatusViewData
import app.flight2.FlightStatusViewModel
import app.i18n.I18n
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope

class FlightStatusTileViewModel(
    i18N: I18n,
    formatter: Formatter,
    flightStatusViewData: FlightStatusViewData,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), BoardingPassViewModel {
    override val identifier: String = flightStatusViewData.identifier

    val flightStatus = FlightStatusViewModel(
        i18N, formatter, flightStatusViewData.itinerary, coroutineScope
    )

    companion object
}
