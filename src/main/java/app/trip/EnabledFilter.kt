/*
 * Forwards each Response to the wrapped collector only while config.enabled is false, checked anew
 * on every emit.
 */
package app.trip

import app.config.Config
import app.operation.Response
import kotlinx.coroutines.flow.FlowCollector

class EnabledFilter(
    private val collector: FlowCollector<Response>,
    private val config: Config
) : FlowCollector<Response> {
    override suspend fun emit(value: Response) {
        if(!config.enabled){
            collector.emit(value)
        }
    }
}
