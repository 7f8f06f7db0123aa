package app.newsletter

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.UIProperty.i_2
import forms.FormTextFieldViewModel
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.strings.StringKey
import app.viewmodel.ContentColumnScope
import app.flight3.PlatformActions
import app.ui.compose.ActionHandler

class NewsletterPhoneViewModel(
    val i18N: I18n,
    val regexStateFlow: StateFlow<String?>,
    val platformActions: PlatformActions,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), ContentColumnScope {
    /**
     * The field is set up for phone entry: phone keyboard, telephone autofill, no
     * auto-capitalization and Done as the return key.
     */
    val phoneNumber: FormTextFieldViewModel = i_2.G(this, i18N.get(StringKey.NEWSLETTER_PHONE_NUMBER), VMDKeyboardAutoCapitalization.None, VMDKeyboardType.Phone, VMDTextContentType.TelephoneNumber, VMDKeyboardReturnKeyType.Done, coroutineScope).apply {
        validator = ActionHandler(this@NewsletterPhoneViewModel, 25)
    }

    init {
        // Launched after phoneNumber is assigned, but smsConsentText is initialised below this
        // block, so the coroutine may start before that property is set.
        coroutineScope.launch(block = CollectPhoneNumberCoroutine(this))
    }

    val smsConsentText: VMDTextViewModelImpl = text(i18N.get(StringKey.NEWSLETTER_SMS_CONSENT))

    // Keeps only the digits of the entered number.
    fun getDigitsPhoneNumber(): String {
        // Strips every non-digit, "+1 (514) 555-0199" gives "15145550199"; empty text gives "".
        return Regex("[^0-9]").replace(this.phoneNumber.text, "")
    }

    companion object {
        val SUPPORTED_COUNTRIES: List<String> = listOf("CA", "US", "FR", "GB")
    }
}
