package app.caltarix.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that scrolls the held list state to its first item.
class ItemFlowCollector(private val itemFlow: LazyListState) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and each run makes one scrollToItem(0) call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        itemFlow.scrollToItem(0)
    }
}
