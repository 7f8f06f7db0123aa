/*
 * Drives a route-based flight search in three steps: picking a departure airport, then an arrival
 * airport, then viewing results. The inherited state starts at DEPARTURE_SEARCH. Each airport tap
 * stores the airport and moves the state forward. Only the text field for the current step is
 * enabled, and its trimmed text feeds the airport list. The two selected airports and the chosen
 * date are combined into search parameters. Flights are fetched only when all three are present;
 * otherwise an empty success list is shown.
 */
package app.itinerary

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.caltarix.CaltaRixFlightDetailNavigationData
import app.notices.CaltaRixAirportViewData
import app.notices.ConsentPolicy
import app.notices.ConsentWriter
import app.flight5.FlightViewData
import app.caltarix.search.CaltaRixViewModel
import app.flights.flightDates
import app.flow.operators.FlightSearchViewModel
import app.flow3.shared
import app.flow.operators.PlaceholderTextFieldViewModel
import app.i18n.I18n
import app.imageresources.IconResource
import app.result.Result
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.factory2.ViewModelFactory

@OptIn(ExperimentalCoroutinesApi::class)
class ItinerarySearchViewModelImpl(
    i18N: I18n,
    val caltaRixUseCase: ConsentPolicy,
    formatter: Formatter,
    val permissionUseCase: ConsentWriter,
    viewModelFactory: ViewModelFactory,
    val cancelAction: () -> Unit,
    coroutineScope: CoroutineScope
) : ItinerarySearchViewModel(ItinerarySearchState.DEPARTURE_SEARCH, viewModelFactory, coroutineScope) {

    /**
     * A null value means no airport is chosen. airportCellTapped sets these, and the erase buttons
     * reset them to null.
     */
    private val selectedDepartureAirport = MutableStateFlow<CaltaRixAirportViewData?>(null)
    private val selectedArrivalAirport = MutableStateFlow<CaltaRixAirportViewData?>(null)

    val searchChoiceTitleViewModel: VMDTextViewModelImpl

    val closeButtonView: VMDButtonViewModelImpl<VMDImageContent>

    val departureTextField: PlaceholderTextFieldViewModel
    val arrivalTextField: PlaceholderTextFieldViewModel

    val searchListViewModel: CaltaRixViewModel

    val searchResultsViewModel: FlightSearchViewModel

    init {
        val title = i18N.get(StringKey.FLIGHT_TRACKER_SEARCH_CHOICE_TITLE)
        // The localized title is shown upper-cased.
        val titleText = title.uppercase()
        searchChoiceTitleViewModel = VMDComponents.Text.withContent(titleText, coroutineScope)
        closeButtonView = VMDComponents.Button.withImage(IconResource.CLOSE_ICON, coroutineScope) {
            cancelAction()
        }
        departureTextField = PlaceholderTextFieldViewModel(
            i18N,
            leftIcon = IconResource.FLIGHT_TRACKER_DEPARTURE_ICON,
            placeHolder = i18N.get(StringKey.FLIGHT_TRACKER_SEARCH_DEPARTURE),
            coroutineScope = coroutineScope
        )
        arrivalTextField = PlaceholderTextFieldViewModel(
            i18N,
            leftIcon = IconResource.FLIGHT_TRACKER_ARRIVAL_ICON,
            placeHolder = i18N.get(StringKey.FLIGHT_TRACKER_SEARCH_ARRIVAL),
            coroutineScope = coroutineScope
        )

        searchListViewModel = CaltaRixViewModel(
            i18N = i18N,
            caltaRixUseCase = caltaRixUseCase,
            coroutineScope = coroutineScope,
        )

        searchResultsViewModel = FlightSearchViewModel(
            i18n = i18N,
            formatter = formatter,
            coroutineScope = coroutineScope
        )

        // Emits the inherited state on every change. It drives field enabling, which field's text
        // is searched, and the results visibility below.
        val stateFlow = flowForProperty(::state)

        // Erasing only clears the stored airport; the search step is left unchanged.
        departureTextField.eraseButtonViewModel.setAction { selectedDepartureAirport.value = null }
        // Enabled only in DEPARTURE_SEARCH, so the field is locked during the arrival and results
        // steps.
        departureTextField.bindEnabled(stateFlow.map { it == ItinerarySearchState.DEPARTURE_SEARCH })
        arrivalTextField.eraseButtonViewModel.setAction { selectedArrivalAirport.value = null }
        arrivalTextField.bindEnabled(stateFlow.map { it == ItinerarySearchState.ARRIVAL_SEARCH })

        // The text of the field matching the current step drives the airport search
        val searchTextFlow = stateFlow.flatMapLatest { searchState ->
            if (searchState == ItinerarySearchState.DEPARTURE_SEARCH) {
                // flatMapLatest cancels the previous field's text flow on each state change. In
                // RESULTS the else branch keeps following the arrival field.
                departureTextField.flowForProperty(VMDTextFieldViewModel::text)
            } else {
                arrivalTextField.flowForProperty(VMDTextFieldViewModel::text)
            }
        }.map { it.trim() }

        // The list is given the step, the chosen departure and the trimmed text, for example "
        // Paris " becomes "Paris". Taps come back through airportCellTapped.
        searchListViewModel.bind(stateFlow, selectedDepartureAirport, searchTextFlow, ::airportCellTapped)

        // combine emits nothing until each of the three flows has emitted once.
        // distinctUntilChanged then drops arguments equal to the previous ones, so identical
        // inputs trigger no refetch.
        val searchParametersFlow = combine(
            RouteFlowCollector(selectedDepartureAirport) as Flow<String?>,
            UnitFlowCollector(selectedArrivalAirport) as Flow<String?>,
            searchResultsViewModel.selectedDateFlow
        ) { departureCode, arrivalCode, date ->
            FlightsInputArguments(departureCode, arrivalCode, date)
        }.distinctUntilChanged()

        // Flights are only searched once departure, arrival and date are all known
        val flightsFlow = (
            searchParametersFlow.transformLatest { search ->
                val departureCode = search.departureCode
                // transformLatest cancels any fetch still running when new parameters arrive, so
                // only the latest route and date reach the results.
                val arrivalCode = search.arrivalCode
                val date = search.date
                emitAll(
                    if (departureCode != null && arrivalCode != null && date != null) {
                        caltaRixUseCase.fetchRouteFlights(date.value, departureCode, arrivalCode) as Flow<Result<*>>
                    } else {
                        // With any input missing, an empty success is emitted so the previous
                        // route's flights do not stay on screen.
                        flowOf(Result.Success(emptyList<FlightViewData>()) as Result<*>)
                    }
                )
            }).shared(this.coroutineScope)

        // Derived from the step flow and cast to Boolean for the results view model.
        val resultsHiddenFlow = WrapFlowCollector(stateFlow) as Flow<Boolean>
        // The search configuration's days, once it has loaded.
        @Suppress("UNCHECKED_CAST")
        val selectableDatesFlow = flightDates(
            (caltaRixUseCase.observeFlights() as Flow<Result<*>>).filter { it is Result.Success }
        ).shared(this.coroutineScope)
        // The no-result text is read once and passed as a single-value flow.
        val noSearchResultsText = i18N.get(StringKey.FLIGHT_TRACKER_SEARCH_NO_RESULT)
        // The dates lambda hands the loaded days to the use case, which picks the date to
        // preselect.
        searchResultsViewModel.bindFlows(
            resultsHiddenFlow,
            selectableDatesFlow,
            { dates -> caltaRixUseCase.selectClosestDate(dates as List<*>) },
            flightsFlow,
            flowOf(noSearchResultsText),
            // The retry flow (the first commit's ItinerarySearchParametersFlow): each search's parameters as the task that
            // refreshes its route (ModuleInitTask kind 5).
            ContentFlowCollector(searchParametersFlow, this) as Flow<Any?>,
            ::flightTapped
        )
    }

    /**
     * In DEPARTURE_SEARCH a tap stores the departure and moves to ARRIVAL_SEARCH. In any other
     * state it stores the arrival and moves to RESULTS. The airport is set before the state
     * changes, so the flows see the selection before the step moves on.
     */
    private fun airportCellTapped(airport: CaltaRixAirportViewData) {
        if (state == ItinerarySearchState.DEPARTURE_SEARCH) {
            selectedDepartureAirport.value = airport
            state = ItinerarySearchState.ARRIVAL_SEARCH
        } else {
            selectedArrivalAirport.value = airport
            state = ItinerarySearchState.RESULTS
        }
    }

    /** A result's tap opens its flight's details, as the number search does; following it there closes the search. */
    private fun flightTapped(flight: FlightViewData) =
        navigateToOffer(CaltaRixFlightDetailNavigationData(flight)) { cancelAction() }

    /**
     * The base behaviour runs first. The permission check is then launched in the given scope and
     * is cancelled along with it.
     */
    override fun onAppearFirst(coroutineScope: CoroutineScope) {
        super.onAppearFirst(coroutineScope)
        coroutineScope.launch {
            LocationPermissionCheck(this@ItinerarySearchViewModelImpl).invoke()
        }
    }

    /**
     * Tracks a screen_view event with the screen name merged with the session's parameters.
     * Because the session map is on the right of plus, a session key named screen_name would
     * replace the one given here.
     */
    override fun trackScreenView() {
        val session = Analytics.session
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Flight Tracker Find a Flight Route") + session.toParameters()
            )
        )
    }
}
