/*
 * Collects the view model's currentValue as a flow and hands every value to a ResultDataAdapter2
 * bound to target; invoke suspends while collecting.
 */
package app.passport

import app.viewmodels.DateViewModel
import kotlinx.coroutines.CoroutineScope

internal class CurrentValueCollector(
    private val viewModel: DateViewModel,
    private val target: PassportAndRequirementViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel
            .flowForProperty(viewModel::currentValue)
            .collect(ResultDataAdapter2(target, viewModel, 1))
    }
}
