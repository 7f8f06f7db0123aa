/*
 * Holds the state of a four-tab bar. A selected-tab property is exposed to bindings under the key
 * "selectedTab", and it drives each tab item's selected check and icon binding. Selecting a
 * different tab first logs a screen view for it, then stores it; reselecting the current tab only
 * stores it again. Page view models are built lazily, on first access. At construction the view
 * model starts collecting deep links, then asks the use case to replay any pending one. Navigation
 * routes select the tab whose name matches.
 */
package app.flow

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.assistance2.AssistanceViewModelBase as AssistanceViewModel
import app.assistance3.AssistanceViewModelImpl
import app.deeplink.DeeplinkAppUseCase
import com.jaldedor.airtransat.DeviceInfo
import app.factory2.ViewModelFactory
import app.home.HomeViewModel2
import app.home.content.HomeViewModel
import app.i18n.I18n
import app.imageresources.IconResource
import app.menu.MenuViewModel
import app.navigation.AppNavigationViewModel
import app.navigation.RouteHandler
import app.navigation.TabIconBinder
import app.navigation.TabItemViewModel
import app.strings.StringKey
import app.components2.TripListViewModelBase as TripListViewModel
import app.trip.impl.TripListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import viewmodel.PageSection
import viewmodel.ScreenViewed

class TabBarViewModel(
    i18N: I18n,
    viewModelFactory: ViewModelFactory,
    internal val deeplinkUseCase: DeeplinkAppUseCase,
    deviceInfo: DeviceInfo,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope),
    ScreenViewed {

    /**
     * Rebuilt on each read by copying the parent's mapping and adding the tab property, so the
     * parent's entries stay and a parent key named "selectedTab" would be overwritten.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>>
        get() {
            val properties = super.propertyMapping.toMutableMap()
            properties["selectedTab"] = selectedTabProperty
            return properties
        }

    /**
     * Starts at HOME without calling onTabSelected, so the initial tab logs nothing until
     * trackScreenView runs.
     */
    private val selectedTabProperty = emit(PageSection.HOME, this, coroutineScope)
    var selectedTab: PageSection by selectedTabProperty

    /**
     * Each page is built on first access with its own mode number from 0 to 3, then cast to the
     * page type; a mismatched instance throws ClassCastException at that first access.
     */
    internal val homeViewModel by lazy { DispatchThunk(this, coroutineScope, 0)() as HomeViewModel }
    internal val tripListViewModel by lazy { DispatchThunk(this, coroutineScope, 1)() as TripListViewModel }
    internal val assistanceViewModel by lazy { DispatchThunk(this, coroutineScope, 2)() as AssistanceViewModel }
    internal val menuViewModel by lazy { DispatchThunk(this, coroutineScope, 3)() as MenuViewModel }

    /** What the first commit's `DispatchThunk` (the pages' lazy initializer, modes 0-3) asks for each page. */
    @JvmField
    internal val pageFactory = TabPageFactory(viewModelFactory)

    override var isHidden = false

    /**
     * Listed as HOME, TRIP, ASSISTANCE, MENU; each item's route is the section's name, which
     * onRouteChanged maps back to a tab.
     */
    val tabs = listOf(
        createTab(
            PageSection.HOME,
            StringKey.TAB_HOME,
            IconResource.TAB_BAR_HOME_ICON,
            IconResource.TAB_BAR_HOME_ICON_SELECTED,
            i18N
        ),
        createTab(
            PageSection.TRIP,
            StringKey.TAB_TRIP,
            IconResource.TAB_BAR_TRIPS_ICON,
            IconResource.TAB_BAR_TRIPS_ICON_SELECTED,
            i18N
        ),
        createTab(
            PageSection.ASSISTANCE,
            StringKey.TAB_ASSISTANCE,
            IconResource.TAB_BAR_ASSISTANCE_ICON,
            IconResource.TAB_BAR_ASSISTANCE_ICON_SELECTED,
            i18N
        ),
        createTab(
            PageSection.MENU,
            StringKey.TAB_MENU,
            IconResource.TAB_BAR_MORE_ICON,
            IconResource.TAB_BAR_MORE_ICON_SELECTED,
            i18N
        )
    )

    private fun createTab(
        tab: PageSection,
        title: StringKey,
        unselectedIconResource: IconResource,
        selectedIconResource: IconResource,
        i18N: I18n
    ): TabItemViewModel {
        // The selected check reads selectedTab each time it is called, so it follows later changes
        // rather than a captured value.
        val tabItem = TabItemViewModel(
            title,
            unselectedIconResource,
            selectedIconResource,
            { selectTab(tab) },
            { selectedTab == tab },
            i18N = i18N,
            coroutineScope = coroutineScope,
            route = tab.name
        )
        // The icon is bound through FilteredFlow, built from the property's internal flow and this
        // tab and cast to Flow<Boolean>.
        tabItem.icon.bindImage(
            TabIconBinder(
                FilteredFlow(selectedTabProperty.internalFlow, tab) as Flow<Boolean>,
                tabItem
            )
        )
        return tabItem
    }

    fun selectTab(tab: PageSection) {
        // Logging happens before the assignment, so onTabSelected still sees the old selectedTab;
        // choosing HOME while on HOME logs nothing but still assigns.
        if (tab != selectedTab) {
            onTabSelected(tab)
        }
        selectedTab = tab
    }

    fun onTabSelected(tab: PageSection) {
        when (tab) {
            PageSection.HOME -> {
                // Reading homeViewModel here may build the page for the first time; the cast to
                // HomeViewModel2 throws if the built instance is another type.
                coroutineScope.launch {
                    (homeViewModel as HomeViewModel2).trackScreenView()
                }
            }
            PageSection.TRIP -> {
                // TRIP logs at once, naming the trip list's own inner selected tab, so the event
                // reports the sub-screen shown rather than the TRIP section.
                val model = tripListViewModel as TripListViewModelImpl
                Analytics.track(
                    AnalyticsEvent(
                        "screen_view",
                        mapOf("screen_name" to model.selectedTab.screenName) + Analytics.session.toParameters()
                    )
                )
            }
            PageSection.ASSISTANCE -> {
                coroutineScope.launch {
                    (assistanceViewModel as AssistanceViewModelImpl).trackScreenView()
                }
            }
            // Session parameters are added after screen_name, so a session key of that name would
            // replace it.
            PageSection.MENU -> {
                Analytics.track(
                    AnalyticsEvent(
                        "screen_view",
                        mapOf("screen_name" to tab.screenName) + Analytics.session.toParameters()
                    )
                )
            }
        }
    }

    /** Deep links become routes once the main screen is up; a tab link selects its tab. */
    init {
        // Collecting from here on, before the pending link is replayed: the router's flow keeps nothing for late collectors.
        coroutineScope.launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
            deeplinkUseCase.deeplinkFlow.collect(RouteHandler(this@TabBarViewModel))
        }
        // UNDISPATCHED runs the launched block in the calling thread up to its first suspension,
        // so the collector is already subscribed when this replay runs.
        deeplinkUseCase.consumePendingDeeplink()
    }

    /** The nav host moved to [route]: a tab's route selects that tab. */
    fun onRouteChanged(route: String?) {
        // A null or unknown route matches no entry and is ignored; the current tab's own route
        // reassigns it without logging.
        PageSection.entries.firstOrNull { it.name == route }?.let { selectTab(it) }
    }

    override fun trackScreenView() {
        // Logs the current tab as if it had just been selected, leaving the selection unchanged.
        onTabSelected(selectedTab)
    }
}
