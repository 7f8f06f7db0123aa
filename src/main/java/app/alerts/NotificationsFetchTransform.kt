/*
 * Fetches a device's notifications through the repository's cache-first fetcher. It maps the
 * result with NotificationsMapper, then with a NotificationsFilter built from the incoming list.
 * The resulting flow is emitted in full into the caller's collector.
 */
package app.alerts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.cache.apollo.CacheRequest
import app.cache2.FetchPolicy
import app.flight.adapter.NotificationsAdapter
import app.flight3.NotificationsQuery
import app.flow.mapResult

/**
 * Flow Transformer for the notifications of a device
 * Fetches the notifications and passes them through the given list
 */
class NotificationsFetchTransform(
    private val repository: NotificationsRepositoryImpl,
    private val deviceId: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        notifications: List<*>?
    ) {

        // The cache key is a fixed prefix plus deviceId, so each device has its own entry. Inside
        // this initializer, notifications still means the parameter, because the local name is
        // declared only once the expression finishes.
        val notifications = repository.fetcher
            .fetch(
                CacheRequest(
                    NotificationsQuery(deviceId),
                    NotificationsAdapter::toJson,
                    NotificationsAdapter::fromJson,
                    "c90f23b564736f7d629eae57b4a938bc9ba8da237dc17b7541a90c7e55326830-" + deviceId,
                    FetchPolicy.USE_CACHE))
            .mapResult(
                NotificationsMapper())
            .mapResult(
                NotificationsFilter(notifications))

        // Returns only after the fetch flow completes.
        collector.emitAll(notifications)
    }
}
