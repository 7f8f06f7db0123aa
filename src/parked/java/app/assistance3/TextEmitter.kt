package app.assistance3

import app.localization.TextResolver
import app.strings.StringKey
import app.model.Placement
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.flow.FlowCollector

class TextEmitter(
    private val upstream: FlowCollector<VMDTextViewModelImpl?>,
    private val viewModelDsl: VMDObservableDSL,
    private val textResolver: TextResolver
) : FlowCollector<Placement?> {
    override suspend fun emit(value: Placement?) {
        upstream.emit(
            if (value?.summary == null) {
                viewModelDsl.text(textResolver.getString(StringKey.ASSISTANCE_DESCRIPTION))
            } else {
                // With a summary present, null is emitted, so no description text is shown.
                null
            }
        )
    }
}
