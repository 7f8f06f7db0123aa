/*
 * Forwards every change of this date model's currentValue to a ResultDataAdapter2 built with the
 * value 0.
 */
package app.passport

import app.viewmodels.DateViewModel

suspend fun DateViewModel.PropertyObserverJob(viewModel: PassportAndRequirementViewModel) {
    flowForProperty(this::currentValue).collect(ResultDataAdapter2(viewModel, this, 0))
}
