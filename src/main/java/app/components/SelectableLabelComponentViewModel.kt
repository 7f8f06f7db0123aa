package app.components

import app.components3.SelectableImageContent
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import kotlinx.coroutines.CoroutineScope

/** A toggle drawn as one of two images (on, off); [handler] gets each change the user makes. */
class SelectableLabelComponentViewModel(
    content: SelectableImageContent,
    coroutineScope: CoroutineScope,
    val accessibilityLabel: String,
    handler: (Boolean) -> Unit,
) : VMDToggleViewModelImpl<SelectableImageContent>(coroutineScope, content, false, handler) {
    /** Sets the position without calling the handler (isOn's own setter takes the JVM name setOn). */
    @JvmName("updateOn")
    fun setOn(isOn: Boolean) {
        this.isOn = isOn
    }
}
