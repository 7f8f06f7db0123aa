package app.trip3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.combiners.PullIndicatorCombiner
import app.caltarix.ButtonActionBinder
import app.factory2.TimelineTileViewModelFactory
import app.factory2.ViewModelFactory
import app.flight3.DeviceInfo
import app.flow3.mapData
import app.formatting.Formatters
import app.home.tiles.BaseViewModel
import app.home.tiles.NavigationData
import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripSummaryContract
import app.i18n.I18N
import app.imageresources.IconResource
import app.time.DateTimeProvider
import app.strings.StringKey
import app.trip2.LoadingViewModelFlow
import app.trip2.TripLoadingFlow
import app.trip2.errorViewModelFlow
import app.tripactions.TripDetailsAction
import app.usecases.PermissionUseCase
import app.usecases.TripDetailsUseCase
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Owns the trip details screen. primaryTripFlow drives the header, pull indicator, loading and
 * error state. The mapped flow drives the timeline and tab data.
 */
class TripDetailsViewModel(
    val tripDetailsUseCase: TripDetailsUseCase,
    timelineTileViewModelFactory: TimelineTileViewModelFactory,
    val permissionUseCase: PermissionUseCase,
    val i18N: I18N,
    formatter: Formatters,
    viewModelFactory: ViewModelFactory,
    deviceInfo: DeviceInfo,
    val navigationData: NavigationData,
    closeAction: (Any?) -> Unit,
    dateTimeProvider: DateTimeProvider,
    coroutineScope: CoroutineScope,
) : BaseViewModel(true, null, null, null, null, viewModelFactory, coroutineScope) {
    companion object {
        /**
         * Its scope is independent of any view model. It is created once, when the companion is
         * first used.
         */
        val placeholder = TripDetailsPlaceholder(CoroutineScope(EmptyCoroutineContext))
    }

    val tripId = navigationData.tripId

    private val primaryTripFlow =
        com.lansano.otpublishers.headless.Internal.Network.m_2.G(
            tripDetailsUseCase.tripDetails(tripId),
            coroutineScope,
        )

    private val mappedTripFlow = vc.f0_2(TripDataFlow(primaryTripFlow))

    /**
     * The timeline flow and the tab flow both derive from the same mapped flow.
     */
    val secondaryTripFlow = TripTimelineDataFlow(vc.f0_2(mappedTripFlow))

    val tertiaryTripFlow = TripTabDataFlow(vc.f0_2(mappedTripFlow))

    private val closeButton: VMDButtonViewModel<VMDImageContent> =
        VMDComponents.Button.withImage(
            IconResource.CLOSE_ICON,
            coroutineScope,
            closure = ButtonActionBinder(closeAction, 5),
        )

    private val shareButton: VMDButtonViewModel<VMDImageContent> =
        VMDComponents.Button.withImage(
            IconResource.SHARE_IRON,
            coroutineScope,
            closure = TripShareAction(this, coroutineScope, deviceInfo),
        )

    private val header: TripSummaryViewModel =
        TripSummaryViewModel(
            i18N,
            navigationData,
            primaryTripFlow.mapData(TripSummaryMapper(2, null)),
            formatter,
            dateTimeProvider,
            coroutineScope,
        )

    private val tabs: TripTimelineViewModel =
        TripTimelineViewModel(
            i18N,
            deviceInfo,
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

        // The boarding pass button follows the selected tab
        updateProperty(
            this::boardingPassButton,
            tabs.flowForProperty(selectedTabProperty).transformLatest { tab ->
                tabSelectionLoader(this@TripDetailsViewModel, tab)
            },
        )

        // The pull indicator follows both the trip data and the loading property.
        updateProperty(
            this::pullIndicator,
            combine(primaryTripFlow, flowForProperty(this::loading), PullIndicatorCombiner(3, null, 3)),
        )

        val loadingScope = this.coroutineScope
        updateProperty(
            this::loading,
            LoadingViewModelFlow(vc.t_2.f(TripLoadingFlow(primaryTripFlow, false)), loadingScope),
        )

        // The error view's retry goes through ErrorRetryAction.
        updateProperty(
            this::error,
            errorViewModelFlow(
                primaryTripFlow,
                i18N,
                this.coroutineScope,
                i18N.translate(StringKey.ERROR_GENERIC),
                ErrorRetryAction(this, 0),
            ),
        )
    }

    override fun getCloseButton(): VMDButtonViewModel<VMDImageContent> = closeButton

    override fun getTabs(): TripDetailsPageViewModel = tabs

    override fun getShareButton(): VMDButtonViewModel<VMDImageContent> = shareButton

    override fun getHeader(): TripSummaryContract = header

    override fun onAppear(coroutineScope: CoroutineScope) {
        super.onAppear(coroutineScope)
        // This task runs on every call, in the scope passed in rather than the view model's own.
        coroutineScope.launch(block = OnAppearTask(null, this))
    }

    override fun onAppearFirst(coroutineScope: CoroutineScope) {
        super.onAppearFirst(coroutineScope)
        coroutineScope.launch(block = OnAppearFirstTask(null, this))
        // The navigation task starts only when the navigation data flag is set.
        if (navigationData.flag) {
            coroutineScope.launch(block = NavigationFlagTask(this, coroutineScope, null))
        }
    }

    override fun handleEvent(style: () -> Unit) {
        // Any style that is not a TripDetailsAction throws ClassCastException. The action runs in
        // the view model's scope.
        coroutineScope.launch(block = TripDetailsActionTask(this, style as TripDetailsAction, null))
    }

    override fun trackScreenView() {
        val session = Analytics.session
        // Session parameters are added after the screen name, so a session key named screen_name
        // replaces it.
        Analytics.logEvent(
            AnalyticsEvent("screen_view", mapOf("screen_name" to "My Trip") + session.parameters()),
        )
    }
}

/**
 * Each collect subscribes to upstream again, so separate collectors do not share one collection.
 */
class TripDataFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TripDataCollector(collector))
    }
}

class TripTimelineDataFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TripTimelineDataCollector(collector))
    }
}

class TripTabDataFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TripTabDataCollector(collector))
    }
}
