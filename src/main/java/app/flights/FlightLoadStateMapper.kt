/*
 * Adapts a collector of flight results so it can collect LoadingState values. Each state is turned
 * into a Result and passed straight to the wrapped collector, and DATA carries the fixed
 * successValue given at construction.
 */
package app.flights

import app.flight5.FlightViewData
import app.result.Result
import app.text3.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

internal class FlightLoadStateMapper(
    val delegate: FlowCollector<Result<FlightViewData>>,
    val successValue: FlightViewData
) : FlowCollector<LoadingState> {

    override suspend fun emit(value: LoadingState) {
        val mappedValue = when (value) {
            LoadingState.LOADING -> ResultFactory.toData(
                data = null
            )

            LoadingState.ERROR -> ResultFactory.toError(
                error = Throwable(
                    message = "There was an error while updating this flight."
                )
            )

            LoadingState.DATA -> ResultFactory.toSuccess(
                data = successValue
            )
        }

        delegate.emit(value = mappedValue)
    }
}
