package app.newsletter

import app.actions.NavigationAction
import app.callbacks.TextFieldCallback
import app.i18n.I18n
import app.images.ImageResource
import app.destinations.MainNavigationDelegate
import app.strings.StringKey
import app.viewmodel.EmailsSection
import app.viewmodels.FormTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.UIProperty.i_2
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
) : VMDViewModelImpl(coroutineScope), EmailsSection {
    val emailField: FormTextFieldViewModel
    val postalCodeField: FormTextFieldViewModel
    val emailsConsentText: VMDTextViewModelImpl

    init {
        // Only the postal code field, which is last and uses Done, gets this return-key action.
        // The email field uses Next and gets none here.
        val returnKeyAction = TextFieldCallback(this, 24)
        emailField = i_2.G(
            this,
            i18N.assetReleaseEssentials(StringKey.NEWSLETTER_EMAIL),
            VMDKeyboardAutoCapitalization.None,
            VMDKeyboardType.Email,
            VMDTextContentType.EmailAddress,
            VMDKeyboardReturnKeyType.Next,
            coroutineScope
        )
        // Built as a local so the return-key action and the info button are attached before the
        // field is assigned to the property.
        val postalCode = i_2.G(
            this,
            i18N.assetReleaseEssentials(StringKey.NEWSLETTER_POSTAL_CODE),
            VMDKeyboardAutoCapitalization.Characters,
            VMDKeyboardType.Ascii,
            VMDTextContentType.PostalCode,
            VMDKeyboardReturnKeyType.Done,
            coroutineScope
        )
        postalCode.returnKeyAction = returnKeyAction
        // Info button shown on the postal code field
        postalCode.accessoryButton = postalCode.buttonWithImage(
            ImageResource.INFO_ICON,
            NavigationAction(mainNavigationDelegate, 26, this)
        )
        postalCodeField = postalCode
        emailsConsentText = text(i18N.assetReleaseEssentials(StringKey.NEWSLETTER_EMAILS_CONSENT))
    }

    companion object
}
