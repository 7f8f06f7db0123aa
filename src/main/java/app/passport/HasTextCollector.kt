/*
 * Maps each optional text view model to true when one is present and false when it is null.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import kotlinx.coroutines.flow.FlowCollector

class HasTextCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<VMDTextViewModel?> {
    override suspend fun emit(value: VMDTextViewModel?) {
        collector.emit(value != null)
    }
}
