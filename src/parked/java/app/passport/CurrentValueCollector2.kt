package app.passport

import app.viewmodels.DateViewModel

/**
 * Suspends for as long as the currentValue flow keeps emitting.
 */
suspend fun DateViewModel.collectCurrentValue(block: TripViewModel) =
    flowForProperty(this::currentValue).collect(CurrentValueCollector(block, this, 1))
