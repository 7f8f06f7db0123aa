/*
 * Groups tiles under one identifier made by joining every tile's identifier with ", ", so tiles
 * "a" and "b" give "a, b". previewTiles keeps at most the first two tiles.
 */
package app.timeline

import app.content.CommonViewModel
import app.content.FlightStatusViewModel
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

class TileGroupViewModel(
    tiles: List<CommonViewModel>,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), FlightStatusViewModel {

    val previewTiles = tiles.take(2)

    override val identifier = tiles.map { tile: CommonViewModel -> tile.identifier }
        .joinToString { x: String -> x }
}
