/*
 * Maps each LoadingState to a Result of flights for one date, stored as its encoded Int, and
 * forwards it downstream; on DATA it returns buildFlightsFor's list, so today yields two flights.
 */
package app.flights

import app.flight5.FlightViewData
import app.result.Result
import app.text3.toData
import app.text3.toError
import app.text3.toSuccess
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.FlowCollector

class FlightStateMapper(val downstream: FlowCollector<Result<List<FlightViewData>>>, val repository: FlightRepository, val date: Int) : FlowCollector<LoadingState> {
    override suspend fun emit(value: LoadingState) {
        val result = when (value) {
            LoadingState.DATA -> toSuccess(FlightRepository.buildFlightsFor(repository, Date(date)))
            LoadingState.LOADING -> toData(null)
            LoadingState.ERROR -> toError(Throwable())
        }
        this.downstream.emit(result)
    }
}
