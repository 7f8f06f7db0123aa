package app.assistance

import app.content.ImageCardViewModel
import app.timeline.TileListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

// Wraps a non-empty list in a tile list, an empty one becomes null.
class NonEmptyListFlow(
    private val downstream: FlowCollector<Any?>,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked at runtime; element types are not, and null throws.
        @Suppress("UNCHECKED_CAST")
        val it = value as List<ImageCardViewModel>
        downstream.emit(
            if (!it.isEmpty()) {
                TileListViewModel(it, scope)
            } else {
                // An empty list becomes null, so no empty tile list is sent downstream.
                null
            }
        )
    }
}
