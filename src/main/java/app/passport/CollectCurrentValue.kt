/*
 * Collects the currentValue flow into a ResultDataAdapter2 and never returns normally.
 */
package app.passport

import app.viewmodels.DateViewModel

suspend fun DateViewModel.collectCurrentValue(block: TripViewModel): Nothing =
    flowForProperty(this::currentValue).collect(ResultDataAdapter2(block, this, 1))
