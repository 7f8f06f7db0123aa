package app.selnelia

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.MainNavigationDelegate
import app.flight.FlightContentFactory
import app.flight3.DeviceInfo
import app.flights.viewmodel.FollowedFlightContent
import app.flights.viewmodel.FollowedFlightsViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.notices.ConsentObserver
import app.result2.unwrapValue
import app.search.SearchType
import app.viewmodels.EmptyViewModel
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import datetime.format.Formatter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Flight tracker screen listing the followed flights.
 */
class CaltaRixViewModel2(
    private val i18n: I18n,
    private val deviceInfo: DeviceInfo,
    private val mainNavigationDelegate: MainNavigationDelegate,
    followedFlightsUseCase: ConsentObserver,
    private val formatter: Formatter,
    coroutineScope: CoroutineScope,
    private val fromScreen: String,
) : FollowedFlightsViewModel(null, null, null, null, null, coroutineScope) {

    override val titleViewModel: VMDTextViewModelImpl =
        VMDComponents.Text.withContent(i18n.translate(StringKey.FLIGHT_TRACKER), coroutineScope)

    init {
        // The shared result feeds every property below, so loading, error, list and buttons all
        // derive from the same emission.
        val followedFlightsResult = followedFlightsUseCase.observe()
            .share(coroutineScope)

        // A pending or failed result with no value maps to an empty list, which clears the list to
        // null.
        val followedFlightList = followedFlightsResult.map { result -> result.unwrapValue() ?: emptyList() }

        // The loading placeholder appears only while pending with no value yet.
        updateProperty(this::loading, followedFlightsResult.map { result ->
            if (result.isPendingEmpty(false)) EmptyViewModel(coroutineScope) else null
        })

        // An error without a value shows the error view. A failure that still carries a value
        // keeps showing the list instead.
        updateProperty(this::error, followedFlightsResult.map { result ->
            if (result.isErrorWithoutValue) {
                ErrorViewModel(i18n, coroutineScope, IconResource.FLIGHT_TRACKER_ERROR_ICON, i18n.translate(StringKey.ERROR_GENERIC)).apply {
                    // Retry only reloads. The outcome comes back through the observed result
                    // above.
                    button.setAction { coroutineScope.launch { followedFlightsUseCase.load() } }
                }
            } else {
                null
            }
        })

        updateProperty(this::followedFlights, followedFlightList.map { followedFlights ->
            if (followedFlights.isNotEmpty()) {
                VMDComponents.List.of(
                    *followedFlights.map { data ->
                        FollowedFlightContent(
                            content = FlightContentFactory.createFlightContent(data.flight, formatter, i18n),
                            loading = data.loading,
                            onTap = if (data.loading) null else {
                                {
                                    flightDetail(data.flight, fromScreen)
                                }
                            })
                    }.toTypedArray(), scope = coroutineScope
                )
            } else {
                null
            }
        })

        updateProperty(this::bottomAddFlightButton, followedFlightsResult.map { result ->
            if (result.unwrapValue().isNullOrEmpty() && !result.isErrorWithoutValue) {
                VMDComponents.Button.withTextImage(
                    pairContent = VMDTextImagePairContent(
                        i18n.translate(StringKey.FLIGHT_TRACKER_BUTTON),
                        IconResource.FT_ADD_FLIGHT_ICON
                    ),
                    scope = coroutineScope,
                    action = { navigateToFlightSearch2() }
                )
            } else {
                null
            }
        })

        // The top button is only shown while the bottom one is hidden
        updateProperty(this::topAddFlightButton, flowForProperty(this::bottomAddFlightButton).map { existingButton ->
            if (existingButton == null) {
                VMDComponents.Button.withImage(
                    image = IconResource.PLUS_ICON,
                    scope = coroutineScope,
                    action = { navigateToFlightSearch2() }
                )
            } else {
                null
            }
        })
    }

    companion object {
        /**
         * Runs on its own scope, so it is not cancelled with any view model's scope.
         */
        val defaultLogger =
            ExcursionAdapter2(CoroutineScope(EmptyCoroutineContext))

        fun selectSearchType(viewModel: CaltaRixViewModel2, searchType: SearchType) {
            // Logged before navigation starts, so the event is recorded even if navigation later
            // fails.
            Analytics.logEvent(
                AnalyticsEvent(
                    eventName = "flight_tracker_select_search_type",
                    properties = mapOf("input_selection" to searchType.value)
                )
            )

            viewModel.coroutineScope.launch {
                // Reset first, then wait the device's loading delay before pushing the new route.
                viewModel.mainNavigationDelegate.resetRoute(false)
                delay(viewModel.deviceInfo.loadingDelayMillis())
                // The delegate must be an AppNavigationViewModel. Otherwise this cast throws after
                // the route has already been reset.
                val mainNavigationDelegate = viewModel.mainNavigationDelegate as AppNavigationViewModel
                when (searchType) {
                    SearchType.CHECK_IN -> mainNavigationDelegate.navigateToCheckIn {
                        viewModel.emptyItinerary()
                    }

                    SearchType.BOARDING -> mainNavigationDelegate.navigateToBoarding {
                        viewModel.emptyItinerary()
                    }
                }
            }
        }
    }
}
