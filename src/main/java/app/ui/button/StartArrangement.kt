package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

object StartArrangement : Arrangement.Vertical {
    /**
     * Packs the items from 0, then pins the last one to the end. A total of 100 with sizes [20,30]
     * gives positions [0,70]. Empty sizes place nothing.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, positions: IntArray) {
        var occupied: Int = 0
        var idx: Int = 0
        for (size: Int in sizes) {
            positions[idx] = occupied
            occupied += size
            idx++
        }

        // When the items don't fill the space, the last one is pinned to the end
        if (occupied < totalSize && sizes.isNotEmpty()) positions[positions.size - 1] = totalSize - sizes.last()
    }
}
