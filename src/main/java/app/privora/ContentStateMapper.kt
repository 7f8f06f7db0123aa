/*
 * Turns each sheet state into the object the sheet displays and passes it on. The search form,
 * error and no-result states reuse ready-made view models held by the sheet's view model, while a
 * result builds fresh content on every emission. In PrivoRaSheetViewModel this mapper collects
 * loadingState, and its downstream assigns the sheet's content property. The when covers the
 * sealed SheetState, so any new state must be added here before it compiles.
 */
package app.privora

import app.factory2.ViewModelFactory
import app.flight.FlightContentFactory
import app.flight5.ContentStyle
import app.flight5.FlightState
import app.flight5.FlightViewData
import app.ui.Timestamp
import app.ui.durationBetween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ContentStateMapper(
    private val downstream: FlowCollector<Any>,
    private val viewModel: PrivoRaSheetViewModel,
    private val viewModelFactory: ViewModelFactory,
    private val coroutineScope: CoroutineScope
) :
    FlowCollector<SheetState> {
    override suspend fun emit(value: SheetState) {
        // For a result, each delayed flight becomes a DelayedFlightDetailsContent: its URL plus a
        // timeline built from departure and arrival data, each holding scheduled and actual times.
        // The duration uses the actual departureAt and arrivalAt, not the scheduled times. The
        // designator is a fixed prefix followed by the flight number, and the flight state is
        // always SCHEDULED. The list goes to the factory with false as its first argument.
        val content = when (value) {
            is HotelSummaryAdapter -> viewModel.content2
            // The error and no-result states are objects, so they are matched by equality rather
            // than with is.
            DiversionFlightAdapter2 -> viewModel.errorContent
            is PrivoRaResult -> viewModelFactory.createPrivoRaContent(
                false,
                value.value.map { privoRa ->
                    DelayedFlightDetailsContent(
                        privoRa.privoRaUrl,
                        flightDetailsContent = FlightContentFactory.createTimelineContent(
                            viewData = FlightViewData(
                                departure = FlightViewData.ArrivalDepartureData(
                                    privoRa.departureAirportCode,
                                    privoRa.departureCity,
                                    privoRa.scheduleDepartureAt,
                                    privoRa.departureAt,
                                    ContentStyle.DELAY_CERTIFICATE,
                                    null,
                                    null,
                                ),
                                arrival = FlightViewData.ArrivalDepartureData(
                                    privoRa.arrivalAirportCode,
                                    privoRa.arrivalCity,
                                    privoRa.scheduleArrivalAt,
                                    privoRa.arrivalAt,
                                    ContentStyle.DELAY_CERTIFICATE,
                                    null,
                                    null,
                                ),
                                aircraftType = null,
                                duration = Timestamp.durationBetween(
                                    privoRa.departureAt,
                                    privoRa.arrivalAt,
                                ),
                                flightDesignator = "TS" + privoRa.flightNumber,
                                isCodeShare = false,
                                operatingCarrier = "TS",
                                operatingCarrierName = "Example Carrier",
                                globalStatusStyle = ContentStyle.DELAY_CERTIFICATE,
                                reason = null,
                                updatedAt = null,
                                numberOfDaysSinceLastFlight = null,
                                flightState = FlightState.SCHEDULED,
                                rescheduledFlight = null,
                            ),
                            formatter = viewModel.formatter,
                            i18N = viewModel.i18N
                        ),
                    )
                },
                viewModel,
                coroutineScope,
            )

            Leg -> viewModel.noResultsContent
        }
        // Emits exactly one content value per incoming state, in the same order.
        downstream.emit(content)
    }
}
