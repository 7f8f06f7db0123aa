package app.alerts

import app.trips.timeline.DebugRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import proto.encoding.api.SharedPrefsStore

/**
 * The debug panel's switches, kept in the app's settings under "i18n_debug_mode_enabled" and
 * "reminders_debug_mode_enabled" (the panel writes both the flag and the setting); the panel's country override and
 * offers date are read from [settings] too.
 */
class DebugFlagsRepository(val settings: SharedPrefsStore) : DebugRepository {
    val preferences: SharedPrefsStore get() = settings

    val i18nDebugMode = MutableStateFlow(settings.getBoolean("i18n_debug_mode_enabled", false))

    val remindersDebugMode = MutableStateFlow(settings.getBoolean("reminders_debug_mode_enabled", false))

    /** Reminders debug mode schedules the local reminders now. */
    override val instantLocalNotifications: Flow<Boolean> get() = remindersDebugMode
}
