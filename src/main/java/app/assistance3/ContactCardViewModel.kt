/*
 * Holds a connection-info title, a description and a local no-Wi-Fi icon, all fixed at
 * construction. RepresentativesOfficeViewModel creates this card and binds its hidden state to its
 * Wi-Fi flow, so the card shows or hides with connectivity.
 */
package app.assistance3

import app.assistance2.SimpleViewModel
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class ContactCardViewModel internal constructor(
    i18n: I18n,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), SimpleViewModel {
    val connectionInfoTitle: VMDTextViewModelImpl
    val connectionInfoDescription: VMDTextViewModelImpl
    val noWifiIcon: VMDImageViewModelImpl

    init {
        connectionInfoTitle =
            text(i18n.b(STextKey.ASSISTANCE_CONTACT_CARD_CONNECTION_INFO_TITLE))
        connectionInfoDescription =
            text(i18n.b(STextKey.ASSISTANCE_CONTACT_CARD_CONNECTION_INFO_DESCRIPTION))
        // The icon is a local image resource on the same scope as the card.
        noWifiIcon = VMDComponents.Image.local(IconResource.NO_WIFI_ICON, coroutineScope)
    }
}
