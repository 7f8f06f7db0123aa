package app.trip3

import app.home.tiles.NavigationData
import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripTab
import app.destinations.MainNavigationDelegate
import app.model.Placement
import app.result.Result
import app.timeline.Tile
import app.timeline.TimelineEvent
import app.factory2.TimelineTileFactory
import app.assistance.ScreenViewModelFactory
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.EmptyCoroutineContext

class TripTimelineViewModel(
    trip: Flow<Result<Placement?>>,
    private val tripTab: TripTab,
    timelineEvents: Flow<List<TimelineEvent>>,
    private val timelineTileViewModelFactory: TimelineTileFactory,
    private val mainNavigationDelegate: MainNavigationDelegate,
    private val parentAction: (Any?) -> Unit,
    private val navigationData: NavigationData,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), TripDetailsPageViewModel {

    companion object {
        val emptyTileLoader =
            AttachmentStore(
                tileFactory = ScreenViewModelFactory(),
                coroutineScope = CoroutineScope(EmptyCoroutineContext)
            )
    }

    override val tabTitle: String? = navigationData.tabInfo?.title()

    private val tilesProperty = emit(emptyList<Tile>(), this, coroutineScope)

    override val tiles: List<Tile> by tilesProperty

    /**
     * Combining with trip rebuilds every tile whenever the trip emits, even if the events are
     * unchanged. Nothing is produced until both flows have emitted.
     */
    init {
        tilesProperty.updateFlow(
            this::tiles,
            timelineEvents.combine(trip) { events, _ -> events }
                .map { events ->
                    events.map { event ->
                        timelineTileViewModelFactory.create(event, tripTab, mainNavigationDelegate, parentAction)
                    }
                }
                .transformLatest { tileFlows ->
                    // Re-combine the latest tiles whenever the list of tile flows changes
                    emitAll(combine(tileFlows) { tiles -> tiles.filterNotNull() })
                }
        )
    }
}
