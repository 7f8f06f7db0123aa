/*
 * Drives the airport picker of an itinerary search. It owns a near-you list, an all-cities list
 * and an error view, and all three stay hidden until bind ties each one to the search-state flow.
 * For every new state, transformLatest cancels the previous step's work and runs a suspend helper
 * that emits hidden flags or rows. The same airportsResult flow feeds the near-you, all-cities and
 * error bindings. Rows come from buildSearchResults, which filters the sections by the query into
 * headed, positioned rows, while createDefaultItem builds one fixed row.
 */
package app.caltarix.search

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

import app.caltarix.CaltaRixSearchViewModel
import app.itinerary.AirportContent
import app.itinerary.EmptyView
import app.flow3.shared
import app.itinerary.HeaderContent
import app.itinerary.IdentifiableContent
import app.itinerary.ItemPosition
import app.itinerary.ItinerarySearchState
import app.notices.ConsentPolicy
import app.notices.CaltaRixAirportSections
import app.notices.CaltaRixAirportViewData
import app.i18n.I18n
import app.strings.StringKey
import app.viewmodels.ErrorViewModel
import caltarix.ui.CaltaRixNoResultsContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.Locale

class CaltaRixViewModel(
    private val i18N: I18n,
    val caltaRixUseCase: ConsentPolicy,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), CaltaRixSearchViewModel {

    /**
     * Starts hidden; bind later drives its visibility from searchHiddenSuspend and its rows from
     * searchContentSuspend.
     */
    val nearYouList = VMDComponents.List.empty<IdentifiableContent>(coroutineScope).apply { isHidden = true }
    val allCitiesList = VMDListViewModelImpl<IdentifiableContent>(coroutineScope).apply { isHidden = true }
    val errorComponent = ErrorViewModel(i18N, coroutineScope, message = i18N.translate(StringKey.ERROR_GENERIC)).apply { isHidden = true }

    /** The translations, as the first commit's CaltaRixElementsLoader reads them. */
    val i18n: I18n get() = i18N

    /**
     * Binds the airport rows to the itinerary search's step (written from its pieces, the first commit's bind is
     * nowhere): the airports (near the user, then all) while the departure is searched, the chosen departure's
     * arrivals while the arrival is, none on the results; each filtered by the active field's text (in nearYouList;
     * allCitiesList holds the placeholder rows).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun bind(
        state: Flow<ItinerarySearchState>,
        selectedAirport: Flow<CaltaRixAirportViewData?>,
        searchQueries: Flow<String>,
        onAirportClicked: (CaltaRixAirportViewData) -> Unit
    ) {
        // This is widened to Flow<Any?> because the suspend helpers take untyped flows. The one
        // resulting flow is handed to the hidden, elements, visibility and error bindings alike.
        val airportsResult = (caltaRixUseCase.observeNearbyFlights() as Flow<Any?>).shared(coroutineScope)
        // A new state cancels the helper run for the old one. The map casts each emission to
        // Boolean and throws if a helper ever emits anything else.
        nearYouList.bindHidden(state.transformLatest<ItinerarySearchState, Any?> { searchHiddenSuspend(it, airportsResult) }.map { it as Boolean })
        // The cast to Flow<List<IdentifiableContent>> is unchecked, so it cannot fail here. A row
        // that is not an IdentifiableContent would fail only where the list reads it.
        nearYouList.bindElements(state.transformLatest<ItinerarySearchState, Any?> {
            // The labelled this passes the view model, not the transformLatest collector that is
            // the receiver inside the lambda.
            searchContentSuspend(it, airportsResult, selectedAirport, searchQueries, this@CaltaRixViewModel, onAirportClicked)
        } as Flow<List<IdentifiableContent>>)
        // The placeholder rows (the first commit's CaltaRixElementsLoader) show while the departure's airports load.
        coroutineScope.launch { CaltaRixElementsLoader(this@CaltaRixViewModel)(this) }
        allCitiesList.bindHidden(state.transformLatest<ItinerarySearchState, Any?> { visibilitySuspend(it, airportsResult) }.map { it as Boolean })
        // The error shows while the departure's airports fail without a value (the first commit's StateItemsBuilder); its
        // retry reloads them.
        errorComponent.bindHidden(state.transformLatest<ItinerarySearchState, Any?> { StateItemsBuilder(airportsResult)(this, it) }.map { it as Boolean })
        // Retry always passes DEPARTURE_SEARCH, so it calls caltaRixUseCase.refresh() whatever
        // step is showing.
        errorComponent.button.setAction { coroutineScope.launch { loadSuspend(ItinerarySearchState.DEPARTURE_SEARCH, this@CaltaRixViewModel) } }
    }

    /**
     * Builds the near-me section followed by the all section. For example, a query "yu" that
     * matches one near-me airport and none of all gives a near-you header and then one SINGLE row.
     */
    fun buildSearchResults(
        sections: CaltaRixAirportSections?,
        query: String,
        callback: (CaltaRixAirportViewData) -> Unit
    ): kotlin.collections.List<Any?> {
        // Null sections give an empty list with no no-results row, unlike sections that merely
        // match nothing.
        if (sections == null) {
            return emptyList()
        }
        val results = buildSection(sections.nearMe, query, StringKey.FLIGHT_TRACKER_SEARCH_NEAR_YOU, callback) +
            buildSection(sections.all, query, StringKey.FLIGHT_TRACKER_ALL_CITIES, callback)
        if (results.isNotEmpty()) {
            return results
        }
        // Reached only when neither section matched, so the user sees one translated no-result row
        // instead of a blank list.
        val noResultText = VMDComponents.Text.withContent(
            i18N.translate(StringKey.FLIGHT_TRACKER_SEARCH_NO_RESULT),
            coroutineScope
        )
        return listOf(EmptyView(CaltaRixNoResultsContent(noResultText)))
    }

    /**
     * Builds one row with fixed text and a click action that does nothing. It passes true where
     * buildSection passes false, and the query where buildSection passes the airport.
     */
    fun createDefaultItem(searchQuery: kotlin.String, position: ItemPosition): AirportContent {
        val city = VMDComponents.Text.withContent(
            "Montréal, Canada",
            coroutineScope
        )
        val airport = VMDComponents.Text.withContent(
            "YUL – Aéroport international PET",
            coroutineScope
        )
        return AirportContent(
            city,
            airport,
            {},
            position,
            true,
            searchQuery
        )
    }

    private fun buildSection(
        airports: kotlin.collections.List<CaltaRixAirportViewData>,
        query: String,
        titleKey: StringKey,
        callback: (CaltaRixAirportViewData) -> Unit
    ): kotlin.collections.List<Any?> {
        // Keeps the airports whose location or code contains the query, ignoring case
        val filteredArrivals = airports.filter { arrival: CaltaRixAirportViewData ->
            val lowerQuery = query.lowercase(Locale.ROOT)
            // Both sides are lowercased with Locale.ROOT so matching does not change with the
            // device locale, such as the Turkish dotted and dotless i.
            arrival.location.lowercase(Locale.ROOT).contains(lowerQuery) ||
                arrival.airportCode.lowercase(Locale.ROOT).contains(lowerQuery)
        }
        val finalList = mutableListOf<Any?>()
        // The header is added only when there is at least one match, so a section with no hits
        // leaves no heading behind.
        if (filteredArrivals.isNotEmpty()) {
            finalList.add(
                HeaderContent(
                    VMDComponents.Text.withContent(
                        i18N.translate(titleKey),
                        coroutineScope
                    ),
                    titleKey.name
                )
            )
            // The size check comes first so a lone match is SINGLE rather than TOP; three matches
            // give TOP, MIDDLE and BOTTOM.
            val results = filteredArrivals.mapIndexed { index: Int, arrivalView: CaltaRixAirportViewData ->
                AirportContent(
                    VMDComponents.Text.withContent(
                        arrivalView.location,
                        coroutineScope
                    ),
                    VMDComponents.Text.withContent(
                        arrivalView.airportCode,
                        coroutineScope
                    ),
                    { callback(arrivalView) },
                    if (filteredArrivals.size == 1) {
                        ItemPosition.SINGLE
                    } else if (index == 0) {
                        ItemPosition.TOP
                    } else if (index == filteredArrivals.lastIndex) {
                        ItemPosition.BOTTOM
                    } else {
                        ItemPosition.MIDDLE
                    },
                    false,
                    arrivalView.airport
                )
            }
            finalList.addAll(results)
        }
        return finalList
    }
}
