package app.timeline

import app.content.IconRowViewModel
import app.content.ScreenActionFunction
import app.destinations.MainNavigationDelegate
import app.flight5.Transfer
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.UIProperty.n_2
import com.lansano.otpublishers.headless.UI.extensions.f_2
import app.contacts.ContactIcons
import app.strings.StringKey
import app.i18n.I18n

class TransferTileViewModel(
    transfer: Transfer,
    i18N: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    onClickAnalyticsAction: (Any) -> Unit,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope),
    IconRowViewModel {

    override val identifier = transfer.identifier
    override val iconName = transfer.warningMessage
    override val icon = VMDComponents.Image.local(transfer.icon, coroutineScope)
    /**
     * Only the title is uppercased. The subtitle is shown as received.
     */
    override val title =
        VMDComponents.Text.withContent(transfer.title.uppercase(), coroutineScope)
    override val label = VMDComponents.Text.withContent(transfer.subtitle, coroutineScope)

    // The schedule hint is only shown when the transfer has no further information to open
    override val valueText = text(i18N.translate(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_CONSULT_SCHEDULE))
        .takeIf { transfer.knowMoreLink == null && transfer.knowMoreContent == null }
    override val hintText =
        VMDComponents.Text.withContent(n_2.m(transfer.date), coroutineScope)
    /**
     * This uses the inverse of the valueText condition, so exactly one of valueText and
     * actionButton is non-null for any transfer.
     */
    override val actionButton =
        if (transfer.knowMoreLink != null || transfer.knowMoreContent != null) {
            VMDComponents.Button.withText(
                i18N.translate(StringKey.TIMELINE_TILE_TRANSFER_KNOW_MORE),
                coroutineScope,
                ScreenActionFunction(
                    onClickAnalyticsAction, i18N, mainNavigationDelegate, transfer, 2
                )
            )
        } else {
            null
        }

    companion object {
        /**
         * Runs once, when the class is first initialised, before any instance exists.
         */
        init {
            TransferInfoTile(f_2.a(ContactIcons.DEFAULT_ICON))
        }
    }
}
