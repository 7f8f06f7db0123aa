/*
 * Wraps a fixed list of image cards as a chip list. The identifier comes from hashCode() at
 * construction, not from the tiles' contents.
 */
package app.timeline

import app.content.ChipListViewModel
import app.content.ImageCardViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

class TileListViewModel(
    val tiles: List<ImageCardViewModel>,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope = coroutineScope), ChipListViewModel {
    override val identifier: String = hashCode().toString()
    override fun getChips() = tiles
}
