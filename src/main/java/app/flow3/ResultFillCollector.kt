/*
 * Fills value-less pending and error results from the previous result, which is held in a holder
 * shared with the caller.
 */
package app.flow3

import app.result.Result
import app.result2.unwrapValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gives pending and failed results without a value the value of the previously emitted result.
 */
class ResultFillCollector(
    private val previous: Ref.ObjectRef<Result<*>>,
    private val collector: FlowCollector<Result<*>>
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val result: Result<*> = when {
            // Only a null value triggers filling. Results that already carry a value, and every
            // success, pass through unchanged.
            value is Result.Error && value.value == null -> {
                Result.Error(value.error, previous.element?.unwrapValue())
            }
            value is Result.Pending && value.value == null -> {
                Result.Pending(previous.element?.unwrapValue())
            }
            else -> value
        }
        // The filled result is stored, not the incoming one, so one value carries forward across a
        // run of value-less results.
        previous.element = result
        collector.emit(result)
    }
}
