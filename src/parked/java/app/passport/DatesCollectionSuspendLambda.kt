/*
 * Feeds every WhenDates value from a flow into a DatesCollector bound to the owner.
 */
package app.passport

import app.collectors.DatesCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class DatesCollectionSuspendLambda(
    private val source: Flow<WhenDates?>,
    private val owner: TripViewModel
) {
    /**
     * Suspends until the source flow completes or the caller's coroutine is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        source.collect(DatesCollector(owner, 4))
    }
}
