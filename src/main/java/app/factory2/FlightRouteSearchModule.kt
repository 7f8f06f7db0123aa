package app.factory2

import app.actions.Action
import app.assistance.ScreenViewModelFactory
import app.notices.ConsentWriter
import app.itinerary.ItinerarySearchViewModelImpl
import app.itinerary.SearchResultContent
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** Route 11, the flight search by departure and arrival airports (createSearchResultViewModel). */
val flightRouteSearchModule = module {
    // The permission use case is Koin's ConsentWriter (the runtime prompt); the close button runs the
    // opener's action.
    factory<SearchResultContent> { (close: Action?, scope: CoroutineScope) ->
        ItinerarySearchViewModelImpl(get(), get(), get(), get<ConsentWriter>(), ScreenViewModelFactory(), { close?.invoke() }, scope) }
}
