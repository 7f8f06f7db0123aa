package app.newsletter

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.viewmodels.FormTextFieldViewModel
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.strings.StringKey
import app.viewmodel.ContentColumnScope
import app.flight3.PlatformActions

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
    val phoneNumber: FormTextFieldViewModel = formTextField(i18N.get(StringKey.NEWSLETTER_PHONE_NUMBER), VMDKeyboardAutoCapitalization.None, VMDKeyboardType.Phone, VMDTextContentType.TelephoneNumber, VMDKeyboardReturnKeyType.Done, coroutineScope).apply {
        // The first commit's ActionHandler(this, 25) (nowhere): on leaving the field, the number in the country's format.
        validator = { platformActions.formatNumber(it, regexStateFlow.value) }
    }

    init {
        // Launched after phoneNumber is assigned, but smsConsentText is initialised below this
        // block, so the coroutine may start before that property is set.
        // The first commit's CollectPhoneNumberCoroutine(this) (nowhere) runs NewsletterPhoneRegexCoroutine.
        coroutineScope.launch { NewsletterPhoneRegexCoroutine(this@NewsletterPhoneViewModel)() }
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
