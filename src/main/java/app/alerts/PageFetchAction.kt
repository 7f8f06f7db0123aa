/*
 * Observes the trip for pageId through the repository's tripRepository, shares that flow, and
 * hands each emitted value to a SaveSuspendLambda.
 */
package app.alerts

import app.flow3.toSharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public class PageFetchAction(
    private val repository: DeepLinkRouter,
    private val pageId: String
) {
    /**
     * collectLatest cancels the block still running for an earlier value when a newer one arrives,
     * so only the latest value's handling finishes.
     */
    public suspend fun CoroutineScope.invoke() {
        (repository.tripRepository as ApolloTripRepository).observeTrip(pageId).toSharedFlow().collectLatest(
            SaveSuspendLambda(null, repository)
        )
    }
}
