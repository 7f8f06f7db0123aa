package app.trips.timeline

/** The local notifications scheduled for the device's trips; a trip's jobs are removed by its key (the trip id). */
interface LocalNotificationRepository {
    suspend fun removeNotificationJob(key: String)
}
