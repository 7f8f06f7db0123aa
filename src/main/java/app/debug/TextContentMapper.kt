/*
 * Adapts a nullable string flow to text content: each emitted string is wrapped in VMDTextContent
 * and forwarded to the delegate, with null shown as "NOT SET".
 */
package app.debug

import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.flow.FlowCollector

internal class TextContentMapper(
    private val delegate: FlowCollector<VMDTextContent>,
    private val context: DebugViewModel,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        delegate.emit(
            value = VMDTextContent(
                value ?: "NOT SET",
            ),
        )
    }
}
