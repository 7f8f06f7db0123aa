package app.voip

import kotlinx.coroutines.flow.onCompletion

class BookingNumberCollector(
    private val viewModel: VoipCallViewModel,
) {
    suspend fun run() {
        viewModel.voipCallUseCase.retrieveContextNumber(viewModel.trip.bookingNumber())
            .onCompletion { viewModel.voipCall.start() }
            .collect(CallActionHandler(viewModel, 1))
    }
}
