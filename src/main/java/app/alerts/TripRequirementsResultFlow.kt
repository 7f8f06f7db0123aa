package app.alerts

import app.flight3.TripRequirementsQuery
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The settled answers of a requirements lookup: pending results are skipped, a failed one is thrown, an answered one
 * gives its tripRequirements (null when the server sent none).
 */
class TripRequirementsResultFlow(private val results: Flow<*>) : Flow<TripRequirementsQuery.Data.TripRequirements?> {
    override suspend fun collect(collector: FlowCollector<TripRequirementsQuery.Data.TripRequirements?>) {
        results.collect { result ->
            when (result) {
                is Result.Success -> collector.emit(result.value as TripRequirementsQuery.Data.TripRequirements?)
                is Result.Error -> throw result.error
                else -> Unit
            }
        }
    }
}
