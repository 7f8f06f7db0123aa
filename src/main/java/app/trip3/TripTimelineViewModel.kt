package app.trip3

import app.content.CommonViewModel
import app.factory2.TripContext
import app.flight5.Identified
import app.home.tiles.NavigationData
import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripTab
import app.destinations.MainNavigationDelegate
import app.model.Placement
import app.timeline.TimelineSortMode
import app.factory2.TileFactory as TimelineTileFactory
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import viewmodel.PageSection

/**
 * One tab page of a trip's details: the tiles of the tab's timeline events (the trip's timeline sections of the tab,
 * top tiles first, then priority, then the rest), each made by the tile factory; events without a tile are left out.
 * The first commit's companion (an empty tile loader on `AttachmentStore`, parked) is in
 * src/parked/java/app/trip3/TripTimelineViewModelLoader.kt.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TripTimelineViewModel(
    trip: Flow<*>,
    private val tripTab: TripTab,
    timelineEvents: Flow<*>,
    private val timelineTileViewModelFactory: TimelineTileFactory,
    private val mainNavigationDelegate: MainNavigationDelegate,
    private val parentAction: (Any?) -> Unit,
    private val navigationData: NavigationData,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), TripDetailsPageViewModel {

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
            timelineEvents.combine(trip) { events, placement -> events as Map<*, *> to placement as Placement }
                .map { (sections, placement) ->
                    TimelineSortMode.entries.flatMap { mode -> (sections[mode] as List<*>?).orEmpty().map { mode to it as Identified } }
                        .mapIndexed { index, (mode, event) ->
                            timelineTileViewModelFactory.createTile(event, mode, placement, TripContext(PageSection.TRIP, tripTab, index),
                                mainNavigationDelegate, parentAction, coroutineScope, false)
                        }
                }
                .transformLatest { tileFlows ->
                    // Re-combine the latest tiles whenever the list of tile flows changes
                    if (tileFlows.isEmpty()) emit(emptyList()) else emitAll(combine(tileFlows) { tiles -> tiles.filterNotNull() })
                }
        )
    }
}
