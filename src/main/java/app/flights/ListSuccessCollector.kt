/*
 * Wraps each list collected into it as a success Result and forwards it to the delegate, so plain
 * list flows can feed Result-typed collectors.
 */
package app.flights

import app.result.Result
import app.text3.toSuccess
import kotlinx.coroutines.flow.FlowCollector

class ListSuccessCollector(
    private val delegate: FlowCollector<Result<List<*>>>,
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        delegate.emit(value.toSuccess())
    }
}
