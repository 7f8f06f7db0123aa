/*
 * Wraps each emitted string in text content for the downstream collector, and a null value becomes
 * "NOT SET".
 */
package app.debug

import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.flow.FlowCollector

class TextContentEmitter(
    private val downstream: FlowCollector<VMDTextContent>,
    private val viewModel: DebugViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(VMDTextContent(value as String? ?: "NOT SET"))
    }
}
