/*
 * Builds a FormTextFieldViewModel in the given scope and sets its label and keyboard settings
 * before returning it. Callers therefore get a field that is fully configured before anything
 * shows it.
 */
package app.newsletter

import app.viewmodels.FormTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

/** A form text field with its label and keyboard settings, as the newsletter form builds each of its fields. */
fun VMDViewModelImpl.formTextField(
    label: String,
    autoCapitalization: VMDKeyboardAutoCapitalization,
    keyboardType: VMDKeyboardType,
    contentType: VMDTextContentType,
    returnKeyType: VMDKeyboardReturnKeyType,
    coroutineScope: CoroutineScope,
): FormTextFieldViewModel = FormTextFieldViewModel(coroutineScope).also {
    // Only the label goes through text(); the keyboard settings are assigned as they are passed
    // in.
    it.label = text(label)
    it.autoCapitalization = autoCapitalization
    it.keyboardType = keyboardType
    it.contentType = contentType
    // The four settings have distinct types, so passing the arguments in the wrong order fails to
    // compile rather than misconfiguring the field.
    it.keyboardReturnKeyType = returnKeyType
}
