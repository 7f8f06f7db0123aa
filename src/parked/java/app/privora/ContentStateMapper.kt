package app.privora

import app.factory2.ViewModelFactory
import app.flight.FlightContentFactory
import app.flight5.ContentStyle
import app.flight5.FlightState
import app.flight5.FlightViewData
import app.ui.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each sheet state into the view model shown as the sheet's content.
 */
class ContentStateMapper(
    private val downstream: FlowCollector<Any>,
    private val viewModel: PrivoRaSheetViewModel,
    private val viewModelFactory: ViewModelFactory,
    private val coroutineScope: CoroutineScope
) :
    FlowCollector<SheetState> {
    override suspend fun emit(value: SheetState) {
        // The when has no else branch, so it must cover every SheetState. A new state needs a
        // branch here and in TitleStateMapper.
        val content = when (value) {
            is HotelSummaryAdapter -> viewModel.content2
            // DiversionFlightAdapter2 and Leg are matched by equality rather than by type.
            DiversionFlightAdapter2 -> viewModel.errorContent
            is PrivoRaResult -> viewModelFactory.createListViewModel(
                false,
                value.value.map { privoRa ->
                    DelayedFlightDetailsContent(
                        privoRa.certificateUrl,
                        flightDetailsContent = FlightContentFactory.createTimelineContent(
                            flightViewData = FlightViewData(
                                departure = FlightViewData.ArrivalDepartureData(
                                    privoRa.departureAirportCode,
                                    privoRa.departureCity,
                                    privoRa.departureScheduledTime,
                                    privoRa.departureTime,
                                    ContentStyle.DELAY_CERTIFICATE,
                                    null,
                                    null,
                                    null,
                                ),
                                arrival = FlightViewData.ArrivalDepartureData(
                                    privoRa.arrivalAirportCode,
                                    privoRa.arrivalCity,
                                    privoRa.arrivalScheduledTime,
                                    privoRa.arrivalTime,
                                    ContentStyle.DELAY_CERTIFICATE,
                                    null,
                                    null,
                                    null,
                                ),
                                null,
                                Timestamp.durationBetween(
                                    privoRa.departureTime,
                                    privoRa.arrivalTime,
                                ),
                                "TS" + privoRa.flightNumber,
                                false,
                                "TS",
                                "Example Carrier",
                                ContentStyle.DELAY_CERTIFICATE,
                                null,
                                null,
                                null,
                                FlightState.SCHEDULED,
                                null,
                            ),
                            formatter = viewModel.formatter,
                            i18n = viewModel.i18N
                        ),
                    )
                },
                viewModel,
                coroutineScope = coroutineScope,
            )

            Leg -> viewModel.noResultsContent
        }
        // One content value is emitted for each state received.
        downstream.emit(content)
    }
}
