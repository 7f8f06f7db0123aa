/*
 * Turns each pair of timeline items, grouped by sort mode, and the trip placement into a tab
 * page's tile list, which it emits downstream. The TOP section becomes one TripDetailsTabs holding
 * at most two slots, and a countdown tile takes one of them on some tabs. PRIORITY items become
 * one tile each. DEFAULT items merge into one TileGroupViewModel flow. A running position index
 * carries on from the TOP count through PRIORITY into DEFAULT, so each tile's TripContext gets its
 * own position.
 */
package app.trip3

import app.timeline.TileGroupViewModel
import app.assistance.TimelineTileFactory
import app.assistance.TripDetailsTabs
import app.content.TileLayout
import app.timeline.CountdownTile as CountdownTileViewModel
import app.factory2.TripContext
import app.flight5.Identified
import app.flight5.Travelers
import app.home.tiles.OpenItemTabInfo
import app.home.tiles.SelectedItemTabInfo
import app.home.tiles.TripTab
import app.model.Placement
import viewmodel.PageSection
import app.ui.Timestamp
import app.ui.value
import app.timeline.TimelineSortMode
import app.trip2.ReservationStatus
import app.trip2.getLastStopDistance
import app.trip2.getTripStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class TripTimelineCollector(
    private val downstream: FlowCollector<Any>, private val topTabTileDependencies: TripTimelineViewModel,
) : FlowCollector<Pair<Map<TimelineSortMode, List<Identified>>, Placement>> {
    /**
     * Each call rebuilds the list from the new pair alone; nothing is kept between calls.
     */
    override suspend fun emit(value: Pair<Map<TimelineSortMode, List<Identified>>, Placement>) {
        val (timelineStates, placement) = value
        val tiles = mutableListOf<Any>()

        // A missing TOP section counts as empty: the countdown then fills the row and the top
        // falls back to nullTileFlow.
        val topTiles = timelineStates[TimelineSortMode.TOP] ?: emptyList()

        val coroutineScope = topTabTileDependencies.coroutineScope
        // Any TileFactory other than a TimelineTileFactory makes this cast throw.
        val topTabTileViewModelFactory = topTabTileDependencies.timelineTileViewModelFactory as TimelineTileFactory
        val tripTab = topTabTileDependencies.tripTab
        val mainNavigationDelegate = topTabTileDependencies.mainNavigationDelegate

        val topTabTiles = buildList {
            // Status comes from the placement and the factory clock's current UTC time.
            val status = getTripStatus(placement,
                topTabTileViewModelFactory.dateTimeProvider.now().utc.value,
            )
            // During the stay the countdown is only shown on the stay tab
            val isStayCountdown = when (status) {
                // Thus PREPARATION always shows the countdown, STAY only while the status is
                // DURING, and other tabs never.
                ReservationStatus.DURING -> tripTab == TripTab.STAY
                else -> false
            }

            if (tripTab == TripTab.PREPARATION || isStayCountdown) {
                // The countdown ends at the last stop's value when getLastStopDistance gives one,
                // otherwise at maxScore.
                add(
                    CountdownTileViewModel(
                        "TOP_COUNTDOWN_TILE",
                        placement.endAction,
                        Timestamp(placement.minScore),
                        Timestamp(placement.getLastStopDistance()?.value ?: placement.maxScore),
                        if (topTiles.isEmpty()) {
                            // With no top items the countdown takes the whole row; otherwise it
                            // shares it.
                            TileLayout.FULL_ROW
                        } else {
                            TileLayout.NORMAL
                        },
                        topTabTileViewModelFactory.dateTimeProvider,
                        topTabTileViewModelFactory.i18N,
                        coroutineScope,
                    ),
                )
            }
        }

        // Two top slots in all: with a countdown 2 - 1 = 1 top item is kept, without one up to 2.
        val remaningSlots = 2 - topTabTiles.size

        // Kept items are indexed from 0. The list is only empty when there are no TOP items, since
        // at least one slot stays free; nullTileFlow then fills it.
        val top = topTiles.take(remaningSlots).takeIf { it.isNotEmpty() }?.mapIndexed { index, viewModel ->
            topTabTileViewModelFactory.createTile(
                viewModel,
                TimelineSortMode.TOP,
                placement,
                TripContext(PageSection.TRIP, tripTab, index),
                mainNavigationDelegate,
                topTabTileDependencies.parentAction,
                coroutineScope,
                false,
            )
        } ?: listOf(topTabTileViewModelFactory.nullTileFlow)

        // The top section always adds exactly one entry, first in the list.
        tiles +=
            TripDetailsTabs(
                top.toList().toTypedArray(),
                topTabTiles,
                coroutineScope,
            )

        // Positions continue after the top tiles, through the priority and default sections
        var skipSlots = topTiles.size.coerceAtMost(2)
        val tileFactory = topTabTileDependencies.timelineTileViewModelFactory as TimelineTileFactory
        val navigationData = topTabTileDependencies.navigationData
        // Each PRIORITY item takes the next position and advances skipSlots. For example, 2 TOP
        // and 3 PRIORITY items give positions 2, 3 and 4, and DEFAULT starts at 5. A missing
        // PRIORITY section adds nothing.
        timelineStates[TimelineSortMode.PRIORITY]?.map { viewModel ->
            val lambda = TripContext(PageSection.TRIP, tripTab, skipSlots++)
            val itemScope = topTabTileDependencies.coroutineScope
            val tabInfo = navigationData.tabInfo
            // Only a Travelers item whose identifier matches the tab info's tile is highlighted,
            // and only when that tab info is selected or open.
            val forceHighlight = viewModel is Travelers &&
                viewModel.identifier == tabInfo?.tileIdentifier &&
                (tabInfo is SelectedItemTabInfo || tabInfo is OpenItemTabInfo)
            tileFactory.createTile(
                viewModel,
                TimelineSortMode.PRIORITY,
                placement,
                lambda,
                topTabTileDependencies.mainNavigationDelegate,
                topTabTileDependencies.parentAction,
                itemScope,
                forceHighlight,
            )
        }?.let(tiles::addAll)

        timelineStates[TimelineSortMode.DEFAULT]?.let { defaultTiles ->
            val baseLambda = TripContext(PageSection.TRIP, tripTab, skipSlots)
            val defaultScope = topTabTileDependencies.coroutineScope
            val tabInfo = navigationData.tabInfo
            // Unlike PRIORITY, every DEFAULT tile is highlighted when the tab info is selected or
            // open, with no identifier check.
            val forceHighlight = tabInfo is SelectedItemTabInfo || tabInfo is OpenItemTabInfo
            tiles += if (defaultTiles.isNotEmpty()) {
                val tileFlows = defaultTiles.mapIndexed { index, viewModel ->
                    tileFactory.createTile(
                        viewModel,
                        TimelineSortMode.DEFAULT,
                        placement,
                        TripContext(baseLambda.tab, baseLambda.tripTab, baseLambda.index + index),
                        mainNavigationDelegate,
                        topTabTileDependencies.parentAction,
                        defaultScope,
                        forceHighlight,
                    )
                }
                // Combine waits until every tile flow has emitted. It then drops null tiles and
                // rebuilds the group on each change.
                combine(tileFlows.toList()) { TileGroupViewModel(it.filterNotNull(), defaultScope) }
            } else {
                // An empty DEFAULT list adds nullTileFlow; a missing one adds nothing.
                tileFactory.nullTileFlow
            }
        }

        // Order emitted: the tabs entry, then the priority tiles, then the default group.
        downstream.emit(tiles)
    }
}
