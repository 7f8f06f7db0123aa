/*
 * Builds the flight tracker screen's state from one observed stream of followed-flight results.
 * The init block maps each emission into the loading, error, list and add-flight button properties
 * through updateProperty, so all of them are recomputed from the same result. The top button is
 * derived from the bottom button's property flow, so exactly one of the two is set at a time.
 * selectSearchType logs the chosen search, resets the route, waits briefly and then opens check-in
 * or boarding, whose callback returns here through emptyItinerary.
 */
package app.selnelia

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.assistance.ModuleInitTask
import app.destinations.MainNavigationDelegate
import app.flight.FlightContentFactory
import app.caltarix.CaltaRixFlightDetailNavigationData
import app.flight5.FlightViewData
import app.flow3.shared
import app.notices.FollowedFlightViewData
import app.result.Result
import com.jaldedor.airtransat.DeviceInfo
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Flight tracker screen listing the followed flights.
 */
class FollowedFlightsViewModelImpl(
    private val i18n: I18n,
    internal val deviceInfo: DeviceInfo,
    @JvmField internal val mainNavigationDelegate: MainNavigationDelegate,
    followedFlightsUseCase: ConsentObserver,
    private val formatter: Formatter,
    coroutineScope: CoroutineScope,
    internal val fromScreen: String,
) : FollowedFlightsViewModel(null, null, null, null, null, coroutineScope) {

    override val titleViewModel: VMDTextViewModelImpl =
        VMDComponents.Text.withContent(i18n.translate(StringKey.FLIGHT_TRACKER), coroutineScope)

    init {
        // observe() is cast to a Flow of Result and built once here, and every property mapping
        // below maps this same flow.
        @Suppress("UNCHECKED_CAST")
        val followedFlightsResult = (followedFlightsUseCase.observe() as Flow<Result<*>>)
            .shared(coroutineScope)

        // When unwrapValue gives null, the list becomes empty, so the list mapping yields null
        // instead of failing on a missing value.
        @Suppress("UNCHECKED_CAST")
        val followedFlightList = followedFlightsResult.map { result -> result.unwrapValue() as List<FollowedFlightViewData>? ?: emptyList() }

        // The loading placeholder exists only while isPendingEmpty(false) holds; any other result
        // emits null, which clears it.
        updateProperty(this::loading, followedFlightsResult.map { result ->
            if (result.isPendingEmpty(false)) EmptyViewModel(coroutineScope) else null
        })

        // The error view appears only for isErrorWithoutValue, so a failed result that still
        // carries flights keeps showing the list.
        updateProperty(this::error, followedFlightsResult.map { result ->
            if (result.isErrorWithoutValue) {
                ErrorViewModel(i18n, coroutineScope, IconResource.FLIGHT_TRACKER_ERROR_ICON, i18n.translate(StringKey.ERROR_GENERIC)).apply {
                    // Each matching emission builds a new ErrorViewModel whose retry launches
                    // followedFlightsUseCase.load() in the screen's scope.
                    button.setAction { coroutineScope.launch { followedFlightsUseCase.load() } }
                }
            } else {
                null
            }
        })

        updateProperty(this::followedFlights, followedFlightList.map { followedFlights ->
            if (followedFlights.isNotEmpty()) {
                // Each entry's tap action is null while data.loading is true, so a flight still
                // loading cannot be opened; otherwise a tap runs ModuleInitTask with this view
                // model, 4 and that entry's data.
                VMDComponents.List.of(
                    *followedFlights.map { data ->
                        FollowedFlightContent(
                            FlightContentFactory.createFlightContent(data.flight, formatter, i18n),
                            data.loading,
                            if (data.loading) null else {
                                {
                                    ModuleInitTask(this@FollowedFlightsViewModelImpl, 4, data).invoke()
                                }
                            })
                    }.toTypedArray(), coroutineScope = coroutineScope
                )
            } else {
                // An empty list emits null, so no list component is shown.
                null
            }
        })

        // For example, a successful result with zero flights shows this bottom button, while one
        // with a single flight emits null here.
        updateProperty(this::bottomAddFlightButton, followedFlightsResult.map { result ->
            if ((result.unwrapValue() as List<*>?).isNullOrEmpty() && !result.isErrorWithoutValue) {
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
                // Because this reads the bottom button's property rather than the result, the plus
                // button also appears on a value-less error, where the bottom button is null.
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

    /** Both add-flight buttons: the search options sheet, whose choice opens that search (selectSearchType). */
    fun navigateToFlightSearch2() = CaltaRixStartAction(this, 0).invoke()

    /** A search's close: back to this screen. */
    fun emptyItinerary() = mainNavigationDelegate.resetRoute(true)

    companion object {
        // Runs in the view model's own coroutine scope, so the launched navigation is tied to the
        // lifetime of that scope.
        fun selectSearchType(viewModel: FollowedFlightsViewModelImpl, searchType: SearchType) {
            Analytics.logEvent(
                AnalyticsEvent(
                    name = "flight_tracker_select_search_type",
                    parameters = mapOf("input_selection" to searchType.value)
                )
            )

            viewModel.coroutineScope.launch {
                viewModel.mainNavigationDelegate.resetRoute(false)
                // With loadingDelayMillis fixed at 300, navigation always starts 300 ms after
                // resetRoute(false), whatever the device.
                delay(viewModel.deviceInfo.loadingDelayMillis())
                // The cast throws ClassCastException if the delegate is any MainNavigationDelegate
                // other than an AppNavigationViewModel.
                val mainNavigationDelegate = viewModel.mainNavigationDelegate as AppNavigationViewModel
                when (searchType) {
                    // Both branches pass emptyItinerary as the callback, which calls
                    // resetRoute(true) to return to this screen.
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

/** How long a search waits, once the options sheet is closed, before it opens (the device's value is nowhere). */
internal fun DeviceInfo.loadingDelayMillis(): Long = 300L
