/*
 * Wraps two given strings as the label and value texts of a LabelValueComponent for previews.
 */
package app.viewmodels

import app.components3.LabelValueComponent
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

/** A label and value with fixed texts, as previews show them. */
class LabelValuePreview(label: String, value: String, coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), LabelValueComponent {
    /**
     * Set from the constructor argument when the preview is built; nothing here updates it
     * afterwards.
     */
    override val label = VMDComponents.Text.withContent(label, coroutineScope)
    override val value = VMDComponents.Text.withContent(value, coroutineScope)
}
