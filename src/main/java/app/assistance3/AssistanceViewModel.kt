/*
 * Builds the assistance screen from a section and a trip. The office card is always built. The
 * on-site card is built only when a future schedule exists, and the chat card only when the
 * section is visible. Every child view model shares this model's coroutine scope, and several
 * action objects also receive this instance. The identifier is the section heading.
 */
package app.assistance3

import app.assistance.ViewModelLaunchTask
import app.assistance2.SelectableViewModel
import app.destinations.MainNavigationDelegate
import com.jaldedor.airtransat.DeviceInfo
import app.datetime.DateTimeProvider
import app.excursion.CloseScheduleAction
import app.passport.ActionHandler
import app.trip2.hasFutureSchedule
import app.ui.timestamp
import app.hotel.rooms.RoomsAction
import app.model.Placement
import app.model.Section
import app.network.NetworkStatusFlow
import app.network.NetworkType
import app.notices.ConsentResolver
import app.timeline.TileActionHandler2
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AssistanceViewModel(
    assistance: Section,
    trip: Placement,
    mainNavigationDelegate: MainNavigationDelegate,
    connectivityState: Flow<NetworkType?>,
    i18n: I18n,
    dateTimeProvider: DateTimeProvider,
    callUseCase: ConsentResolver,
    formatter: Formatter,
    deviceInfo: DeviceInfo,
    coroutineScope: CoroutineScope,
    scrollToIdentifier: (String) -> Unit
) : VMDViewModelImpl(coroutineScope), SelectableViewModel {
    /**
     * Null when the section has no items or none is scheduled in the future, so callers must
     * handle a missing on-site card.
     */
    val onSiteViewModel: RepresentativesOnSiteViewModel?
    val destinations: () -> Unit
    val officeCard: RepresentativesOfficeViewModel
    val chatCard: ChatCardViewModel?

    val identifier = assistance.heading

    init {
        destinations = ViewModelLaunchTask(coroutineScope, this, mainNavigationDelegate, i18n, trip, callUseCase)
        officeCard =
            RepresentativesOfficeViewModel(
                i18n,
                NetworkStatusFlow(
                    connectivityState,
                    TileActionHandler2(
                        NetworkType.WIFI,
                        6
                    )
                ),
                coroutineScope, RoomsAction(
                    this,
                    7
                )
            )
        // Emptiness is checked first, so hasFutureSchedule only sees a non-empty list, compared
        // against the current time read once here. For example, no items gives false and
        // onSiteViewModel stays null.
        val hasSchedule =
            assistance.items.isNotEmpty() && assistance.items.hasFutureSchedule(dateTimeProvider.now().timestamp)
        onSiteViewModel = if (hasSchedule) {
            RepresentativesOnSiteViewModel(
                assistance.items, i18n, formatter, dateTimeProvider, mainNavigationDelegate,
                coroutineScope,
                CloseScheduleAction(
                    trip, 1
                ),
                ActionHandler(
                    scrollToIdentifier,
                    26, this
                )::invoke
            )
        } else {
            null
        }
        // The chat card is always built enabled; only the section's isVisible flag decides whether
        // it exists at all.
        chatCard = if (assistance.isVisible) {
            ChatCardViewModel(i18n, deviceInfo, true, mainNavigationDelegate, coroutineScope)
        } else {
            null
        }
    }
}
