/*
 * Turns each received placement into an optional text view model and passes it to the upstream
 * collector. A null placement, or one whose summary is null, yields a description text built from
 * the resolved string. A placement with a summary yields null, so the description only appears
 * when no summary exists.
 */
package app.assistance3

import app.i18n.I18n as TextResolver
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.strings.StringKey
import app.model.Placement
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.flow.FlowCollector

class TextEmitter(
    private val upstream: FlowCollector<VMDTextViewModelImpl?>,
    private val viewModelDsl: VMDViewModelImpl,
    private val textResolver: TextResolver
) : FlowCollector<Placement?> {
    override suspend fun emit(value: Placement?) {
        upstream.emit(
            if (value?.summary == null) {
                viewModelDsl.text(textResolver.getString(StringKey.ASSISTANCE_DESCRIPTION))
            } else {
                null
            }
        )
    }
}
