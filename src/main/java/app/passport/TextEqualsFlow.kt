/*
 * Emits downstream whether each incoming nullable string equals the text of the selectable item's
 * content; a null value compares false against non-null text.
 */
package app.passport

import app.viewmodels.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.flow.FlowCollector

internal class TextEqualsFlow(
    val upstream: FlowCollector<Any?>,
    val content: SelectableViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit((value as String?) == (this.content.content as VMDTextContent).text)
    }
}
