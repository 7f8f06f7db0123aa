/*
 * Maps a validity flag to a validation state: true emits VALIDATED downstream and false emits
 * ERROR.
 */
package app.newsletter

import app.components3.ValidationState
import kotlinx.coroutines.flow.FlowCollector

class ValidationStateMapper(
    val downstream: FlowCollector<ValidationState>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        downstream.emit(if (value) ValidationState.VALIDATED else ValidationState.ERROR)
    }
}
