/*
 * Draws one 8 dp dot per item of a LazyListState's list. The count comes from its layout info, and
 * the lit dot is its first visible index. Both are read from the state on each recomposition.
 */
package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors

/**
 * One dot per item of the list [state] scrolls, the current item's dot highlighted; [offset] moves the dots up (dp),
 * [hideSingle] draws nothing for a one-item list.
 */
@Composable
fun ScrollIndicator(state: LazyListState, modifier: Modifier, offset: Float, hideSingle: Boolean) {
    val count = state.layoutInfo.totalItemsCount
    // derivedStateOf recomposes only when the index changes, not on every scrolled pixel. It is
    // keyed on state, so passing another list state rebuilds it.
    val current by remember(state) { derivedStateOf { state.firstVisibleItemIndex } }
    // Before the list's first layout, totalItemsCount is 0, so nothing is drawn until then.
    if (count == 0 || (hideSingle && count == 1)) return
    // The padding follows the caller's modifier: an offset of 4f lifts the dots 4 dp above the
    // row's bottom.
    Row(modifier.padding(bottom = offset.dp), Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), Alignment.CenterVertically) {
        repeat(count) {
            // The highlight follows the first visible item, so while two items show, the first
            // one's dot stays lit.
            val color = if (it == current) AppColors.indicatorSelected(MaterialTheme.colors) else AppColors.indicatorUnselected(MaterialTheme.colors)
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}
