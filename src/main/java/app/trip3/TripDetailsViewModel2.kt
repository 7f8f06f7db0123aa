package app.trip3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.BlueboxDestination
import app.destinations.MainNavigationDelegate
import app.factory2.TileFactory
import app.factory2.ViewModelFactory
import app.flight5.OperationMessage
import app.flight5.Transfer
import app.home.tiles.NavigationData
import app.home.tiles.ViewVeltaRen
import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripTab
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.navigation.NavigationItemViewModel
import com.jaldedor.airtransat.transitionDelayMillis
import app.strings.StringKey
import app.trip.TripDetailsUseCase
import app.web.openWebUrl
import com.jaldedor.airtransat.DeviceInfo
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Each published property is backed by an emit delegate fed from a flow; the same delegates are
 * registered by name in propertyMapping.
 * The selected tab's page (shownViewModel: a page a tab, made by the view-model factory over the tile factory), then
 * the welcome-session start (the first commit's init: DelayedCardCleaner for a ViewVeltaRen destination) opens the
 * sessions' schedule (route HotelWelcomeSessionsSchedule).
 */
internal class TripDetailsViewModel2(
    private val i18N: I18n,
    internal val tripId: String,
    internal val trip: Flow<*>,
    internal val timeline: Flow<*>,
    internal val tripDetailsUseCase: TripDetailsUseCase,
    viewModelFactory: ViewModelFactory,
    timelineTileViewModelFactory: TileFactory,
    internal val mainNavigationDelegate: MainNavigationDelegate,
    internal val navigationData: NavigationData,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope) {

  /**
   * The trip flow is wrapped once here and shared by the tile flow and the tab buttons, so both
   * read the same derived state.
   */
  internal val tripStateFlow = TripStateFlow(trip)

  /**
   * The tab list is empty until the upstream flow produces its first value.
   */
  private val tabButtonsDelegate = emit(emptyList<NavigationItemViewModel>(), this, coroutineScope).also {
    it.bind(TabButtonsFlow(tripStateFlow, this, i18N))
  }

  val tabButtons: List<NavigationItemViewModel> by tabButtonsDelegate

  /**
   * PREPARATION is the selected tab until one is chosen.
   */
  private val selectedTabDelegate = emit(TripTab.PREPARATION, this, coroutineScope)

  var selectedTab: TripTab by selectedTabDelegate

  private val selectedTabPositionDelegate = emit(0, this, coroutineScope).also {
    it.bind(combine(tripStateFlow, selectedTabDelegate.internalFlow) { tabs, tab -> (tabs as List<*>).indexOf(tab) })
  }

  var selectedTabPosition: Int by selectedTabPositionDelegate

  /**
   * One page a tab, made again when the trip's tabs change (NextStepAdapter).
   */
  private val tileFlow = TimelineTileFlow(tripStateFlow.distinctUntilChanged(),
      viewModelFactory,
      this,
      timelineTileViewModelFactory,
      coroutineScope)

  /**
   * The selected tab's page; null until the trip's tabs are known.
   */
  private val shownViewModelDelegate = emit<TripDetailsPageViewModel?>(null, this, coroutineScope).also {
    it.bind(combine(tileFlow, selectedTabDelegate.internalFlow) { pages, tab -> (pages as Map<*, *>)[tab] as TripDetailsPageViewModel? })
  }

  val shownViewModel: TripDetailsPageViewModel? by shownViewModelDelegate

  /**
   * Only a welcome-session initial destination starts extra work at construction. Any other
   * destination starts nothing here.
   */
  init {
    val destination = navigationData.initialDestination
    if (destination is ViewVeltaRen) {
      coroutineScope.launch { DelayedCardCleaner(this@TripDetailsViewModel2,
          destination)() }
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

  /** The first commit's constructor parameter (its app.flight3.DeviceInfo, written from DefaultConfig's values alone, has no transition delay): the device's Koin single, com.jaldedor.airtransat.DeviceInfo. */
  private val deviceInfo: DeviceInfo by lazy { KoinJavaComponent.get(DeviceInfo::class.java) }

  suspend fun openUrlRoute(url: String) {
    mainNavigationDelegate.resetRoute(true)
    // Lets the route reset settle before navigating again.
    delay(deviceInfo.transitionDelayMillis())
    // This cast throws ClassCastException for any MainNavigationDelegate that is not an
    // AppNavigationViewModel.
    val navigation = mainNavigationDelegate as AppNavigationViewModel
    navigation.updateRoute(BlueboxDestination(url, navigation::resetRoute))
  }

  /**
   * This uses the same reset-then-wait order as openUrlRoute, and the cast has the same
   * constraint.
   */
  suspend fun openPageRoute(number: String) {
    mainNavigationDelegate.resetRoute(true)
    delay(deviceInfo.transitionDelayMillis())
    (mainNavigationDelegate as AppNavigationViewModel).navigateToPhone(number)
  }

  suspend fun showRouteUrl(url: String) {
    mainNavigationDelegate.resetRoute(true)
    delay(deviceInfo.transitionDelayMillis())
    mainNavigationDelegate.openWebUrl(url)
  }

  /**
   * The tab is stored before the launch, so a selection test that runs afterwards already reports the new tab
   * (StepSelectionAction).
   */
  fun selectTab(tab: TripTab) {
    selectedTab = tab
    coroutineScope.launch { subsectionLoadContinuation(tab) }
  }

  /**
   * One event is logged per OperationMessage in the tab's timeline. A tab with no entry logs
   * nothing, and a non-map entry makes the cast throw.
   */
  suspend fun trackOperationalAlerts(tab: TripTab) {
    val timelineByTab = timeline.first() as Map<*, *>
    if (timelineByTab.containsKey(tab)) {
      (timelineByTab[tab]!! as Map<*, *>).values.flatMap { it as List<*> }
          .filterIsInstance<OperationMessage>()
          .forEach { message ->
            Analytics.logEvent(AnalyticsEvent("operational_alert_shown", mapOf("label" to message.internalName)))
          }
    }
  }

  /**
   * One event is logged per Transfer with a non-null alert, and every event carries the same
   * subsection name. Three alerted transfers log three identical events.
   */
  suspend fun trackTransferAlerts(tab: TripTab) {
    val timelineByTab = timeline.first() as Map<*, *>
    if (timelineByTab.containsKey(tab)) {
      (timelineByTab[tab]!! as Map<*, *>).values.flatMap { it as List<*> }
          .filterIsInstance<Transfer>()
          .filter { it.warningMessage != null }
          .forEach { _ ->
            Analytics.logEvent(AnalyticsEvent("view_transfer_alert", mapOf("subsection_name" to tab.subsectionName)))
          }
    }
  }

  class TabFilteredFlow(private val upstream: Flow<*>, private val tab: TripTab) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(SegmentMapCollector(collector, tab))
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
    private val timelineTileViewModelFactory: TileFactory,
    private val coroutineScope: CoroutineScope,
  ) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) =
            upstream.collect(NextStepAdapter(collector, viewModelFactory, viewModel,
                timelineTileViewModelFactory, coroutineScope))
  }

  /** One button a tab, in the tab list's order, titled by the tab; it selects its tab. */
  class TabButtonsFlow(
    private val upstream: Flow<*>,
    private val viewModel: TripDetailsViewModel2,
    private val i18n: I18n,
  ) : Flow<List<NavigationItemViewModel>> {
    override suspend fun collect(collector: FlowCollector<List<NavigationItemViewModel>>) =
        upstream.map { tabs ->
          (tabs as List<*>).filterIsInstance<TripTab>().mapIndexed { index, tab ->
            NavigationItemViewModel(
                when (tab) {
                  TripTab.PREPARATION -> StringKey.TRIP_TAB_PREPARATION
                  TripTab.OUTBOUND -> StringKey.TRIP_TAB_OUTBOUND_FLIGHT
                  TripTab.STAY -> StringKey.TRIP_TAB_YOUR_STAY
                  TripTab.RETURN -> StringKey.TRIP_TAB_RETURN_FLIGHT
                },
                VMDImageResource.none,
                // StepSelectionAction kind 1 tells whether the tab is selected, kind 0 selects it.
                StepSelectionAction(viewModel, tab, 1) as () -> Boolean,
                StepSelectionAction(viewModel, tab, 0) as () -> Unit,
                i18n,
                viewModel.coroutineScope,
                index,
            )
          }
        }.collect(collector)
  }
}
