/*
 * Gives a header's scroll offset in dp from a lazy list, recomputed on each call.
 */
package app.consent

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class MinHeightProvider(val style: LazyListState, val minValue: Float, val maxValue: Float) : () -> Dp {

    override fun invoke(): Dp {
        val itemFlow = this.style
        val height: Float
        if (itemFlow.firstVisibleItemIndex == 0) {
            // Pixels over density: 96 px at density 2 gives 48 dp.
            height = itemFlow.firstVisibleItemScrollOffset / this.minValue
        } else {
            // Past the first item: maxValue 24 gives 72.
            height = this.maxValue + 48
        }
        return height.dp
    }
}
