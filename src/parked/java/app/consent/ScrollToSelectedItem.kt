/*
 * Scrolls a LazyListState to the trip element whose identifier equals the selected id, and does
 * nothing if the trip details, the selected id, the element list or a matching element is missing.
 * Trip details are read twice, so if the second read returns null no scroll happens.
 */
package app.consent

import androidx.compose.foundation.lazy.LazyListState
import app.home.tiles.ItemData
import kotlinx.coroutines.CoroutineScope

class ScrollToSelectedItem(
    private val item: ItemData,
    private val offset: Float,
    private val scale: Float,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = item.viewModel().tripDetails()
        if (vm != null) {
            val selectedId = vm.selectedId()
            if (selectedId != null) {
                val vm1 = item.viewModel().tripDetails()
                val list = vm1?.elements()
                if (list != null) {
                    val match = list.firstOrNull { it.identifier == selectedId }
                    if (match != null) {
                        val index = list.indexOf(match)
                        if (index >= 0) {
                            // Example: offset 10 and scale 2 give (106 + 10) * 2 = 232, which is
                            // passed as scrollOffset -232 pixels; toInt drops any fraction.
                            val i = ((106 + offset) * scale).toInt()
                            // Adds 2 to skip the two fixed items LazyListBuilder places before the
                            // elements, so element 3 becomes list item 5.
                            val target = index + 2
                            listState.scrollToItem(target, -i)
                        }
                    }
                }
            }
        }
    }
}
