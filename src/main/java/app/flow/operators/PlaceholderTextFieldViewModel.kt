/*
 * Builds a text field view model with a left icon, an optional placeholder text view and an erase
 * button, all bound to the caller's coroutine scope. Construction sets keyboard behaviour and
 * links the erase button's visibility to the text flow. transformText starts as identity and can
 * be replaced afterwards.
 */
package app.flow.operators

import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import app.viewmodels.AccessibleImageContent
import app.viewmodels.AppTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import caltarix.ui.TransformTextOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

class PlaceholderTextFieldViewModel(
    i18N: I18n,
    leftIcon: VMDImageResource,
    placeHolder: String,
    placeholderText: String? = null,
    val inputType: Int = -1,
    coroutineScope: CoroutineScope
) : AppTextFieldViewModel(coroutineScope), TransformTextOwner {
    val leftIconViewModel = VMDComponents.Image.local(leftIcon, coroutineScope)

    /**
     * This is null when no placeholderText was given, so callers must handle its absence.
     */
    val placeholderTextViewModel = if (placeholderText != null) {
        VMDComponents.Text.withContent(placeholderText, coroutineScope)
    } else {
        null
    }

    val eraseButtonViewModel = VMDButtonViewModelImpl(
        coroutineScope,
        AccessibleImageContent(
            image = IconResource.TEXT_FIELD_ERASE_ICON,
            accessibilityText = "${i18N.get(StringKey.ERASE)} $placeHolder"
        )
    )

    /**
     * This is a var, so an owner may swap in a formatter; until then, text passes through
     * unchanged.
     */
    override var transformText: (String) -> String = ::transform

    init {
        autoCapitalization = VMDKeyboardAutoCapitalization.Words
        autoCorrect = false
        keyboardReturnKeyType = VMDKeyboardReturnKeyType.Done
        // placeHolder also feeds the erase button's label, while placeholderText only drives the
        // optional text view.
        placeholder = placeHolder

        // The erase button is hidden while the field has no text
        val textFlow = flowForProperty(::text)
        eraseButtonViewModel.bindHidden(textFlow.map { text -> text.isEmpty() })
    }

    private fun transform(text: String): String = text

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
