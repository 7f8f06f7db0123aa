package app.trip3

import app.content.CommonViewModel
import app.home.tiles.NavigationData
import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripTab
import app.destinations.MainNavigationDelegate
import app.model.Placement
import app.factory2.TileFactory as TimelineTileFactory
import app.assistance.ScreenViewModelFactory
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.EmptyCoroutineContext

/**
 * One tab page of a trip's details: the tiles of the tab's timeline events (the trip's timeline sections of the tab:
 * the top row with the trip's countdown, then priority, then the rest's group), each made by the tile factory through
 * `TripTimelineCollector`; events without a tile are left out.
 * Its companion's empty tile loader is the preview page `SampleTripDetailsPageViewModel` (see AttachmentStore.kt).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TripTimelineViewModel(
    trip: Flow<*>,
    internal val tripTab: TripTab,
    timelineEvents: Flow<*>,
    internal val timelineTileViewModelFactory: TimelineTileFactory,
    internal val mainNavigationDelegate: MainNavigationDelegate,
    internal val parentAction: (Any?) -> Unit,
    internal val navigationData: NavigationData,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), TripDetailsPageViewModel {

    companion object {
        @JvmField
        val emptyTileLoader =
            AttachmentStore(
                tileFactory = ScreenViewModelFactory(),
                coroutineScope = CoroutineScope(EmptyCoroutineContext)
            )
    }

    // The first commit reads the opening tab's title (TabInfo.title()); the build's TabInfo has none.
    override val tabTitle: String? = null

    private val tilesProperty = emit(emptyList<CommonViewModel>(), this, coroutineScope)

    override val tiles: List<CommonViewModel> by tilesProperty

    /**
     * Combining with trip rebuilds every tile whenever the trip emits, even if the events are
     * unchanged. Nothing is produced until both flows have emitted.
     */
    init {
        tilesProperty.bind(
            // The first commit's TripTimelineCollector: the top row (countdown, top tiles), the priority tiles, the rest's group.
            (MappedFlowCollector(timelineEvents.combine(trip) { events, placement -> events to placement as Placement }, this) as Flow<List<*>>)
                .map { items -> items.map { it as? Flow<CommonViewModel?> ?: flowOf(it as CommonViewModel) } }
                .transformLatest { tileFlows ->
                    // Re-combine the latest tiles whenever the list of tile flows changes
                    if (tileFlows.isEmpty()) emit(emptyList()) else emitAll(combine(tileFlows) { tiles -> tiles.filterNotNull() })
                }
        )
    }
}
