package app.factory2

import app.actions.Action
import app.di4.FactoryDefinition
import app.searchoptions.SearchOptionsViewModel
import app.assistance.ScreenViewModelFactory
import caltarix.search.CaltaRixSearchViewModelContainer
import caltarix.search.NumberSearchViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The flight tracker's search by flight number and its search-type sheet; parameters in ScreenViewModelFactory's parametersOf order. */
val flightNumberSearchModule = module {
    // Route 12 (createNumberSearchViewModel): its close button runs the opener's action.
    factory<NumberSearchViewModel> { (close: Action?, scope: CoroutineScope) ->
        CaltaRixSearchViewModelContainer(get(), get(), get(), ScreenViewModelFactory(), { close?.invoke() }, scope) }
    // The search options sheet (createSearchOptionsViewModel): a search type goes to the opener's callback. The first
    // commit's FactoryDefinition id 25 builds it (its ActionSheetViewModel), reading the callbacks and scope by type.
    factory<SearchOptionsViewModel> { FactoryDefinition(25)(this, it) as SearchOptionsViewModel }
}
