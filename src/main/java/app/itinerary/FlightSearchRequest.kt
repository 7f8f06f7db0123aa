/*
 * Refreshes a flight route through the view model's use case.
 */
package app.itinerary

public class FlightSearchRequest(
    private val viewModel: ItinerarySearchViewModelImpl,
    private val arguments: FlightsInputArguments
) {
    public suspend fun invoke() {
        // The refresh runs only when departure, arrival and date are all non-null; otherwise
        // invoke does nothing.
        arguments.departureCode?.let { departure ->
            arguments.arrivalCode?.let { arrival ->
                arguments.date?.let { date ->
                    viewModel.caltaRixUseCase.refreshRoute(
                        departure, arrival, date.value
                    )
                }
            }
        }
    }
}
