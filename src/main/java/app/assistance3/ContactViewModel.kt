/*
 * Wraps one country's assistance contact as a list item: it uses the country name as its
 * identifier and builds one phone-entry view model per phone number, giving each the same country
 * name, platform actions, navigation delegate and scope.
 */
package app.assistance3

import app.assistance2.IdentifiableViewModel
import app.destinations.MainNavigationDelegate
import app.flight3.PlatformActions
import app.i18n.I18n
import app.model.TripsContact
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

class ContactViewModel(
    i18N: I18n,
    tripsContact: TripsContact,
    platformActions: PlatformActions,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope),
    IdentifiableViewModel {
    /**
     * Two contacts with the same country name get the same identifier, so this value cannot tell
     * them apart.
     */
    override val identifier: String = tripsContact.countryName

    val items: VMDListViewModelImpl<PhoneContactViewModel> = VMDListViewModelImpl<PhoneContactViewModel>(coroutineScope).apply {
        // flowOf emits the list once, so the phone entries are fixed at construction; a contact
        // with no numbers gives an empty list.
        bindElements(
            flowOf(
                tripsContact.phoneNumbers.map {
                    PhoneContactViewModel(
                        i18N = i18N,
                        countryName = tripsContact.countryName,
                        phoneNumberData = it,
                        platformActions = platformActions,
                        mainNavigationDelegate = mainNavigationDelegate,
                        coroutineScope = coroutineScope,
                    )
                }
            ),
        )
    }
}
