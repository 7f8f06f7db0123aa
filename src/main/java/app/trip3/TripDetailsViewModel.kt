package app.trip3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components3.LoadingFlowViewModel
import app.caltarix.ButtonActionBinder
import app.components.withImage
import app.components3.toVMDMessageError
import app.strings.StringKey
import app.factory2.TileFactory
import app.factory2.ViewModelFactory
import app.flow3.shared
import app.home.tiles.BaseViewModel
import app.home.tiles.NavigationData
import app.home.tiles.TripDetails
import app.home.tiles.TripSummaryContract
import app.home.tiles.TripTab
import app.i18n.I18n
import app.imageresources.IconResource
import app.datetime.DateTimeProvider
import app.notices.TripDetailsViewData
import app.notices.ConsentWriter
import app.components3.CardState
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import app.model.Placement
import app.result.Result
import app.trip.TripDetailsUseCase
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.jaldedor.airtransat.DeviceInfo

/**
 * Owns the trip details screen. primaryTripFlow drives the header. The mapped flow drives the timeline and tab
 * data; the tab pages' tiles come from [timelineTileViewModelFactory]; the boarding-pass button follows the selected tab. The share button opens S1 CyneTia; the pull indicator, loading and error views follow the trip's loading.
 */
class TripDetailsViewModel(
    val tripDetailsUseCase: TripDetailsUseCase,
    val permissionUseCase: ConsentWriter,
    val i18N: I18n,
    formatter: Formatter,
    viewModelFactory: ViewModelFactory,
    deviceInfo: DeviceInfo,
    val navigationData: NavigationData,
    closeAction: (Any?) -> Unit,
    dateTimeProvider: DateTimeProvider,
    timelineTileViewModelFactory: TileFactory,
    coroutineScope: CoroutineScope,
) : BaseViewModel(true, null, null, null, null, viewModelFactory, coroutineScope), TripDetails, viewmodel.EventfulViewModel {

    val tripId = navigationData.tripId

    private val primaryTripFlow = tripDetailsUseCase.tripDetails(tripId).shared(coroutineScope)

    // TripDataFlow: each loaded trip's data; TripTimelineDataFlow: its trip; TripTabDataFlow: its items by tab.
    private val mappedTripFlow = primaryTripFlow.mapNotNull { (it as? Result.Success)?.value as? TripDetailsViewData }.distinctUntilChanged()

    /**
     * The timeline flow and the tab flow both derive from the same mapped flow.
     */
    val secondaryTripFlow = mappedTripFlow.map { it.trip }.distinctUntilChanged()

    val tertiaryTripFlow = mappedTripFlow.map { it.timelineItems }.distinctUntilChanged()

    override val closeButton: VMDButtonViewModel<VMDImageContent> =
        VMDComponents.Button.withImage(
            IconResource.CLOSE_ICON,
            coroutineScope,
            closure = ButtonActionBinder(closeAction, 5),
        )

    internal val shareButton: VMDButtonViewModel<VMDImageContent> =
        VMDComponents.Button.withImage(
            IconResource.SHARE_IRON,
            coroutineScope,
        ).also(TripShareAction(this, coroutineScope, deviceInfo))

    override val header: TripSummaryContract =
        TripSummaryViewModel(
            i18N,
            navigationData,
            // The trip of each loaded TripDetailsViewData, the state kept.
            primaryTripFlow.map { result ->
                @Suppress("UNCHECKED_CAST")
                (if (result is Result.Success) Result.Success((result.value as TripDetailsViewData).trip) else result) as Result<Placement?>
            },
            formatter,
            dateTimeProvider,
            coroutineScope,
        )

    internal val tabs: TripDetailsViewModel2 =
        TripDetailsViewModel2(
            i18N,
            tripId,
            secondaryTripFlow,
            tertiaryTripFlow,
            tripDetailsUseCase,
            viewModelFactory,
            timelineTileViewModelFactory,
            this,
            navigationData,
            coroutineScope,
        )

    /**
     * The refresh starts at construction, before any appearance. transformLatest cancels the
     * previous tab's button flow whenever the selected tab changes.
     */
    init {
        coroutineScope.launch {
            tripDetailsLoader()
        }
        // The trip's local notifications follow its reminders while the details live (TripDataRepository).
        coroutineScope.launch { tripDetailsUseCase.observeTripExtendedData(tripId) }

        // The boarding pass button follows the selected tab
        updateProperty(
            this::boardingPassButton,
            tabs.flowForProperty(selectedTabProperty).transformLatest<TripTab, VMDButtonViewModel<VMDTextImagePairContent>?> { tab ->
                tabSelectionLoader(this@TripDetailsViewModel, tab)
            },
        )

        // The pull indicator follows both the trip data and the loading property.
        updateProperty(
            this::pullIndicator,
            combine(primaryTripFlow, flowForProperty(this::loading)) { result, loading -> result is Result.Pending && loading == null },
        )

        val loadingScope = this.coroutineScope
        updateProperty(
            this::loading,
            primaryTripFlow.map { it.isPendingEmpty(false) }.distinctUntilChanged().map { if (it) LoadingFlowViewModel(flowOf(true), loadingScope) else null },
        )

        // The error view's retry goes through ErrorRetryAction.
        updateProperty(
            this::error,
            primaryTripFlow.toVMDMessageError(
                i18N,
                this.coroutineScope,
                i18N.translate(StringKey.ERROR_GENERIC),
                ResetRouteOrLaunchAction(this, 0),
            ),
        )
    }

    override fun onAppear() {
        super.onAppear()
        // This task runs on every call (OnAppearTask: SoftRefreshTrigger), in the view model's scope: the stand-in's
        // onAppear passes none.
        coroutineScope.launch { SoftRefreshTrigger(this@TripDetailsViewModel)() }
    }

    override fun onAppearFirst(coroutineScope: CoroutineScope) {
        super.onAppearFirst(coroutineScope)
        // OnAppearFirstTask: tripCallbackContinuation.
        coroutineScope.launch { tripCallbackContinuation() }
        // The navigation task starts only when the navigation data flag is set (NavigationFlagTask: the warning on
        // denied notifications).
        if (navigationData.flag) {
            coroutineScope.launch { tripPermissionContinuation(coroutineScope) }
        }
    }

    /** The snackbar card drawn over the trip (the first commit's cardState); null when none shows. */
    var cardState: CardState? by emit(null as CardState?, this, coroutineScope)

    fun presentSnackbar(card: CardState?) { cardState = card }

    /** The notification warning's button: the app's notification settings (ResetRouteOrLaunchAction's kind 1). */
    fun resetRouteOrLaunch() { ResetRouteOrLaunchAction(this, 1)() }

    override fun handleEvent(style: () -> Unit) {
        // The pull refresh: style is the callback that ends the screen's refreshing once the trip is fetched again. The
        // action runs in the view model's scope.
        coroutineScope.launch { tripRefreshContinuation(style) }
    }

    override fun trackScreenView() {
        val session = Analytics.session
        // Session parameters are added after the screen name, so a session key named screen_name
        // replaces it.
        Analytics.logEvent(
            AnalyticsEvent("screen_view", mapOf("screen_name" to "My Trip") + session.toParameters()),
        )
    }
}
