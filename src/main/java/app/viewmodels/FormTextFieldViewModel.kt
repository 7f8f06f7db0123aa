/*
 * Extends a text field view model with a label, an error state, a state icon, an error message and
 * a label-side button, each backed by a delegate from emit. Validation runs on focus loss, where
 * the validator's return value replaces the text. showError and clearError switch state, error
 * label and icon together, and propertyMapping publishes the five extra delegates by name next to
 * those of the superclass. The companion holds a preview instance in the error layout.
 */
package app.viewmodels

import app.components3.TextFieldState
import app.components3.ViewModelText
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses inherit focus-loss validation and error handling; overriding onFocusChanged replaces
 * the validator call.
 */
@Suppress("Detekt.LongMethod", "MagicNumber")
open class FormTextFieldViewModel(coroutineScope: CoroutineScope) :
    VMDTextFieldViewModelImpl(coroutineScope), ViewModelText {

    /**
     * Each emit call takes the initial value, this view model and the scope; the same object
     * serves as delegate and as the propertyMapping entry.
     */
    private val labelFlow = emit<VMDTextViewModel?>(null, this, coroutineScope)
    override var label: VMDTextViewModel? by labelFlow

    private val stateFlow = emit(TextFieldState.DEFAULT, this, coroutineScope)
    override var state: TextFieldState by stateFlow

    /**
     * stateIcon and errorLabel have private setters, so outside the class they change only through
     * showError and clearError.
     */
    private val stateIconFlow = emit<VMDImageViewModel?>(null, this, coroutineScope)
    override var stateIcon: VMDImageViewModel? by stateIconFlow
        private set

    private val errorLabelFlow = emit<VMDTextViewModel?>(null, this, coroutineScope)
    override var errorLabel: VMDTextViewModel? by errorLabelFlow
        private set

    private val labelIconFlow =
        emit<VMDButtonViewModel<out VMDContent>?>(null, this, coroutineScope)
    override var labelIcon: VMDButtonViewModel<out VMDContent>? by labelIconFlow

    /**
     * Receives the current text and returns the text to set; null means no rewrite on blur.
     */
    var validator: ((String) -> String)? = null

    override fun onFocusChanged(isFocused: Boolean) {
        // Gaining focus does nothing; only losing focus runs the validator.
        if (isFocused.not()) {
            validator?.let {
                // The result becomes the text, e.g. a trimming validator turns " a " into "a".
                setText(it.invoke(text))
            }
        }
    }

    /**
     * Resets state, error text and icon together, so DEFAULT never shows a leftover message.
     */
    fun clearError() {
        state = TextFieldState.DEFAULT
        errorLabel = null
        stateIcon = null
    }

    /**
     * Builds new text and image components on every call, replacing any previous label and icon.
     */
    fun showError(message: String) {
        state = TextFieldState.ERROR
        errorLabel = VMDComponents.Text.withContent(message, coroutineScope)
        stateIcon = VMDComponents.Image.local(IconResource.INPUT_FORM_STATE_ERROR_ICON, coroutineScope)
    }

    /**
     * A getter, so each read builds a fresh map from the superclass mapping plus these five
     * entries; an existing key is overwritten.
     */
    override val propertyMapping
        get() = super.propertyMapping.toMutableMap().apply {
            put("label", labelFlow)
            put("state", stateFlow)
            put("stateIcon", stateIconFlow)
            put("errorLabel", errorLabelFlow)
            put("labelIcon", labelIconFlow)
        }

    companion object {
        /**
         * Built when the companion initializes, showing a label, ERROR state, error icon, error
         * text and an info button.
         */
        val previewInstance = FormTextFieldViewModel(CoroutineScope(EmptyCoroutineContext)).apply {
            label = VMDTextViewModelImpl(CoroutineScope(EmptyCoroutineContext)).apply {
                setText("Label")
            }
            state = TextFieldState.ERROR
            // Uses the preview's own scope, while the label and error text get separate
            // empty-context scopes.
            stateIcon = VMDComponents.Image.local(IconResource.INPUT_FORM_STATE_ERROR_ICON, coroutineScope)
            errorLabel = VMDTextViewModelImpl(CoroutineScope(EmptyCoroutineContext)).apply {
                setText("Required field")
            }
            labelIcon = buttonWithImage(IconResource.INFO_ICON)
        }
    }
}
