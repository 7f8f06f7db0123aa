/*
 * Drives the home alerts area: a collapsible view model whose alertList follows the home-level
 * alerts. On first appearance the consent SDK is started, and launchSetup then runs even if that
 * start fails. launchSetup uses initialized so that its collectors start once. Those collectors
 * cover important-message campaigns, application prompts, the two consent streams and the alerts.
 * After a one-second delay, each alerts list is paired with the previous one and mapped by
 * AlertsMapper into alertList. Later appearances sync notifications and refresh the alerts.
 */
package app.alerts2

import app.destinations.SelectTabRoute
import app.factory2.ViewModelFactory
import com.jaldedor.airtransat.DeviceInfo
import app.alert.viewmodel.IdentifiableViewModel as AlertViewModel
import app.navigation.AppNavigationViewModel
import app.coroutines.NotificationsHandlerImpl
import app.lookup.Analytics
import app.notices.AlertViewData
import app.notices.AlertLevelFilter
import app.notices.ConsentNavigator as AlertsUseCase
import app.deeplink.DeeplinkAppUseCase as DeeplinkUseCase
import app.notices.ConsentMarker as ImportantMessageUseCase
import app.notices.ConsentController as ApplicationUseCase
import app.result.Result
import app.i18n.I18n
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.extension.VMDFlow
import com.dralanor.trikot.viewmodels.declarative.extension.wrap
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AlertsViewModel(
    viewModelFactory: ViewModelFactory,
    val importantMessageUseCase: ImportantMessageUseCase?,
    val deviceInfo: DeviceInfo,
    val deeplinkUseCase: DeeplinkUseCase,
    val alertsUseCase: AlertsUseCase,
    val i18n: I18n,
    val applicationUseCase: ApplicationUseCase?,
    val oneTrustWrapper: Analytics,
    coroutineScope: CoroutineScope
) : CollapsibleViewModel(true, viewModelFactory, coroutineScope) {
    /**
     * Read and set inside the launched coroutine rather than at call time, so repeated launchSetup
     * calls start the collectors once.
     */
    var initialized = false

    /**
     * Starts collapsed, matching the true passed to the superclass, and toggleCollapsed keeps it
     * in step with the inherited collapsed property.
     */
    val collapsedState = MutableStateFlow(true)

    /**
     * Receives this view model. showAlertDetails casts the result to AppNavigationViewModel, so
     * the factory must return that type or the cast throws.
     */
    val nestedViewModel = viewModelFactory.createViewState(this, coroutineScope)

    /**
     * Its elements are replaced as a whole on each alerts emission.
     */
    val alertList: VMDListViewModelImpl<AlertViewModel> = list()

    // Deeplink routes, without tab selections, wrapped for the view
    val deeplink: VMDFlow<DeeplinkRouteContainer> = flow<DeeplinkRouteContainer> { ConsentValueFlowCollector(deeplinkUseCase.deeplinkFlow).collect(RouteMappingFlow(this)) }
        .wrap()

    fun launchSetup() {
        coroutineScope.launch {
            if (!initialized) {
                initialized = true
                // The device's important message opens over the main screen (StateCollector).
                launch { (importantMessageUseCase as? NotificationsHandlerImpl)?.observeCampaigns()?.collect(NonNullFilter(StateCollector(this@AlertsViewModel))) }
                // The launch is counted, and the rate-my-app prompt or the exclusive offers open when due.
                launch { showApplicationPrompts() }
                // The consent wrapper's performance and targeting choices go to analytics' consent settings.
                launch { oneTrustWrapper.getPerformanceConsents().collect(ConsentAnalyticsEmitter.PERFORMANCE_EMITTER) }
                launch { oneTrustWrapper.getTargetingConsents().collect(ConsentAnalyticsEmitter.TARGETING_EMITTER) }
                // Holds the last list so the map step can pair it with the next one. It is null
                // until the first list arrives.
                var previousAlerts: List<AlertViewData>? = null

                // Only successful results pass; failures and null values are dropped by
                // mapNotNull, so alertList keeps its last elements.
                alertsUseCase.observeAlerts(AlertLevelFilter.HOME).mapNotNull { (it as? Result.Success)?.value as List<AlertViewData>? }
                    .onStart { delayContinuation() }
                    .map { alerts -> (previousAlerts to alerts).also { previousAlerts = alerts } }
                    .collect(AlertsMapper(FlowCollector { value ->
                        val (alertViewModels, _) = value as Pair<List<AlertViewModel>, VMDAnimation>
                        // The animation is discarded here; only the view models are applied.
                        alertList.elements = alertViewModels
                    }, this@AlertsViewModel))
            }
        }
    }

    override fun toggleCollapsed() {
        // Flips collapsedState; the inherited collapsed property, which the screen reads, follows it.
        collapsedState.value = collapsedState.value.not()
        collapsed = collapsedState.value
    }

    override fun onAppearFirst(coroutineScope: CoroutineScope) {
        super.onAppearFirst(coroutineScope)

        coroutineScope.launch {
            // The continuation's finally block calls launchSetup, so all alert collectors depend
            // on this first appearance.
            oneTrustInitContinuation(this@AlertsViewModel)
        }
    }

    override fun onAppearSubsequent(coroutineScope: CoroutineScope) {
        super.onAppearSubsequent(coroutineScope)

        coroutineScope.launch {
            // A null importantMessageUseCase skips the sync, but the alerts still refresh.
            importantMessageUseCase?.syncNotifications()
            alertsUseCase.refreshAlerts()
        }
    }

    /** An alert's details open over the main screen's routes. */
    fun showAlertDetails(alert: AlertViewData) = (nestedViewModel as AppNavigationViewModel).navigateToHelp(alert)
}
