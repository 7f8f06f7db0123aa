/*
 * Acts as the retry action: it ignores the given scope and only asks the use case to refresh.
 */
package caltarix.search

import kotlinx.coroutines.CoroutineScope

class FlightNumberSearchLambda(private val viewModel: CaltaRixSearchViewModelContainer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.caltaRixUseCase.refresh()
    }
}
