package app.trip3

import app.factory2.TileFactory
import app.factory2.ViewModelFactory
import app.home.tiles.NavigationAction
import app.home.tiles.TripTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The collector of the first commit's TimelineTileFlow (nowhere; written from its call): each tab list becomes one page a
 * tab, made by the view-model factory over the tile factory; each page reads its tab's timeline sections. The pages'
 * parent action is the first commit's AssistanceAdapter2 kind 6: NavigationRouteHandler on the view model, run in its scope.
 */
internal class NextStepAdapter(
    private val collector: FlowCollector<Any?>,
    private val viewModelFactory: ViewModelFactory,
    private val viewModel: TripDetailsViewModel2,
    private val timelineTileViewModelFactory: TileFactory,
    private val coroutineScope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit((value as List<*>).filterIsInstance<TripTab>().associateWith { tab ->
        viewModelFactory.createTripDetailsPageViewModel(viewModel.trip, tab, TripDetailsViewModel2.TabFilteredFlow(viewModel.timeline, tab),
            timelineTileViewModelFactory, viewModel.mainNavigationDelegate,
            { app.descriptors.AssistanceAdapter2(viewModel, 6)(it) }, viewModel.navigationData, coroutineScope)
    })
}
