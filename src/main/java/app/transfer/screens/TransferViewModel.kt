/*
 * Builds the transfer details screen from a Transfer: text for title, subtitle, date and
 * description, a list of optional info rows, and a close button that runs closeAction.
 * Constructing it logs one screen_view analytics event named after the transfer type, so each
 * instance counts as a view.
 */
package app.transfer.screens

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.flight5.Transfer
import app.models.types.TransferType
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.voip.createCloseButtonViewModel
import kotlinx.coroutines.CoroutineScope

internal class TransferViewModel(i18N: I18n, transfer: Transfer, closeAction: () -> Unit, coroutineScope: CoroutineScope) :
    ContentViewModel,
    VMDViewModelImpl(coroutineScope) {
    /**
     * uppercase() is locale-independent, so a title "Hotel transfer" shows as "HOTEL TRANSFER".
     */
    val headline: VMDTextViewModelImpl = VMDComponents.Text.withContent(transfer.title.uppercase(), coroutineScope)
    val subtitle: VMDTextViewModelImpl = VMDComponents.Text.withContent(transfer.subtitle, coroutineScope)
    val detail: VMDTextViewModelImpl = VMDComponents.Text.withContent(transfer.date, coroutineScope)
    val items: VMDListViewModelImpl<TransferInfoItemViewModel>
    val footer: VMDTextViewModelImpl
    val closeButton: VMDButtonViewModelImpl<*>

    /**
     * The property initializers above run first, so headline, subtitle and detail exist before
     * this block. Items, footer and closeButton have no initializer and must all be assigned here.
     */
    init {
        // Only TO_AIRPORT and TO_HOTEL get their own screen names; every other transfer type is
        // logged as Generic Transfer.
        when (transfer.transferType) {
            TransferType.TO_AIRPORT -> {
                Analytics.logEvent(AnalyticsEvent("screen_view", mapOf("screen_name" to "Airport Transfer", Analytics.session.nextScreenCount())))
            }
            TransferType.TO_HOTEL -> {
                Analytics.logEvent(AnalyticsEvent("screen_view", mapOf("screen_name" to "Hotel Transfer", Analytics.session.nextScreenCount())))
            }
            else -> {
                Analytics.logEvent(AnalyticsEvent("screen_view", mapOf("screen_name" to "Generic Transfer", Analytics.session.nextScreenCount())))
            }
        }
        // This row is absent when meetingPoint is null. Otherwise it uses the transfer's own icon,
        // while the representative row below always uses REPRESENTATIVE_ICON.
        val points: TransferInfoItemViewModel? =
            transfer.meetingPoint?.let { meetingPoint ->
                TransferInfoItemViewModel(
                    title = i18N.getString(StringKey.TRANSFER_BUS_LOCATION_TITLE),
                    text = meetingPoint,
                    coroutineScope = coroutineScope,
                    icon = transfer.icon,
                )
            }

        val representative: TransferInfoItemViewModel? =
            transfer.representativeInfo?.let { representativeInfo ->
                TransferInfoItemViewModel(
                    title = i18N.getString(StringKey.TRANSFER_JALDEDOR_REPRESENTATIVE_TITLE),
                    text = representativeInfo,
                    coroutineScope = coroutineScope,
                    icon = IconResource.REPRESENTATIVE_ICON,
                )
            }

        // filterNotNull leaves 0, 1 or 2 rows, with the meeting point first. A transfer with only
        // representativeInfo yields a single representative row.
        items =
            VMDComponents.List.empty<TransferInfoItemViewModel>(coroutineScope).apply {
                elements = listOf(
                    points,
                    representative,
                ).filterNotNull()
            }
        // A null description yields an empty footer text rather than no footer.
        footer = VMDComponents.Text.withContent(transfer.description.orEmpty(), coroutineScope)
        closeButton = createCloseButtonViewModel(closeAction)
    }
}
