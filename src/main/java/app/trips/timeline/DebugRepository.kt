package app.trips.timeline

import kotlinx.coroutines.flow.Flow

/** The debug switches the app's jobs read: whether local reminders fire at once instead of at their time. */
interface DebugRepository {
    val instantLocalNotifications: Flow<Boolean>
}
