package app.assistance

import app.content.CommonViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * The public `combineTransform` that `CombinedFlow` was compiled from (kotlinx's internal `combineInternal`, whose
 * array factory is `ArrayFactory`): whenever one of the flows emits, the latest value of each goes to the transform.
 */
@Suppress("UNCHECKED_CAST")
fun combineItems(flows: Array<Flow<*>>, transform: CollectSubscribedItemsLambda): Flow<Any?> =
    combineTransform(flows.map { it as Flow<CommonViewModel> }) { values -> transform(this, values) }
