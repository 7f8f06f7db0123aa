/*
 * Turns a trip's items into the tile view models of the flight status list. createViewModels picks
 * one of three layouts: a diversion timeline tile, a summary container tile, or a cancelled tile
 * followed by a rescheduled timeline tile. It runs once during construction to fill list, and
 * FlightViewDataCollector calls it again for each new emission. Every tile gets the same i18n,
 * formatter, full item list and this view model's coroutineScope.
 */
package app.flight2

import app.flight.FlightStatusContent
import app.flight5.Flight
import app.flight5.toFlightsWithCity
import app.flight5.toRescheduledItems
import app.flight5.TripItem
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import app.i18n.I18n

class FlightStatusViewModel(
    private val i18n: I18n,
    private val formatter: Formatter,
    viewData: List<TripItem>,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), FlightStatusContent {
    /**
     * Built from the constructor data; later calls to createViewModels return new lists without
     * changing this one.
     */
    val list: VMDListViewModelImpl<VMDViewModel> = list(createViewModels(viewData))

    fun createViewModels(list: List<TripItem>): ArrayList<VMDViewModel> {
        val listViewModels = ArrayList<VMDViewModel>()
        val rescheduledFlights = list.toRescheduledItems()
        val diversionFlights = list.toFlightsWithCity(i18n)

        // The plain branch needs no rescheduled items and also no flight whose diversions include
        // a rescheduled flight; e.g. one Flight with a diverted leg carrying a rescheduledFlight
        // gives an empty rescheduledFlights yet still takes the else branch.
        when {
            // A rescheduled flight inside a diversion shows the cancelled and rescheduled tiles
            rescheduledFlights.isEmpty() &&
                list
                    .filterIsInstance<Flight>()
                    .none { flight -> flight.content.diversionFlight?.any { it.rescheduledFlight != null } == true } -> {
                // Diverted flights get the timeline tile; otherwise the summary container is used.
                if (diversionFlights.isNotEmpty()) {
                    listViewModels.add(
                        TimelineTileViewModel(
                            identifier = "flight_diversion",
                            i18n = i18n,
                            formatter = formatter,
                            viewData = list,
                            coroutineScope = this@FlightStatusViewModel.coroutineScope,
                        ),
                    )
                } else {
                    listViewModels.add(
                        FlightSummaryContainerViewModel(
                            identifier = "flight_summary",
                            i18n = i18n,
                            formatter = formatter,
                            viewData = list,
                            coroutineScope = this@FlightStatusViewModel.coroutineScope,
                        ),
                    )
                }
            }
            else -> {
                // This branch yields exactly two tiles, cancelled first; the other branch yields
                // one.
                listViewModels.addAll(
                    listOf(
                        DisruptionTileViewModel(
                            identifier = "flight_cancelled",
                            i18n,
                            formatter = formatter,
                            viewData = list,
                            coroutineScope = this@FlightStatusViewModel.coroutineScope,
                        ),
                        TimelineTileViewModel(
                            identifier = "flight_rescheduled",
                            i18n = i18n,
                            formatter = formatter,
                            viewData = list,
                            coroutineScope = this@FlightStatusViewModel.coroutineScope,
                        ),
                    ),
                )
            }
        }

        return listViewModels
    }

    companion object {
        @JvmField
        val DEFAULT_ID = 0
    }
}
