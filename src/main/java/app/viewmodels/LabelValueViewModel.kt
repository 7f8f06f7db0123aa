/*
 * Shows a label and a value as two text components for LabelValueComponent, both created once at
 * construction.
 */
package app.viewmodels

import app.components3.LabelValueComponent
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class LabelValueViewModel(coroutineScope: CoroutineScope, label: String, value: String? = null) :
    VMDViewModelImpl(coroutineScope), LabelValueComponent {
    override val label = VMDComponents.Text.withContent(label, coroutineScope)
    /**
     * A null value gives an empty text component rather than a null property, so value is never
     * null.
     */
    override val value =
        if (value == null) VMDComponents.Text.empty(coroutineScope)
        else VMDComponents.Text.withContent(value, coroutineScope)

    companion object {
        init {
            // Builds the preview instance
            createPreview("Label", "Value")
        }

        // Each call builds a fresh preview on its own empty-context scope; the companion
        // initializer calls it once and drops the result.
        fun createPreview(label: String, value: String) =
            LabelValuePreview(label, value, CoroutineScope(EmptyCoroutineContext))
    }
}
