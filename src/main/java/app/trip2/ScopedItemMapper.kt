/*
 * Maps each boolean to an EmptyViewModel bound to the given scope when true, or to null when
 * false, and forwards it.
 */
package app.trip2

import app.viewmodels.EmptyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedItemMapper(
    private val collector: FlowCollector<EmptyViewModel?>,
    private val coroutineScope: CoroutineScope
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val viewModel = if (value) EmptyViewModel(coroutineScope) else null
        collector.emit(viewModel)
    }
}
