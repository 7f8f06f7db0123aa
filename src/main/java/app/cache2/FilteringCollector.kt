package app.cache2

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result

/**
 * The upstream's results as this fetcher passes them on: Pending results, and Success results that pass isCacheValid,
 * go downstream unchanged; Error results and Success results that fail it are fetched from the source, their value
 * shown as pending meanwhile.
 */
class FilteringCollector(
    val delegate: FlowCollector<Result<Any?>>,
    val predicate: FetcherBase,
    val request: Request,
) : FlowCollector<Result<Any?>> {

    override suspend fun emit(value: Result<Any?>) {
        when (value) {
            is Result.Pending -> delegate.emit(value)
            is Result.Error -> with(predicate) { delegate.execute(request, value.value) }
            is Result.Success -> if (predicate.isCacheValid(request, value)) delegate.emit(value) else with(predicate) { delegate.execute(request, value.value) }
        }
    }
}
