package app.trips.timeline

import app.models.types.AlertLevel
import app.ui.Timestamp

/** The alerts' data: what the server publishes and what the user dismissed. */
interface AlertsRepository

/** The key a dismissed alert is remembered by. */
interface AlertHasher {
    fun computeHash(level: AlertLevel, firstTimestamp: Timestamp?, secondTimestamp: Timestamp?, title: String, content: String): String
}
