package app.caltarix

import app.factory2.ViewModelFactory
import app.flight2.FlightStatusViewModel
import app.flight5.FlightStatusType
import app.flight5.toStatusItem
import app.caltarix.viewmodel.FlightStatusNotAvailableViewModel
import app.caltarix.viewmodel.CaltaRixViewModel
import app.flow3.shareHotIn
import app.flow3.toSharedFlow
import app.imageresources.IconResource
import app.notices.ConsentEventSource
import app.notices.ConsentWriter
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import datetime.format.Formatter
import app.i18n.I18n
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.strings.StringKey
import viewmodel.EventfulViewModel

class CaltaRixDetailViewModel(
    private val i18N: I18n,
    private val formatter: Formatter,
    private val caltaRixNotificationUseCase: ConsentEventSource,
    permissionUseCase: ConsentWriter,
    private val navigationData: CaltaRixFlightDetailNavigationData,
    viewModelFactory: ViewModelFactory,
    showBackButton: Boolean,
    closeAction: (Boolean) -> Unit,
    coroutineScope: CoroutineScope
) : CaltaRixDetailBaseViewModel(
    viewModelFactory = viewModelFactory,
    coroutineScope = coroutineScope
),
    EventfulViewModel {

    private val flightEntity = navigationData.flight
    private lateinit var tripDetail: Job

    // Latest data of the flight, shared by every property derived from it
    private val flightFlow = caltaRixNotificationUseCase.observeFlight(flightEntity)
        .shareHotIn(coroutineScope)
        .toSharedFlow()
        .asSharedFlow()

    /**
     * Follows the rescheduled flight when there is one, the same flight the follow control in
     * createFlightStatusInfo acts on.
     */
    private val followStateFlow = caltaRixNotificationUseCase
        .observeFollowState(flightEntity.rescheduledFlight ?: flightEntity)
        .toSharedFlow()

    // Whether the (rescheduled) flight is currently followed
    private val successFlow = flow {
        // distinctUntilChanged keeps repeated Following states from rebuilding the update label or
        // the refresh handler.
        followStateFlow.collect(SuccessFlagCollector(this))
    }.distinctUntilChanged()

    override val titleLabel = VMDComponents.Text.withContent(
        i18N.get(StringKey.FLIGHT_TRACKER_TRIP_DETAIL_TITLE).uppercase(Locale.ROOT),
        coroutineScope
    )

    /**
     * Back closes with false, while the close button passes true, so closeAction can tell the two
     * apart.
     */
    override val backButton = when (showBackButton) {
        true -> VMDComponents.Button.withImage(
            IconResource.BACK_ICON,
            coroutineScope
        ) { closeAction(false) }
        false -> null
    }

    override val closeButton = VMDComponents.Button.withImage(
        IconResource.CLOSE_ICON,
        coroutineScope
    ) { closeAction(true) }

    /**
     * Starts from the navigation flight; the bindElements call in init replaces the list once live
     * data arrives.
     */
    override val infoSection = FlightStatusViewModel(
        i18N,
        formatter,
        listOf(flightEntity.toStatusItem()),
        coroutineScope
    )

    init {
        updateProperty(
            this::notificationWarning,
            permissionUseCase.observePermission().map { createNotificationWarning(it) }
        )

        // Initial values, replaced as soon as the flight data flow emits
        followTrip = createFlightStatusInfo(flightEntity.isCodeShare)
        flightStatusNotAvailable =
            createFlightStatusNotAvailable(flightEntity.partnerCarrierName, flightEntity.isCodeShare)
        // A null status counts as not delayed, so no label is shown.
        delayedReasonCanBeChangedLabel = if (flightEntity.status?.type == FlightStatusType.DELAYED) {
            VMDComponents.Text.withContent(
                i18N.get(StringKey.FLIGHT_TRACKER_TRIP_DETAIL_DELAYED_REASON_CAN_BE_CHANGED),
                this.coroutineScope
            )
        } else {
            null
        }

        // combine emits nothing until both the timestamp and the follow flag have produced a first
        // value.
        updateProperty(
            this::updateTimeLabel,
            combine(
                flow { flightFlow.collect(FlightInfoCollector(this)) }.distinctUntilChanged(),
                successFlow
            ) { updatedAt, isFollowed ->
                createUpdateTimeLabel(updatedAt, isFollowed)
            }
        )

        // Rebuilt only when the code-share flag flips, so a live update does not recreate the
        // follow control.
        updateProperty(
            this::followTrip,
            flow { flightFlow.collect(DelayedFlagCollector(this)) }
                .distinctUntilChanged()
                .map { createFlightStatusInfo(it) }
        )

        // Compared as a pair, so a change to either the carrier name or the flag rebuilds the
        // banner.
        updateProperty(
            this::flightStatusNotAvailable,
            flightFlow
                .map { it.partnerCarrierName to it.isCodeShare }
                .distinctUntilChanged()
                .map { (partnerCarrierName, isCodeShare) ->
                    createFlightStatusNotAvailable(partnerCarrierName, isCodeShare)
                }
        )

        updateProperty(
            this::delayedReasonCanBeChangedLabel,
            flightFlow
                .map { it.status?.type }
                .distinctUntilChanged()
                .map { type ->
                    if (type == FlightStatusType.DELAYED) {
                        VMDComponents.Text.withContent(
                            i18N.get(StringKey.FLIGHT_TRACKER_TRIP_DETAIL_DELAYED_REASON_CAN_BE_CHANGED),
                            this@CaltaRixDetailViewModel.coroutineScope
                        )
                    } else {
                        null
                    }
                }
        )

        // There is no distinct step here, so every flight emission rebuilds the status elements.
        infoSection.list.bindElements(
            flightFlow
                .map { listOf(it.toStatusItem()) }
                .map { infoSection.createElements(it) }
        )

        updateProperty(
            this::refreshableViewModel,
            flow {
                // The view model is passed so that a refresh from the screen goes through
                // refresh(callback).
                successFlow.collect(RefreshCollector(this, this@CaltaRixDetailViewModel, coroutineScope))
            }
        )
    }

    override fun refresh(callback: () -> Unit) {
        // callback runs only after the use-case refresh returns; if that call throws, callback is
        // never invoked.
        coroutineScope.launch {
            caltaRixNotificationUseCase.refresh()
            callback()
        }
    }

    /**
     * Code-share flights get no follow control; the banner from createFlightStatusNotAvailable
     * takes its place.
     */
    private fun createFlightStatusInfo(isCodeShare: Boolean) = when (isCodeShare) {
        false -> {
            CaltaRixViewModel(
                flight = flightEntity.rescheduledFlight ?: flightEntity,
                i18n = i18N,
                notificationUseCase = caltaRixNotificationUseCase,
                coroutineScope = coroutineScope,
                formatter = formatter,
                errorDialogHandler = ::showMessageDialogWithNegativeButton
            )
        }
        true -> null
    }

    /**
     * This is the mirror of createFlightStatusInfo: exactly one of the two is non-null for a given
     * flag.
     */
    private fun createFlightStatusNotAvailable(partnerCarrierName: String, isCodeShare: Boolean) =
        when (isCodeShare) {
            true -> FlightStatusNotAvailableViewModel(
                i18n = i18N,
                icon = IconResource.BANNER_ERROR_ICON,
                title = StringKey.FLIGHT_TRACKER_TRIP_DETAIL_FLIGHT_STATUS_NOT_AVAILABLE_TITLE,
                messagePart2 = i18N.format(
                    StringKey.FLIGHT_TRACKER_TRIP_DETAIL_FLIGHT_STATUS_NOT_AVAILABLE_EXPLANATION,
                    Pair("partner_carrier_name", partnerCarrierName)
                ),
                coroutineScope = coroutineScope
            )
            false -> null
        }
}
