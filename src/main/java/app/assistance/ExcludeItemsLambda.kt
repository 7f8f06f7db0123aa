package app.assistance

import app.content.CommonViewModel
import app.timeline.TileGroupViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

@Suppress("ClassName")
class ExcludeItemsLambda(private val allowedTypes: List<CommonViewModel>,
                         private val scope: CoroutineScope) {
    // Emits a tile group of the fixed items followed by the combined ones, or null when there are none.
    suspend operator fun invoke(collector: FlowCollector<Any?>, items: Array<out CommonViewModel>) {
        // Null is emitted only when both the fixed list and the array are empty. The fixed items
        // always come first in the group.
        collector.emit(
            if ((allowedTypes + items.asIterable()).isNotEmpty()
            ) {
                TileGroupViewModel(
                    allowedTypes + items.asIterable(), scope
                )
            } else {
                null
            }
        )
    }
}
