package app.passport

import app.viewmodels.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each received text equals the view model's current text content.
class TextMatchCollector(@JvmField val collector: FlowCollector<Any?>,
                         @JvmField val textViewModel: SelectableViewModel) :
    FlowCollector<Any?> {

    /**
     * A non-String value fails the cast. A null value matches only when the content text is null
     * as well.
     */
    override suspend fun emit(value: Any?) {
        val matches = (value as String?) == (textViewModel.content as VMDTextContent).text
        collector.emit(matches)
    }
}
