/*
 * Maps each sheet state to a loading flag, true only for a loading search form.
 */
package app.privora

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<SheetState> {
    override suspend fun emit(value: SheetState) {
        downstream.emit((value as? HotelSummaryAdapter)?.isLoading ?: false)
    }
}
