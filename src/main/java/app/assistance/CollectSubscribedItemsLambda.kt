package app.assistance

import app.content.ImageCardViewModel
import app.content.CommonViewModel
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class CollectSubscribedItemsLambda {
    // Emits only the image card items of the combined values.
    suspend operator fun invoke(collector: FlowCollector<Any?>, varargs: Array<out CommonViewModel>) {
            // Other types are dropped, and an empty or unmatched array still emits an empty list.
            val it = varargs.filterIsInstance<ImageCardViewModel>()
            collector.emit(it)
            return
        }
    }
