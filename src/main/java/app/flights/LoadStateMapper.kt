/*
 * Maps LoadingState values to Results for the wrapped collector. LOADING gives an empty data
 * result, ERROR a bare Throwable error, and DATA search options.
 */
package app.flights

import app.result.Result
import app.text3.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class LoadStateMapper(
    private val collector: FlowCollector<Result<*>>,
    private val repository: FlightRepository
) : FlowCollector<LoadingState> {

    override suspend fun emit(value: LoadingState) {
        val result: Result<*> = when (value) {
            LoadingState.LOADING -> ResultFactory.toData(null)
            // The argument is always true here, so DATA never varies in how options are built.
            LoadingState.DATA -> ResultFactory.toSuccess(repository.buildSearchOptions(true))
            LoadingState.ERROR -> ResultFactory.toError(Throwable())
        }
        collector.emit(result)
    }
}
