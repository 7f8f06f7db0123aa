/*
 * Rewraps each cached Result so stale payloads are dropped before they reach the downstream
 * collector, using getValueIfFresh with the same maxAgeMillis in every case.
 */
package app.trip2

import app.cache2.ExpiringValue
import app.result.Result
import app.text3.ResultFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedDataCollector(
    private val collector: FlowCollector<Result<*>>,
    private val maxAgeMillis: Long,
    flow: Flow<Result<ExpiringValue<*>>>
) : FlowCollector<Result<ExpiringValue<*>>> {

    override suspend fun emit(value: Result<ExpiringValue<*>>) {
        // Pending keeps only fresh data, else none. Success with stale data becomes an error
        // reading "Data is expired.". Error keeps its error but attaches only fresh data.
        val result = when (value) {
            is Result.Pending -> {
                val value = value.value?.let { getValueIfFresh(it as ExpiringValue<*>, maxAgeMillis) }
                ResultFactory.toData(value)
            }

            is Result.Success -> {
                val value = getValueIfFresh(value.value as ExpiringValue<*>, maxAgeMillis)
                if (value != null) ResultFactory.toSuccess(value)
                else ResultFactory.toError(Throwable("Data is expired."))
            }

            is Result.Error -> {
                val error = value.error
                val data = value.value?.let { getValueIfFresh(it as ExpiringValue<*>, maxAgeMillis) }
                Result.Error(error, data)
            }
        }

        collector.emit(result)
    }
}
