/*
 * Coroutine body that, when launched, saves the result view model's current state through its
 * requirements use case.
 */
package app.passport

import kotlinx.coroutines.CoroutineScope

class SaveStateCoroutine(private val viewModel: PassportAndRequirementResultViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requirementsUseCase.save(viewModel.state)
    }
}
