/*
 * Drives a flight detail screen from the navigation flight. It observes that flight's data and its
 * follow state from the consent event source, and shares each stream with replay 1. Small
 * collectors turn each stream into screen properties through updateProperty. The init block first
 * sets starting values from the navigation data. Later emissions then replace those values.
 * Refresh is offered while the flight is followed. A failed follow toggle shows an error card, and
 * a new card replaces any card already on show.
 */
package app.caltarix

import app.actions.ActionCallback
import app.addtrip.DestinationFlowAction
import app.components3.CardState
import app.components3.SnackbarType
import app.factory2.ViewModelFactory
import app.flight2.FlightStatusViewModel
import app.flight5.ContentStyle
import app.flight5.FlightViewData
import app.flight5.toFlight
import app.caltarix.viewmodel.FlightStatusNotAvailableViewModel
import app.caltarix.viewmodel.CaltaRixViewModel
import app.caltarix.viewmodel.FlightInfoViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.strings.StringKey
import viewmodel.EventfulViewModel
import app.notices.FollowState
import app.result.Result
import kotlinx.coroutines.flow.Flow
import notify.model.LocationSample

class CaltaRixDetailViewModel(
    val i18n: I18n,
    val formatter: Formatter,
    private val caltaRixNotificationUseCase: ConsentEventSource,
    permissionUseCase: ConsentWriter,
    private val navigationData: CaltaRixFlightDetailNavigationData,
    viewModelFactory: ViewModelFactory,
    showBackButton: Boolean,
    closeAction: ActionCallback,
    coroutineScope: CoroutineScope
) : CaltaRixDetailBaseViewModel(
    viewModelFactory = viewModelFactory,
    coroutineScope = coroutineScope
),
    EventfulViewModel {

    /**
     * Flight data is observed for this flight. Follow state and the follow view model use its
     * rescheduledFlight instead, whenever that is non-null.
     */
    private val flightEntity = navigationData.flight
    // The error card on show, if any; a new one replaces it.
    private var tripDetail: Job? = null

    // Latest data of the flight, shared by every property derived from it
    private val flightFlow = (caltaRixNotificationUseCase.observeFlight(flightEntity) as Flow<Result<*>>)
        .toSharedFlow()
        .map { it as FlightViewData }
        .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    /**
     * Shared eagerly with replay 1, so each new collector of successFlow gets the latest follow
     * state at once instead of waiting for a change.
     */
    private val followStateFlow = (caltaRixNotificationUseCase
        .observeFollowState(flightEntity.rescheduledFlight ?: flightEntity) as Flow<FollowState>)
        .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    // Whether the (rescheduled) flight is currently followed
    private val successFlow = flow {
        // Each follow state becomes true only for FollowState.Following. With
        // distinctUntilChanged, a repeat of the same flag does not rebuild the refresh view model
        // or the update label.
        followStateFlow.collect(SuccessFlagCollector(this))
    }.distinctUntilChanged()

    /**
     * Locale.ROOT keeps the upper-casing the same on every device, whatever the user's locale.
     */
    override val titleLabel = VMDComponents.Text.withContent(
        i18n.get(StringKey.FLIGHT_TRACKER_TRIP_DETAIL_TITLE).uppercase(Locale.ROOT),
        coroutineScope
    )

    /**
     * Back closes with BACK, while the close button passes CANCEL_FLOW, so closeAction can tell the
     * two apart.
     */
    override val backButton = when (showBackButton) {
        true -> VMDComponents.Button.withImage(
            IconResource.BACK_ICON,
            coroutineScope
        ) { closeAction(DestinationFlowAction.BACK) }
        // Without a back button only the close button remains, and it is always built.
        false -> null
    }

    override val closeButton = VMDComponents.Button.withImage(
        IconResource.CLOSE_ICON,
        coroutineScope
    ) { closeAction(DestinationFlowAction.CANCEL_FLOW) }

    /**
     * Starts from a one-element list built from the navigation flight. The init block rebinds this
     * list to live flight data.
     */
    override val infoSection = FlightStatusViewModel(
        i18n,
        formatter,
        listOf(flightEntity.toFlight()),
        coroutineScope
    )

    init {
        // The permission stream is mapped by NotificationPermissionMapper, which also receives
        // this view model.
        updateProperty(
            this::notificationWarning,
            flow { (permissionUseCase.observePermission() as Flow<LocationSample>).collect(NotificationPermissionMapper(this, this@CaltaRixDetailViewModel)) }
        )

        // Initial values, replaced as soon as the flight data flow emits
        followTrip = createFlightStatusInfo(flightEntity.isCodeShare)
        // followTrip and this card both depend on isCodeShare with opposite cases, so for a given
        // flag exactly one of them is non-null.
        flightStatusNotAvailable =
            createFlightStatusNotAvailable(flightEntity.operatingCarrierName, flightEntity.isCodeShare)
        // A null reason counts as not delayed, so no label is shown.
        delayedReasonCanBeChangedLabel = if (flightEntity.reason?.status == ContentStyle.DELAYED) {
            VMDComponents.Text.withContent(
                i18n.get(StringKey.FLIGHT_TRACKER_TRIP_DETAIL_DELAYED_REASON_CAN_BE_CHANGED),
                this.coroutineScope
            )
        } else {
            null
        }

        // combine emits nothing until both the distinct update timestamps and the follow flag have
        // produced a value. After that, every change in either one recomputes the label through
        // LastUpdatedTextProvider.
        updateProperty(
            this::updateTimeLabel,
            combine(
                flow { flightFlow.collect(FlightInfoCollector(this)) }.distinctUntilChanged(),
                successFlow,
                LastUpdatedTextProvider(this)
            )
        )

        // Each flight emission yields its code-share flag. Duplicates are dropped, so an unchanged
        // flag does not rebuild followTrip. Each distinct flag is passed to
        // BooleanViewModelCollector together with this view model.
        updateProperty(
            this::followTrip,
            flow { flightFlow.collect(DelayedFlagCollector(this)) }
                .distinctUntilChanged()
                .let { upstream -> flow<CaltaRixViewModel?> { upstream.collect(BooleanViewModelCollector(this, this@CaltaRixDetailViewModel)) } }
        )

        // The pair taken from each flight emission goes through distinctUntilChanged, which
        // compares pairs by value. So only a changed pair reaches PairViewModelCollector.
        updateProperty(
            this::flightStatusNotAvailable,
            flow { flightFlow.collect(FlightStatusPairCollector(this)) }
                .distinctUntilChanged()
                .let { upstream -> flow<FlightInfoViewModel?> { upstream.collect(PairViewModelCollector(this, this@CaltaRixDetailViewModel)) } }
        )

        // Only a change in the delay status taken from the flight data reaches
        // DelayedReasonTextCollector. That collector may replace the starting label set above.
        updateProperty(
            this::delayedReasonCanBeChangedLabel,
            flow { flightFlow.collect(DelayedStatusCollector(this)) }
                .distinctUntilChanged()
                .let { upstream -> flow<VMDTextViewModelImpl?> { upstream.collect(DelayedReasonTextCollector(this, this@CaltaRixDetailViewModel)) } }
        )

        // There is no distinct filter here, so every flight emission rebuilds the list view models
        // through createViewModels.
        infoSection.list.bindElements(
            flow { flightFlow.collect(FlightListCollector(this)) }
                .map { infoSection.createViewModels(it) }
        )

        // Holds a RefreshableViewModel bound to refresh while the flight is followed, and null
        // otherwise, so refresh disappears once following stops.
        updateProperty(
            this::refreshableViewModel,
            flow {
                successFlow.collect(RefreshCollector(this, this@CaltaRixDetailViewModel, coroutineScope))
            }
        )
    }

    /**
     * Returns at once; the work runs in coroutineScope.
     */
    override fun refresh(callback: () -> Unit) {
        coroutineScope.launch {
            caltaRixNotificationUseCase.refresh()
            // This runs only after the use case refresh returns. If that call throws, the callback
            // is skipped.
            callback()
        }
    }

    /** The screen's events run as they come. */
    override fun handleEvent(event: () -> Unit) = event()

    /**
     * Whatever the message, a generic error card shows in the banner; a new card replaces the one
     * on show.
     */
    private fun showMessageDialogWithNegativeButton(message: String?) {
        // The earlier card's job is cancelled before a new card is shown, so only the newest
        // card's job stays live.
        tripDetail?.cancel()
        tripDetail = CardState.show(
            i18n.get(StringKey.ERROR_DIALOG_TITLE), i18n.get(StringKey.ERROR_GENERIC), SnackbarType.ERROR,
            coroutineScope = coroutineScope
        ) { banner = it }
    }

    /**
     * The follow view model exists only for non-code-share flights. It targets the rescheduled
     * flight when there is one, and routes toggle failures to the error card.
     */
    fun createFlightStatusInfo(isCodeShare: Boolean): CaltaRixViewModel? = when (isCodeShare) {
        false -> {
            CaltaRixViewModel(
                flight = flightEntity.rescheduledFlight ?: flightEntity,
                i18N = i18n,
                caltaRixNotificationUseCase = caltaRixNotificationUseCase,
                coroutineScope = coroutineScope,
                formatter = formatter,
                onToggleFailed = ::showMessageDialogWithNegativeButton
            )
        }
        true -> null
    }

    /**
     * This card is built only for code-share flights. The partner carrier name is put into the
     * explanation text, and a null name is passed to format as it is.
     */
    fun createFlightStatusNotAvailable(partnerCarrierName: String?, isCodeShare: Boolean) =
        when (isCodeShare) {
            true -> FlightStatusNotAvailableViewModel(
                i18n = i18n,
                icon = IconResource.BANNER_ERROR_ICON,
                title = StringKey.FLIGHT_TRACKER_TRIP_DETAIL_FLIGHT_STATUS_NOT_AVAILABLE_TITLE,
                messagePart2 = i18n.format(
                    StringKey.FLIGHT_TRACKER_TRIP_DETAIL_FLIGHT_STATUS_NOT_AVAILABLE_EXPLANATION,
                    Pair("partner_carrier_name", partnerCarrierName)
                ),
                coroutineScope = coroutineScope
            )
            false -> null
        }
}
