/*
 * Turns each LoadingState into a Result for the wrapped collector. LOADING becomes an empty data
 * result, ERROR an error with a bare Throwable, and DATA a success holding flights.
 */
package app.flights

import app.result.Result
import app.text3.ResultFactory
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.FlowCollector

class IndexedStateMapper(
    private val collector: FlowCollector<Result<*>>,
    private val repository: FlightRepository,
    private val index: Int
) : FlowCollector<LoadingState> {

    override suspend fun emit(value: LoadingState) {
        val result: Result<*> = when (value) {
            LoadingState.LOADING -> ResultFactory.toData(null)
            // index goes unchanged into Date, so one mapper always builds flights for the same
            // date.
            LoadingState.DATA -> ResultFactory.toSuccess(FlightRepository.buildFlightsFor(repository, Date(index)))
            LoadingState.ERROR -> ResultFactory.toError(Throwable())
        }
        collector.emit(result)
    }
}
