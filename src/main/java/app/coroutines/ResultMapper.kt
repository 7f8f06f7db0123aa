/*
 * Converts each followed-flights Result into a Result of view items and keeps its state. Pending
 * data is built with isLoading true and success data with isLoading false, while an error passes
 * its error through unchanged.
 */
package app.coroutines

import app.flight3.FollowedFlightsQuery.Data.FollowedFlights.Result as StatusItem
import app.result.Result
import app.text3.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class ResultMapper(
    val upstream: FlowCollector<Any?>,
    val dataSource: CaltaRixDataSource
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapped = when (val result = value as Result<*>) {
            is Result.Pending -> {
                // A pending result may carry no list yet, and then null data is emitted instead of
                // an empty item list.
                val items = result.value as List<StatusItem>?
                ResultFactory.toData(
                    if (items != null) CaltaRixDataSource.buildFlightItems(dataSource, items, isLoading = true) else null
                )
            }
            is Result.Success -> {
                ResultFactory.toSuccess(CaltaRixDataSource.buildFlightItems(dataSource, result.value as List<StatusItem>, isLoading = false))
            }
            is Result.Error -> {
                ResultFactory.toError(result.error)
            }
        }
        upstream.emit(mapped)
    }
}
