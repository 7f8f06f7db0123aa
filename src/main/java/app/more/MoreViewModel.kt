/*
 * Builds the book-trip screen: an upper-cased title, one button per link in the navigation data,
 * and a close button. The button list is filled once, at construction, so later changes to
 * navigationData do not appear. Each button passes its link's url and title to openWebView, and
 * closeAction goes to the close button.
 */
package app.more

import app.actions.ActionCallback
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import app.notices.LinkType
import app.booktrip.BookTripViewModel
import app.booktrip.BookTripNavigationData as NavigationData
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContentWrapper
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.voip.createCloseButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.CoroutineScope

class MoreViewModel(
    i18N: I18n,
    navigationData: NavigationData,
    openWebView: (String, String) -> Unit,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), BookTripViewModel {
    /**
     * Kotlin's uppercase() is locale-invariant, so the result does not depend on the device
     * locale.
     */
    val bookTripText: VMDTextViewModelImpl =
        text(i18N.translate(StringKey.MORE_BOOK_TRIP).uppercase())

    val tripList: VMDListViewModelImpl<VMDIdentifiableContentWrapper<VMDButtonViewModelImpl<VMDTextImagePairContent>>> =
        VMDListViewModelImpl<VMDIdentifiableContentWrapper<VMDButtonViewModelImpl<VMDTextImagePairContent>>>(coroutineScope).apply {
            // Each element's identifier is the link's hashCode as text, so it follows whatever
            // that hashCode depends on.
            elements = navigationData.items.map { linkItem ->
                VMDIdentifiableContentWrapper(
                    identifier = linkItem.hashCode().toString(),
                    content = VMDComponents.Button.withTextImage(VMDTextImagePairContent(linkItem.title,
                        when (LinkType.of(linkItem)) {
                            // The when is an expression with no else, so each new LinkType value
                            // needs its own icon here. FAQS and SUPPORT reuse the packages icon.
                            LinkType.RESERVE_FLIGHT -> IconResource.FT_ADD_FLIGHT_ICON
                            LinkType.RESERVE_HOTEL -> IconResource.MORE_HOTEL_ICON
                            LinkType.RESERVE_PACKAGE -> IconResource.MORE_PACKAGES_ICON
                            LinkType.FAQS -> IconResource.MORE_PACKAGES_ICON
                            LinkType.SUPPORT -> IconResource.MORE_PACKAGES_ICON
                        }),
                        coroutineScope,
                        { openWebView(linkItem.url, linkItem.title) }
                    )
                )
            }
        }

    val closeButton = createCloseButtonViewModel(closeAction)
}
