/*
 * Maps each Result of pass data to a Boolean that tells a collector whether content is missing.
 */
package app.boardingpass

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits true while the result holds no content.
internal class NoContentFilter(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<Result<BoardingPassesViewData?>> {

    override suspend fun emit(value: Result<BoardingPassesViewData?>) {
        // Success counts as content even when its value is null. Pending and Error count only when
        // they carry a value, so an Error with a null value emits true.
        val hasContent = when (value) {
            is Result.Pending -> value.value != null
            is Result.Success -> true
            is Result.Error -> value.value != null
        }
        upstream.emit(!hasContent)
    }
}
