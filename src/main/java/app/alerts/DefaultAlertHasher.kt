/*
 * Builds an alert hash string by folding the level name, both timestamps, title and content with
 * multiplier 31, where a null timestamp adds 0.
 */
package app.alerts

import app.models.types.AlertLevel
import app.trips.timeline.AlertHasher
import app.ui.Timestamp

class DefaultAlertHasher : AlertHasher {
    override fun computeHash(
        level: AlertLevel,
        firstTimestamp: Timestamp?,
        secondTimestamp: Timestamp?,
        title: String,
        content: String
    ): String {
        var result = level.name.hashCode()
        // The second timestamp is folded before the first, so swapping them changes the result.
        result = 31 * result + (secondTimestamp?.hashCode() ?: 0)
        result = 31 * result + (firstTimestamp?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        return result.toString()
    }
}
