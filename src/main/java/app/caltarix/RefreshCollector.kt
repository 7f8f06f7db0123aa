/*
 * Turns a true follow flag into a refresh view model bound to the detail view model's refresh, and
 * a false flag into null, then emits the result.
 */
package app.caltarix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(
    private val upstream: FlowCollector<RefreshableViewModel?>,
    private val viewModel: CaltaRixDetailViewModel,
    private val coroutineScope: CoroutineScope
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val result = if (value) RefreshableViewModel(viewModel::refresh, coroutineScope) else null
        upstream.emit(result)
    }
}
