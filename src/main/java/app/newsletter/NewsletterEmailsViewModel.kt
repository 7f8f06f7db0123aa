package app.newsletter

import app.components3.TextFieldState
import app.i18n.I18n
import app.imageresources.IconResource
import app.destinations.MainNavigationDelegate
import app.assistance.StepRunner as NavigationAction
import app.passport.buttonWithImage
import app.strings.StringKey
import app.viewmodels.FormTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * regexStateFlow holds the postal code pattern checked on submit. When it is null, any non-empty
 * postal code is accepted.
 */
class NewsletterEmailsViewModel(
    val i18N: I18n,
    val regexStateFlow: StateFlow<String?>,
    val countrySelectedStateFlow: StateFlow<String>,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), NewsletterFormViewData {
    val emailField: FormTextFieldViewModel
    val postalCodeField: FormTextFieldViewModel
    val emailsConsentText: VMDTextViewModelImpl

    init {
        // Only the postal code field, which is last and uses Done, gets this return-key action.
        // The email field uses Next and gets none here.
        // The first commit's action is TextFieldCallback(this, 24); TextFieldCallback (and its kind 24) is nowhere in
        // the tree, so the Done key keeps the field's default.
        emailField = formTextField(
            i18N[StringKey.NEWSLETTER_EMAIL],
            VMDKeyboardAutoCapitalization.None,
            VMDKeyboardType.Email,
            VMDTextContentType.EmailAddress,
            VMDKeyboardReturnKeyType.Next,
            coroutineScope
        )
        // Built as a local so the return-key action and the info button are attached before the
        // field is assigned to the property.
        val postalCode = formTextField(
            i18N[StringKey.NEWSLETTER_POSTAL_CODE],
            VMDKeyboardAutoCapitalization.Characters,
            VMDKeyboardType.Ascii,
            VMDTextContentType.PostalCode,
            VMDKeyboardReturnKeyType.Done,
            coroutineScope
        )
        // Info button shown on the postal code field
        postalCode.labelIcon = postalCode.buttonWithImage(
            IconResource.INFO_ICON,
            { NavigationAction(mainNavigationDelegate, 26, this)() }
        )
        postalCodeField = postalCode
        emailsConsentText = text(i18N[StringKey.NEWSLETTER_EMAILS_CONSENT])
    }

    /** The content exists only while the e-mail section is open, which is the traveller choosing e-mails. */
    override val isSelected: Boolean get() = true

    /** Whether the e-mail and postal code passed their last check (the form's submit sets their states). */
    override fun validateFields(): Boolean =
        emailField.state != TextFieldState.ERROR && postalCodeField.state != TextFieldState.ERROR

    companion object
}
