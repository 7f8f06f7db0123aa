package app.caltarix

import kotlinx.coroutines.CoroutineScope

internal class LoadTripDetailAction(
    private val viewModel: CaltaRixDetailViewModel,
    private val onDone: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tripId = viewModel.navigationData.flight.rescheduledFlight

        with(viewModel.notificationUseCase) {
            sync()
        }

        // onDone runs only after sync returns, so if sync throws it is never called.
        onDone.invoke()
    }
}
