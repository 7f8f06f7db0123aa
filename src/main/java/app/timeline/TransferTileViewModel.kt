package app.timeline

import app.content.IconRowViewModel
import app.content.ScreenActionFunction
import app.destinations.MainNavigationDelegate
import app.flight5.Transfer
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.strings.StringKey
import app.i18n.I18n
import kotlin.coroutines.EmptyCoroutineContext

class TransferTileViewModel(
    transfer: Transfer,
    i18N: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    onClickAnalyticsAction: (Any?) -> Any?,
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

    // The schedule hint is only shown when the transfer has no further information to open (its meeting point and
    // representative, which the transfer details show)
    override val valueText = text(i18N.translate(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_CONSULT_SCHEDULE))
        .takeIf { transfer.meetingPoint == null && transfer.representativeInfo == null }
    // The date with its first letter capitalized.
    override val hintText =
        VMDComponents.Text.withContent(transfer.date.replaceFirstChar { it.uppercase() }, coroutineScope)
    /**
     * This uses the inverse of the valueText condition, so exactly one of valueText and
     * actionButton is non-null for any transfer.
     */
    override val actionButton =
        if (transfer.meetingPoint != null || transfer.representativeInfo != null) {
            VMDComponents.Button.withText(
                i18N.translate(StringKey.TIMELINE_TILE_TRANSFER_KNOW_MORE),
                coroutineScope
            ).also {
                // The button's builder closure: it sets the button's action (opens the transfer details).
                ScreenActionFunction(
                    onClickAnalyticsAction, i18N, mainNavigationDelegate, transfer, 2
                )(it)
            }
        } else {
            null
        }

    companion object {
        /**
         * Runs once, when the class is first initialised, before any instance exists.
         */
        init {
            TransferInfoTile(CoroutineScope(EmptyCoroutineContext))
        }
    }
}
