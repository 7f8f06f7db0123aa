/*
 * Collects every change of the date view model's currentValue property into a ValueCollector bound
 * to the debug view model.
 */
package app.debug

import app.viewmodels.DateViewModel

internal class PropertyFlowCollector(
    private val viewModel: DateViewModel,
    private val context: DebugViewModel,
) {

    suspend fun collect() {
        viewModel.flowForProperty(DateViewModel::currentValue)
            .collect(ValueCollector(context))
    }
}
