/*
 * Emits the given tile view models once, as one list in argument order; no arguments give an empty
 * list.
 */
package app.trip3

import app.content.ContentItemViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<ContentItemViewModel>>.tileListCombiner(
    vararg holder: ContentItemViewModel,
) {
    emit(holder.toMutableList())
}
