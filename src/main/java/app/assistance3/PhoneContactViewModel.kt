/*
 * Builds one phone-contact card from a phone number entry. It exposes the number as identifier and
 * text, plus a localized label for the call type. A copy button runs TimelineFormAction and a call
 * button runs TimelineTileAction. Both buttons carry the combined "number, type" string.
 */
package app.assistance3

import app.assistance.TimelineFormAction
import app.assistance.TimelineTileAction
import app.assistance2.IdentifiableCardViewModel
import app.components3.ButtonContent
import app.components3.ButtonWithIconContent
import app.destinations.MainNavigationDelegate
import app.flight3.ContactsQuery.Data.Contacts.Contact.PhoneNumber
import app.flight3.PlatformActions
import app.i18n.I18n
import app.imageresources.IconResource
import app.model.PhoneNumberData
import app.models.types.CallType
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class PhoneContactViewModel(
    i18N: I18n,
    countryName: String,
    phoneNumberData: PhoneNumberData,
    platformActions: PlatformActions,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), IdentifiableCardViewModel {

    /**
     * phoneNumberData must be a PhoneNumber at runtime. Any other PhoneNumberData makes this cast
     * throw ClassCastException during construction.
     */
    override val identifier: String = (phoneNumberData as PhoneNumber).number

    val phoneNumberText =
        VMDComponents.Text.withContent(identifier, coroutineScope)

    val phoneTypeText =
        text(
            when ((phoneNumberData as PhoneNumber).type) {
                CallType.PRINCIPAL -> i18N.localize(StringKey.ASSISTANCE_PHONE_TYPE_PRINCIPAL)
                CallType.LOCAL_TOLL_FREE -> i18N.localize(StringKey.ASSISTANCE_PHONE_TYPE_LOCAL_TOLL_FREE)
                CallType.LOCAL -> i18N.localize(StringKey.ASSISTANCE_PHONE_TYPE_LOCAL)
                CallType.ENGLISH_AND_FRENCH -> i18N.localize(StringKey.ASSISTANCE_PHONE_TYPE_ENGLISH_AND_FRENCH)
                CallType.HEARING_IMPAIRED_TTY -> i18N.localize(StringKey.ASSISTANCE_PHONE_TYPE_HEARING_IMPAIRED_TTY)
                else -> ""
            }
        )

    /**
     * Reads both texts when called. The properties above are initialized before the buttons that
     * call this, and moving the buttons higher would read them before they exist.
     */
    fun combinedText(): String = "${phoneNumberText.text}, ${phoneTypeText.text}"

    val copyButton =
        VMDButtonViewModelImpl(
            coroutineScope,
            ButtonContent(
                i18N.localize(StringKey.COPY_BUTTON),
                combinedText()
            )
        ).apply {
            setActionBlock(TimelineFormAction(coroutineScope, countryName, phoneNumberData, platformActions, i18N)::invoke)
        }

    val callButton =
        VMDButtonViewModelImpl(
            coroutineScope,
            ButtonWithIconContent(
                i18N.localize(StringKey.ASSISTANCE_CONTACT_CARD_CALL),
                IconResource.PHONE_BUTTON,
                combinedText()
            )
        ).apply {
            setActionBlock(
                TimelineTileAction(
                    coroutineScope,
                    mainNavigationDelegate,
                    phoneNumberData,
                    countryName
                )::invoke
            )
        }
}
