/*
 * Wraps each FlightsInputArguments value in a ModuleInitTask that carries the view model and the
 * constant 5, then forwards it.
 */
package app.itinerary

import app.assistance.ModuleInitTask
import kotlinx.coroutines.flow.FlowCollector

public class ItineraryMapCollector(
    private val downstream: FlowCollector<ModuleInitTask?>,
    private val viewModel: ItinerarySearchViewModelImpl
) : FlowCollector<FlightsInputArguments> {
    public override suspend fun emit(value: FlightsInputArguments) {
        downstream.emit(ModuleInitTask(viewModel, 5, value))
    }
}
