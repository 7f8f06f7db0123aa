/*
 * Builds the representatives office card: a title, a description, a call button with its info
 * text, and a nested contact card. The call button's action comes from the caller. The nested card
 * is shown or hidden by the hasWifi flow, so this view model keeps reacting to connectivity after
 * construction.
 */
package app.assistance3

import app.assistance2.IdentifiableListViewModel
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.components3.CallButtonContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepresentativesOfficeViewModel internal constructor(
    i18n: I18n,
    hasWifi: Flow<Boolean>,
    coroutineScope: CoroutineScope,
    callAction: () -> Unit
) : VMDViewModelImpl(coroutineScope), IdentifiableListViewModel {
    val title: VMDTextViewModelImpl
    val description: VMDTextViewModelImpl
    val callButton: VMDButtonViewModelImpl<CallButtonContent>
    val callInfo: VMDTextViewModelImpl

    /**
     * A fixed identifier, the same for every instance.
     */
    override val identifier = "RepresentativesOfficeViewModel"

    val wifiContactCard: ContactCardViewModel

    init {
        title = text(i18n.b(STextKey.REPRESENTATIVES_OFFICE_CARD_TITLE))
        description = text(i18n.b(STextKey.REPRESENTATIVES_OFFICE_CARD_DESCRIPTION))
        callButton = VMDButtonViewModelImpl(
            coroutineScope,
            CallButtonContent(
                i18n.b(STextKey.ASSISTANCE_DESTINATION_TELEPHONE_CARD_CALL_BUTTON),
                IconResource.PHONE_BUTTON,
                i18n.b(STextKey.REPRESENTATIVES_ON_SITE_BUTTON_ACCESSIBILITY)
            )
        )
        // The button constructor takes no action, so the caller's action is attached right after
        // it is built.
        callButton.actionBlock = callAction
        callInfo = text(i18n.b(STextKey.ASSISTANCE_CONTACT_CARD_CALL_INFO))
        wifiContactCard = ContactCardViewModel(i18n, coroutineScope)
        // The card is hidden while hasWifi is true, so the no-Wi-Fi card appears only when the
        // flow reports no Wi-Fi.
        wifiContactCard.bindHidden(hasWifi)
    }
}
