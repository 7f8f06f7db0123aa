/*
 * Schedules and cancels local notifications for trips, and keeps a map from notification key to
 * scheduled work ids, stored as JSON in shared preferences so it lasts across restarts. The init
 * block loads that map from settings. removeNotificationJob cancels the work for one key and
 * writes the map back. createNotification turns FlightNotificationData into NotificationContents:
 * it drops past or unknown trips, shifts the fire time into the trip's notification window, and
 * picks translated title and message strings by the type's ordinal. createNotification neither
 * reads nor changes the id map.
 */
package app.alerts

import proto.encoding.api.SharedPrefsStore
import app.trips.timeline.DebugRepository
import app.trips.timeline.LocalNotificationRepository
import app.graphql.type.LocalNotificationType
import app.models.types.AncillaryType as UpsellType
import app.i18n.I18n
import app.strings.StringKey as LocalizationKey
import app.model.FlightNotificationData
import app.models.UpsellNotificationDetails
import kotlinx.coroutines.Dispatchers
import app.datetime.DateTimeProvider
import utils.ifAllNotNull
import com.soywiz.klock.hours
import com.soywiz.klock.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import notify.model.NotificationApi

internal class LocalNotificationRepositoryImpl(
    private val settings: SharedPrefsStore,
    internal val localNotificationService: NotificationApi,
    private val dateTimeProvider: DateTimeProvider,
    private val i18N: I18n,
    private val debugRepository: DebugRepository,
) : LocalNotificationRepository {

    /**
     * Dispatcher that runs at most one task at a time on the Default pool. removeNotificationJob
     * runs its body here, so its lookup, cancel, remove and save steps do not interleave with
     * another call of the same method.
     */
    private val scope = Dispatchers.Default.limitedParallelism(1)

    /**
     * Maps each notification key to the work ids scheduled under it. It is filled from settings at
     * construction and written back whole by saveNotificationIds.
     */
    internal val notificationIds: MutableMap<String, List<String>> = mutableMapOf()

    init {
        // This is the same settings key that saveNotificationIds writes, so changing one without
        // the other loses the stored ids.
        settings.getString(key = "LocalNotificationRepositoryImpl.localNotificationIdsKey")
            ?.let {
                try {
                    val ids = Json.decodeFromString<Map<String, List<String>>>(it)
                    notificationIds.putAll(ids)
                } catch (th: Throwable) {
                    // Stored JSON that cannot be parsed is logged and ignored. The map stays empty
                    // and construction does not fail.
                    println("Failed to deserialize notifications ids")
                }
            }
    }

    override suspend fun removeNotificationJob(
        key: String,
    ) {
        withContext(scope) {
            // An unknown key ends the block early, so nothing is cancelled and settings are not
            // rewritten. This local shadows the field, which is why the removal below uses the
            // qualified reference.
            val notificationIds = notificationIds[key] ?: return@withContext null
            // Cancelling comes before removal. If cancelWork throws, the key stays in both the map
            // and settings.
            localNotificationService.cancelWork(notificationIds)
            this@LocalNotificationRepositoryImpl.notificationIds.remove(key)
            saveNotificationIds()
        }
    }

    internal fun saveNotificationIds() {
        try {
            // The whole map is serialized on every call, so after a successful save the stored
            // value matches memory. A failure is only logged and leaves the previous stored value
            // in place.
            val ids = Json.encodeToString<Map<String, List<String>>>(notificationIds)
            settings.putString(key = "LocalNotificationRepositoryImpl.localNotificationIdsKey", value = ids)
        } catch (th: Throwable) {
            println("Failed to serialize notifications ids")
        }
    }

    suspend fun createNotification(
        trip: FlightNotificationData,
        notificationKey: String,
    ): NotificationContents? {
        // now is read once and used for the past-date check, the instant fire time and the window
        // comparison, so all three see the same instant.
        val now = dateTimeProvider.now()
        // Only strictly past trips are dropped; a date equal to now passes. This check runs before
        // the debug flag is read, so it always uses the trip date.
        if (trip.date < now) return null
        if (trip.type == LocalNotificationType.UNKNOWN__) return null

        // Suspends until the debug flow yields a value. When it is true, the notification is due
        // two seconds from now instead of at the trip date, but it still goes through the window
        // shift below.
        val isInstant = debugRepository.instantLocalNotifications.first()
        var date = if (isInstant) now + 2.seconds else trip.date

        // Move the notification into the allowed time of day.
        val time = date.local.time
        val window = trip.notificationWindow
        if (time < window.start) {
            // With a 09:00–21:00 window, a due time of 07:30 moves forward by 1h30 to 09:00 on the
            // same day.
            date += window.start - time
        } else if (time > window.end && now.local.time > window.end) {
            // Reached when both the due time and the current time are past the window end. For
            // example, due at 22:00 when it is now 23:00: adding 9h + 24h − 22h = 11h gives 09:00
            // the next day.
            date += window.start + 24.hours - time
        } else if (time > window.end) {
            // Reached when the due time is past the end but now is not. For example, due at 22:00
            // when it is now 20:00: subtracting 22h − 21h pulls it back to 21:00 the same day.
            date -= time - window.end
        }
        // Epoch milliseconds of the adjusted instant, taken from the UTC view so the number does
        // not depend on the device time zone.
        val timeInMillis = date.utc.unixMillisLong

        val type = trip.type
        val details = trip.details
        // Branches follow the declaration order of LocalNotificationType.
        val title = when (type.ordinal) {
            // Ordinals 0 and 1 share the same strings, and 8 and 12 give no title. Any ordinal
            // outside 0–12 throws. Reordering the enum's constants silently remaps every branch
            // here.
            0, 1 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_BID_UPGRADE_TITLE)
            2 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_CHECK_IN_DEPARTURE_TITLE)
            3 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_CHECK_IN_RETURN_TITLE)
            4 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_PREORDER_GOURMET_MEAL_TITLE)
            5 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_AIRPORT_TRANSFER_TITLE)
            6 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_HOTEL_CHECKOUT_TITLE)
            7 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_HOTEL_TRANSFER_TITLE)
            8, 12 -> null
            9 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_TRAVEL_INFORMATION_TITLE)
            10 -> {
                // Details of any other type fall back to a baggage-only list. When
                // UpsellCombination.from returns null, no title is produced for that set of
                // upsells.
                val upsells = (details as? UpsellNotificationDetails)?.upsells
                    ?: listOf(UpsellType.ADD_BAGGAGE)
                when (UpsellCombination.from(upsells)) {
                    null -> null
                    UpsellCombination.BAGGAGE_MEAL_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_MEAL_SEAT_TITLE)
                    UpsellCombination.BAGGAGE_MEAL ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_MEAL_TITLE)
                    UpsellCombination.BAGGAGE_SEATS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_SEATS_TITLE)
                    UpsellCombination.OPTION_PLUS_MEAL ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_MEAL_TITLE)
                    UpsellCombination.OPTION_PLUS_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_SEAT_TITLE)
                    UpsellCombination.OPTION_PLUS_BAGGAGE_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_BAGGAGE_SEAT_TITLE)
                    UpsellCombination.OPTION_PLUS_MEAL_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_MEAL_SEAT_TITLE)
                    UpsellCombination.MEAL_SEATS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_MEAL_SEATS_TITLE)
                    UpsellCombination.MEAL ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_MEAL_TITLE)
                    UpsellCombination.BAGGAGE ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_TITLE)
                    UpsellCombination.SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_SEAT_TITLE)
                    UpsellCombination.OPTION_PLUS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_TITLE)
                    UpsellCombination.BAGGAGE_MEAL_SEAT_OPTION_PLUS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_MEAL_SEAT_OPTION_PLUS_TITLE)
                }
            }
            11 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_WELCOME_SESSION_TITLE)
            else -> throw NoWhenBranchMatchedException()
        }
        // Mirrors the title mapping branch for branch, using the MESSAGE keys. A new type or
        // upsell combination must be added to both mappings.
        val message = when (type.ordinal) {
            0, 1 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_BID_UPGRADE_MESSAGE)
            2 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_CHECK_IN_DEPARTURE_MESSAGE)
            3 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_CHECK_IN_RETURN_MESSAGE)
            4 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_PREORDER_GOURMET_MEAL_MESSAGE)
            5 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_AIRPORT_TRANSFER_MESSAGE)
            6 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_HOTEL_CHECKOUT_MESSAGE)
            7 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_HOTEL_TRANSFER_MESSAGE)
            8, 12 -> null
            9 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_TRAVEL_INFORMATION_MESSAGE)
            10 -> {
                val upsells = (details as? UpsellNotificationDetails)?.upsells
                    ?: listOf(UpsellType.ADD_BAGGAGE)
                when (UpsellCombination.from(upsells)) {
                    null -> null
                    UpsellCombination.BAGGAGE_MEAL_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_MEAL_SEAT_MESSAGE)
                    UpsellCombination.BAGGAGE_MEAL ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_MEAL_MESSAGE)
                    UpsellCombination.BAGGAGE_SEATS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_SEATS_MESSAGE)
                    UpsellCombination.OPTION_PLUS_MEAL ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_MEAL_MESSAGE)
                    UpsellCombination.OPTION_PLUS_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_SEAT_MESSAGE)
                    UpsellCombination.OPTION_PLUS_BAGGAGE_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_BAGGAGE_SEAT_MESSAGE)
                    UpsellCombination.OPTION_PLUS_MEAL_SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_MEAL_SEAT_MESSAGE)
                    UpsellCombination.MEAL_SEATS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_MEAL_SEATS_MESSAGE)
                    UpsellCombination.MEAL ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_MEAL_MESSAGE)
                    UpsellCombination.BAGGAGE ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_MESSAGE)
                    UpsellCombination.SEAT ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_SEAT_MESSAGE)
                    UpsellCombination.OPTION_PLUS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_OPTION_PLUS_MESSAGE)
                    UpsellCombination.BAGGAGE_MEAL_SEAT_OPTION_PLUS ->
                        i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_UPSELLS_BAGGAGE_MEAL_SEAT_OPTION_PLUS_MESSAGE)
                }
            }
            11 -> i18N.translate(LocalizationKey.LOCAL_NOTIFICATION_WELCOME_SESSION_MESSAGE)
            else -> throw NoWhenBranchMatchedException()
        }

        // Builds the contents from the translated pair, with notificationKey as identifier, the
        // adjusted time, the debug flag and the original trip data.
        return ifAllNotNull(arrayOf(title, message)) { (notificationTitle, notificationMessage) ->
            NotificationContents(
                title = notificationTitle,
                message = notificationMessage,
                identifier = notificationKey,
                timeInMillis = timeInMillis,
                isInstant = isInstant,
                data = trip,
            )
        }
    }
}
