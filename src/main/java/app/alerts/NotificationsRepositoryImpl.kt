/*
 * Manages server notifications for a device and keeps the ids the user deleted. Those ids live in
 * a MutableStateFlow that is loaded from SharedPrefsStore as a JSON string list at construction
 * and saved back on each delete. observeNotifications re-runs NotificationsFetchTransform for
 * every new deleted-id list. fetchNotifications separately pulls the NotificationsQuery through
 * the media cache with a per-device key. The two last-seen dates are also read from settings once,
 * when the object is created.
 */
package app.alerts

import app.cache.apollo.ApolloMediaCache
import app.cache.apollo.CacheRequest
import app.cache2.FetchPolicy
import app.flight.adapter.NotificationsAdapter
import app.flight3.ClickNotificationMutation
import app.flight3.DeleteNotificationsMutation
import app.flight3.NotificationsQuery
import app.trips.timeline.NotificationsRepository
import app.flight3.NotificationsQuery.Data.Notifications.Result as ServerNotification
import app.result.Result
import app.ui.Timestamp2
import com.apollographql.apollo.ApolloClient
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import proto.encoding.api.SharedPrefsStore

public class NotificationsRepositoryImpl(
    val settings: SharedPrefsStore,
    val fetcher: ApolloMediaCache,
    private val apolloClient: ApolloClient,
) : NotificationsRepository {
    /**
     * Pattern for the stored last-seen dates. A string that does not match makes parse throw, and
     * init turns that into null.
     */
    val dateParser = DateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    /**
     * Emitting a new list here restarts the observeNotifications pipeline.
     */
    private val deletedNotificationIds: MutableStateFlow<List<String>>
    /**
     * Set only in init from settings. No method in this class writes it afterwards.
     */
    val notificationsCenterLastSeenDate: MutableStateFlow<Timestamp2?>
    val importantMessageLastSeenDate: MutableStateFlow<Timestamp2?>

    init {
        // A missing key yields null and malformed JSON yields an empty list, so both cases start
        // with no deleted ids.
        val deletedIds = settings.getString(deletedNotificationIdsKey)?.let {
            try {
                Json.decodeFromString(ListSerializer(String.serializer()), it)
            } catch (e: Throwable) {
                println("Failed to deserialize deleted notifications ids")
                emptyList<String>()
            }
        }
        deletedNotificationIds = MutableStateFlow(deletedIds ?: emptyList())

        // A missing or unparseable stored date leaves the flow at null.
        notificationsCenterLastSeenDate = MutableStateFlow(settings.getString(notificationsCenterLastSeenDateKey)?.let {
            try {
                dateParser.parse(it)
            } catch (e: Throwable) {
                null
            }
        })
        importantMessageLastSeenDate = MutableStateFlow(settings.getString(importantMessageLastSeenDateKey)?.let {
            try {
                dateParser.parse(it)
            } catch (e: Throwable) {
                null
            }
        })
    }

    override suspend fun updateNotification(
        otp: String,
        notificationId: String,
    ) {
        try {
            // The response is discarded and any throwable is swallowed, so callers cannot tell
            // whether the click was recorded.
            apolloClient.mutation(ClickNotificationMutation(otp, notificationId)).execute()
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }

    override suspend fun deleteNotifications(
        otp: String,
        notificationIds: List<String>,
    ) {
        // Appends without removing duplicates. For example, existing ["a"] plus ["b","a"] gives
        // ["a","b","a"].
        val deletedIds = deletedNotificationIds.value.toMutableList().apply { addAll(notificationIds) }
        // The local list updates before the server call, so observers hide the ids at once, even
        // if the mutation later fails.
        deletedNotificationIds.emit(deletedIds)
        try {
            // Saved so that init restores the deletions on the next construction.
            settings.putString(deletedNotificationIdsKey, Json.encodeToString(ListSerializer(String.serializer()), deletedIds.toList()))
        } catch (e: Throwable) {
            println("Failed to encode deleted notification ids $e")
        }
        try {
            apolloClient.mutation(DeleteNotificationsMutation(otp, notificationIds)).execute()
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }

    /**
     * Through transformLatest, each new deleted-id list cancels the running transform block and
     * starts a new one for the device. The Any? flow is then cast to the typed result flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeNotifications(deviceId: String): Flow<Result<List<ServerNotification>>> =
        deletedNotificationIds.transformLatest<List<String>, Any?> { NotificationsFetchTransform(this@NotificationsRepositoryImpl, deviceId)(this, it) } as Flow<Result<List<ServerNotification>>>

    /**
     * Collectors first get the current value held by the state flow.
     */
    override fun getNotificationsCenterLastSeenDate(): Flow<Timestamp2?> = notificationsCenterLastSeenDate

    override suspend fun fetchNotifications(deviceId: String) {
        // Wraps the USE_CACHE fetch in GateEmitterFlow, waits for its first emission and discards
        // it.
        GateEmitterFlow(fetcher.fetch(
            CacheRequest(
                query = NotificationsQuery(deviceId),
                toJson = NotificationsAdapter::toJson,
                fromJson = NotificationsAdapter::fromJson,
                // The cache entry is kept per device
                key = "c90f23b564736f7d629eae57b4a938bc9ba8da237dc17b7541a90c7e55326830-$deviceId",
                policy = FetchPolicy.USE_CACHE
            )
        )).first()
    }

    /**
     * Settings keys; each string is namespaced with the class name.
     */
    companion object {
        private const val deletedNotificationIdsKey = "NotificationsRepositoryImpl.deletedNotificationIdsKey"
        private const val notificationsCenterLastSeenDateKey = "NotificationsRepositoryImpl.notificationsCenterLastSeenDateKey"
        private const val importantMessageLastSeenDateKey = "NotificationsRepositoryImpl.importantMessageLastSeenDateKey"
    }
}
