/*
 * Collects the trip's context-number flow, then starts the voice call session once that flow
 * finishes, whether normally, by error or by cancellation.
 */
package app.voip

import kotlinx.coroutines.flow.onCompletion

class BookingNumberCollector(
    private val viewModel: VoipCallViewModel,
) {
    suspend fun run() {
        viewModel.voipCallUseCase.retrieveContextNumber(viewModel.trip.id)
            .onCompletion { viewModel.voipCall.start() }
            .collect(CallActionHandler(1, viewModel))
    }
}
