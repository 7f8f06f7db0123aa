/*
 * Applies transform to the value inside each Result and forwards a result of the same kind.
 */
package app.flow3

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val collector: FlowCollector<Result<*>>,
    private val transform: suspend (Any?) -> Any?
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        // Success always calls transform, even on null. Pending and error skip it for a null
        // value, and error keeps its original error.
        val result: Result<*> = when (value) {
            is Result.Success -> Result.Success(transform(value.value))
            is Result.Pending -> Result.Pending(value.value?.let { transform(it) })
            is Result.Error -> Result.Error(value.error, value.value?.let { transform(it) })
        }
        collector.emit(result)
    }
}
