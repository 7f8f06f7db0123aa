/*
 * Builds the flight-number search screen. The user types a number, picks a day from a fixed
 * five-day range, and sees matching flights or an empty or error state. Two shared flows drive it:
 * one from the use case's observed flights, and one search flow keyed on the debounced text plus
 * the selected date. `resultsList`, `emptyState` and `errorMessage` are bound to these flows in
 * `init`. All child view models start hidden and are shown only through those bindings.
 */
package caltarix.search

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import datetime.format.Formatter
import app.caltarix.CaltaRixFlightDetailNavigationData
import app.factory2.ViewModelFactory
import app.flight5.FlightViewData
import app.flights.flightDates
import app.flow.operators.FlightSearchViewModel
import app.flow.operators.PlaceholderTextFieldViewModel
import app.flow3.shared
import app.i18n.I18n
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.notices.ConsentPolicy
import app.result.Result
import app.result2.unwrapValue
import app.strings.StringKey
import app.ui.Conversions
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The use case and `i18N` are public because `EmptyMessageMapper` and `FlightNumberSearchLambda`
 * reach them through this container.
 */
class CaltaRixSearchViewModelContainer(
    val i18N: I18n,
    val caltaRixUseCase: ConsentPolicy,
    formatter: Formatter,
    viewModelFactory: ViewModelFactory,
    private val cancelAction: () -> Unit,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(
    viewModelFactory,
    coroutineScope
), NumberSearchViewModel {

    /**
     * The localized title is uppercased once, at construction, so it does not follow later locale
     * changes.
     */
    override val title: VMDTextViewModelImpl =
        VMDComponents.Text.withContent(i18N[StringKey.FLIGHT_TRACKER_SEARCH_CHOICE_TITLE].uppercase(), coroutineScope)

    override val closeButton =
        VMDComponents.Button.withImage(IconResource.CLOSE_ICON, coroutineScope) { cancelAction() }

    /**
     * Uses a numeric keyboard. The erase button wiring in `init` clears this field's text.
     */
    override val flightNumberField: PlaceholderTextFieldViewModel = PlaceholderTextFieldViewModel(
        i18N,
        IconResource.FLIGHT_TRACKER_FLIGHT_NUMBER_ICON,
        i18N[StringKey.FLIGHT_TRACKER_SEARCH_FLIGHT_NUMBER],
        "TS",
        4,
        coroutineScope
    ).apply { keyboardType = VMDKeyboardType.Number }

    /**
     * Both search views start hidden and only become visible through the flows given to
     * `bindFlows` in `init`.
     */
    override val resultsList: FlightSearchViewModel = FlightSearchViewModel(
        i18N, formatter, coroutineScope
    ).apply{
        isHidden = true
    }
    override val emptyState: FlightSearchViewModel = FlightSearchViewModel(
        i18N, formatter, coroutineScope
    ).apply {
        isHidden = true
    }

    override val errorMessage: ErrorViewModel = ErrorViewModel(
        i18N, coroutineScope, message = i18N[StringKey.ERROR_GENERIC]
    ).apply { isHidden = true }

    init {
        // `distinctUntilChanged` drops repeated equal results, and `shared` lets all later `map`
        // and `collect` calls reuse one upstream subscription.
        @Suppress("UNCHECKED_CAST")
        val searchResults = (caltaRixUseCase.observeFlights() as Flow<Result<*>>).distinctUntilChanged().shared(coroutineScope)

        // Yesterday, today and the next three days
        val today = DateTime.nowLocal().local.date
        // Each offset is added to the start-of-day `DateTime` and converted back to a date. For
        // today D this gives D-1, D, D+1, D+2 and D+3, and each is then wrapped by `Conversions`.
        val dates = listOf(
            (today.dateTimeDayStart - 1.days).date,
            today,
            (today.dateTimeDayStart + 1.days).date,
            (today.dateTimeDayStart + 2.days).date,
            (today.dateTimeDayStart + 3.days).date
        ).map(::Conversions)
        // Receives the opposite flag to the one `NullCheckCollector` gives `emptyState`. All other
        // inputs are constant: the five dates, no date selection, an always-empty success result,
        // the no-flight-number text, no selected date, and a tap handler that does nothing.
        resultsList.bindFlows(
            searchResults.map { it.unwrapValue() != null },
            flowOf(dates),
            { null },
            flowOf(Result.Success(emptyList<FlightViewData>()) as Result<*>),
            flowOf(i18N[StringKey.FLIGHT_TRACKER_SEARCH_NO_FLIGHT_NUMBER]),
            emptyFlow(),
            { }
        )

        // The error view is hidden whenever the shared result unwraps to a value, so it shows only
        // when `unwrapValue` yields null.
        errorMessage.bindHidden(searchResults.map { it.unwrapValue() != null })
        // Retry launches a coroutine that asks the use case to refresh.
        errorMessage.button.setAction { coroutineScope.launch { FlightNumberSearchLambda(this@CaltaRixSearchViewModelContainer).invoke(this) } }

        // Setting the text to empty makes `EmptyMessageMapper` switch the empty-state message to
        // the no-flight-number prompt.
        flightNumberField.eraseButtonViewModel.setAction {
            flightNumberField.setValue("")
        }

        val flightNumberText = flightNumberField.flowForProperty(VMDTextFieldViewModel::text)

        // `combine` emits only after both flows have produced a value. Typing "AB12" quickly
        // yields one search after a 300 ms pause, not four.
        val searchParameters = combine(
            flightNumberText.debounce(300.milliseconds),
            emptyState.selectedDateFlow
        ) { flightNumber, date -> SearchParameters(flightNumber, date) }

        // The search flow is shared so the single running search serves every collector of
        // `emptyState`.
        val searchResultsFlow = (
            searchParameters.flatMapLatest { parameters ->
                val flightNumber = parameters.flightNumber
                val date = parameters.date
                // A null number or date skips the search and emits an empty success, which clears
                // earlier results.
                if (flightNumber != null && date != null) {
                    // Tracked once per new parameter pair, meaning after each debounced edit or
                    // date change, not per keystroke.
                    Analytics.track(
                        AnalyticsEvent("flight_tracker_search", mapOf("input_selection" to "flight number"))
                    )
                    // flatMapLatest cancels the previous search when the parameters change.
                    // The number is searched as typed, on the selected day.
                    caltaRixUseCase.observeFlightStatus(date.value, flightNumber) as Flow<Result<*>>
                } else {
                    flowOf(Result.Success(emptyList<FlightViewData>()) as Result<*>)
                }
            }).shared(this.coroutineScope)

        // Unlike `resultsList`, this view takes its dates from the observed results, picks the
        // closest one through the use case, and shows the live search results. Its selected date
        // comes from the search parameters.
        emptyState.bindFlows(
            flow { searchResults.collect(NullCheckCollector(this)) },
            flightDates(searchResults),
            { dates -> caltaRixUseCase.selectClosestDate(dates as List<*>) },
            searchResultsFlow,
            flow { flightNumberText.collect(EmptyMessageMapper(this, this@CaltaRixSearchViewModelContainer)) },
            searchParameters.map { it.date },
            ::flightTapped
        )
    }

    /** A result's tap opens its flight's details; following it there closes the search. */
    private fun flightTapped(flight: FlightViewData) =
        navigateToOffer(CaltaRixFlightDetailNavigationData(flight)) { cancelAction() }

    /**
     * The session parameters are added after `screen_name` with map `+`, so a session key of the
     * same name would replace it.
     */
    override fun trackScreenView() {
        val session = Analytics.session
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Flight Tracker Find a Flight Number") + session.toParameters()
            )
        )
    }
}
