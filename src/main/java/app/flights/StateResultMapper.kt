/*
 * Maps LoadingState values to Results for the wrapped collector. LOADING gives an empty data
 * result, ERROR a bare Throwable error, and DATA the repository's presets.
 */
package app.flights

import app.result.Result
import app.text3.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class StateResultMapper(
    private val collector: FlowCollector<Result<*>>,
    private val repository: FlightRepository
) : FlowCollector<LoadingState> {

    override suspend fun emit(state: LoadingState) {
        val result: Result<*> = when (state) {
            LoadingState.LOADING -> ResultFactory.toData(null)
            // presets is read at each DATA emit, so it reflects its current value.
            LoadingState.DATA -> ResultFactory.toSuccess(repository.presets)
            LoadingState.ERROR -> ResultFactory.toError(Throwable())
        }
        collector.emit(result)
    }
}
