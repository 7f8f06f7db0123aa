/*
 * Wraps an optional countdown header and an icon-label footer as observable flow properties of a
 * content tile. It then adds both to the inherited property mapping under their property names.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class CountdownTileViewModel(
    countdownViewModel: HeaderViewModel? = null,
    iconLabelViewModel: FooterViewModel? = null,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), ContentItemViewModel {
    private val countdownViewModelDelegate by lazy { emit(countdownViewModel, this, coroutineScope) }
    private val iconLabelViewModelDelegate by lazy { emit(iconLabelViewModel, this, coroutineScope) }

    /** How the tile is laid out in its row; FULL_ROW tiles draw the compact layout. */
    open val style: TileLayout get() = TileLayout.NORMAL

    val countdownViewModel by countdownViewModelDelegate
    val iconLabelViewModel by iconLabelViewModelDelegate

    /**
     * Keys come from property references, so a rename keeps them in step. Each value is the same
     * delegate the public property reads, so lookups by name and direct reads share one state.
     */
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().apply {
            put(::countdownViewModel.name, countdownViewModelDelegate)
            put(::iconLabelViewModel.name, iconLabelViewModelDelegate)
        }
    }
}
