package app.trip3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.BlueboxDestination
import app.destinations.MainNavigationDelegate
import app.factory2.TimelineTileFactory
import app.factory2.ViewModelFactory
import app.flight.adapter.ParserUtils
import app.flight3.DeviceInfo
import app.flight5.OperationMessage
import app.flight5.Transfer
import app.home.tiles.NavigationData
import app.home.tiles.TabInfo
import app.home.tiles.TripDetailsPageViewModel
import app.trip3.TripDetailsViewModel
import app.home.tiles.TripTab
import app.home.tiles.ViewVeltaRen
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.trip.OperationCollector
import caltarix.search.RetryPolicy
import app.routes.navigateToUrl
import app.trip.TripDetailsUseCase
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.lansano.otpublishers.headless.UI.DataModels.j
import com.lansano.otpublishers.headless.UI.extensions.f_2
import com.lansano.otpublishers.headless.UI.extensions.g_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Each published property is backed by an emit delegate fed from a flow; the same delegates are
 * registered by name in propertyMapping.
 */
internal class TripDetailsViewModel2(
    i18N: I18n,
    private val deviceInfo: DeviceInfo,
    internal val tripId: String,
    private val trip: Flow<*>,
    private val timeline: Flow<*>,
    internal val tripDetailsUseCase: TripDetailsUseCase,
    viewModelFactory: ViewModelFactory,
    timelineTileViewModelFactory: TimelineTileFactory,
    internal val mainNavigationDelegate: MainNavigationDelegate,
    private val navigationData: NavigationData,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), TripDetailsViewModel {

  /**
   * The trip flow is wrapped once here and shared by the tile flow and the tab buttons, so both
   * read the same derived state.
   */
  private val tripStateFlow = TripStateFlow(trip)
  private val tileFlow = TimelineTileFlow(tripStateFlow,
      viewModelFactory,
      this,
      timelineTileViewModelFactory,
      coroutineScope)

  /**
   * The tab list is empty until the upstream flow produces its first value.
   */
  private val tabButtonsDelegate = emit(emptyList<TabInfo>(), this, coroutineScope).also {
    it.updateFlow(this::tabButtons, TabButtonsFlow(tripStateFlow, this, i18N))
  }

  override val tabButtons: List<TabInfo> by tabButtonsDelegate

  /**
   * PREPARATION is the selected tab until the combined trip and timeline flow yields one.
   */
  private val selectedTabDelegate = emit(TripTab.PREPARATION, this, coroutineScope).also {
    it.updateFlow(this::selectedTab,
        vc.l0_2(vc.t_2.p(trip), vc.t_2.p(timeline), OperationCollector(this, null, 2)))
  }

  override val selectedTab: TripTab by selectedTabDelegate

  private val selectedTabPositionDelegate = emit(0, this, coroutineScope).also {
    it.updateFlow(this::selectedTabPosition,
        vc.l0_2(tripStateFlow, trip, RetryPolicy(3, null, 1)))
  }

  override val selectedTabPosition: Int by selectedTabPositionDelegate

  /**
   * transformLatest cancels the previous tab's collection when the selected tab changes, so only
   * the current tab's page is emitted. The value stays null until that page's first value arrives.
   */
  private val shownViewModelDelegate = emit<TripDetailsPageViewModel?>(null, this, coroutineScope).also {
    it.updateFlow(this::shownViewModel,
        selectedTabDelegate.internalFlow.transformLatest { tab ->
          emitAll(TabSelectionFlow(tileFlow, tab))
        })
  }

  override val shownViewModel: TripDetailsPageViewModel? by shownViewModelDelegate

  /**
   * Only a welcome-session initial destination starts extra work at construction. Any other
   * destination starts nothing here.
   */
  init {
    val destination = navigationData.initialDestination
    if (destination is ViewVeltaRen) {
      j.A(coroutineScope, null, null, ExcursionAdapter2(this@TripDetailsViewModel2,
          destination, null), 3)
    }
  }

  /**
   * The keys must stay equal to the overridden property names they bind.
   */
  override val propertyMapping
    get() = super.propertyMapping.toMutableMap().apply {
      put("selectedTab", selectedTabDelegate)
      put("shownViewModel", shownViewModelDelegate)
      put("tabButtons", tabButtonsDelegate)
      put("selectedTabPosition", selectedTabPositionDelegate)
    }

  internal suspend fun openUrlRoute(url: String) {
    mainNavigationDelegate.resetRoute(true)
    // Lets the route reset settle before navigating again.
    g_2.r(deviceInfo.transitionDelayMillis())
    // This cast throws ClassCastException for any MainNavigationDelegate that is not an
    // AppNavigationViewModel.
    val navigation = mainNavigationDelegate as AppNavigationViewModel
    navigation.updateRoute(BlueboxDestination(url, navigation::resetRoute))
  }

  /**
   * This uses the same reset-then-wait order as openUrlRoute, and the cast has the same
   * constraint.
   */
  internal suspend fun openPageRoute(number: String) {
    mainNavigationDelegate.resetRoute(true)
    g_2.r(deviceInfo.transitionDelayMillis())
    (mainNavigationDelegate as AppNavigationViewModel).callPhoneNumber(number)
  }

  internal suspend fun showRouteUrl(url: String) {
    mainNavigationDelegate.resetRoute(true)
    g_2.r(deviceInfo.transitionDelayMillis())
    mainNavigationDelegate.navigateToUrl(url)
  }

  /**
   * One event is logged per OperationMessage in the tab's timeline. A tab with no entry logs
   * nothing, and a non-map entry makes the cast throw.
   */
  internal suspend fun trackOperationalAlerts(tab: TripTab) {
    val timelineByTab = vc.t_2.j(timeline) as Map<*, *>
    if (timelineByTab.containsKey(tab)) {
      collections.B_2.o((timelineByTab[tab]!! as Map<*, *>).values)
          .filterIsInstance<OperationMessage>()
          .forEach { message ->
            Analytics.log(AnalyticsEvent("operational_alert_shown",
                ParserUtils.paramsOf("label", message.label)))
          }
    }
  }

  /**
   * One event is logged per Transfer with a non-null alert, and every event carries the same
   * subsection name. Three alerted transfers log three identical events.
   */
  internal suspend fun trackTransferAlerts(tab: TripTab) {
    val timelineByTab = vc.t_2.j(timeline) as Map<*, *>
    if (timelineByTab.containsKey(tab)) {
      collections.B_2.o((timelineByTab[tab]!! as Map<*, *>).values)
          .filterIsInstance<Transfer>()
          .filter { it.alert != null }
          .forEach { _ ->
            Analytics.log(AnalyticsEvent("view_transfer_alert",
                ParserUtils.paramsOf("subsection_name", tab.subsectionName)))
          }
    }
  }

  companion object {

    private val companionScope = AdapterHelpers(f_2.a(EmptyCoroutineContext))
  }

  class TabFilteredFlow(private val upstream: Flow<*>, private val tab: TripTab) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(SegmentMapCollector(collector, tab))
  }

  class TabSelectionFlow(private val upstream: Flow<*>, private val tab: TripTab) :
      Flow<TripDetailsPageViewModel?> {
    override suspend fun collect(collector: FlowCollector<TripDetailsPageViewModel?>) =
        upstream.collect(SegmentValueCollector(collector, tab))
  }

  /**
   * Every collect subscribes to upstream anew, so no state is kept between collections.
   */
  class TripStateFlow(private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(SegmentsListCollector(collector))
  }

  class TimelineTileFlow(
    private val upstream: Flow<*>,
    private val viewModelFactory: ViewModelFactory,
    private val viewModel: TripDetailsViewModel2,
    private val timelineTileViewModelFactory: TimelineTileFactory,
    private val coroutineScope: CoroutineScope,
  ) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) =
            upstream.collect(NextStepAdapter(collector, viewModelFactory, viewModel,
                timelineTileViewModelFactory, coroutineScope))
  }

  class TabButtonsFlow(
    private val upstream: Flow<*>,
    private val viewModel: TripDetailsViewModel2,
    private val i18n: I18n,
  ) : Flow<List<TabInfo>> {
    override suspend fun collect(collector: FlowCollector<List<TabInfo>>) =
            upstream.collect(TabButtonsCollector(collector, viewModel, i18n))
  }
}
