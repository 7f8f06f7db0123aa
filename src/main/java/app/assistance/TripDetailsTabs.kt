package app.assistance

import app.content.CommonViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The top row of a trip's tab page (the first commit's TripTimelineCollector builds it; the class is nowhere in the
 * first commit): its countdown tiles, then the latest tiles of its top tile flows (events without a tile left out).
 */
class TripDetailsTabs(top: Array<Flow<CommonViewModel?>>, topTiles: List<CommonViewModel>, coroutineScope: CoroutineScope) :
    VMDViewModelImpl(coroutineScope), CommonViewModel {
    override val identifier = "TOP_TILES"
    private val tilesProperty = emit(topTiles, this, coroutineScope)
    val tiles: List<CommonViewModel> by tilesProperty

    init { tilesProperty.bind(combine(*top) { topTiles + it.filterNotNull() }) }
}
