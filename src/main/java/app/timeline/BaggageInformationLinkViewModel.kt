/*
 * Exposes a baggage-information link as a loyalty view model with one text button, whose click
 * behaviour comes from an InfoTileClickAction built with the link and the navigation delegate.
 */
package app.timeline

import app.content.LoyaltyViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.Link
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.strings.StringKey
import app.i18n.I18n

class BaggageInformationLinkViewModel(
    link: Link,
    analyticsAction: (Any) -> Unit,
    i18N: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), LoyaltyViewModel {

    override val identifier = link.identifier

    /**
     * The wrapper lambda forces its argument non-null with !! before calling analyticsAction, so a
     * null value reaching it throws a NullPointerException.
     */
    override val button = VMDComponents.Button.withText(
        i18N.translate(StringKey.BAGGAGE_INFORMATION_LINK),
        coroutineScope,
        // InfoTileClickAction's baggage-information branch (any index past 2).
        InfoTileClickAction(
            { analyticsAction(it!!) }, i18N, link, mainNavigationDelegate, 3
        )
    )
}
