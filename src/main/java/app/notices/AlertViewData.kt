/*
 * Carries one alert's level, publish window and texts, and builds a spoken summary from a priority
 * string filled with the title stripped of markup.
 */
package app.notices

import app.ui.Timestamp
import app.i18n.I18n
import app.strings.StringKey
import app.models.types.AlertLevel

data class AlertViewData(
    val level: AlertLevel,
    val publishStartAt: Timestamp? = null,
    val isPublishStartAtDisplayed: Boolean,
    val publishEndAt: Timestamp? = null,
    val title: String,
    val description: String,
) {
    fun toAccessibleText(i18N: I18n): String {
        // Only HIGH picks the high-priority string; every other level falls back to the
        // low-priority one.
        val alertKey = when (level) {
            AlertLevel.HIGH -> StringKey.ALERT_HIGH_PRIORITY_ACCESSIBILITY
            else -> StringKey.ALERT_LOW_PRIORITY_ACCESSIBILITY
        }

        // Strip style blocks and markup tags from the title
        val simpleTitle = title
            .replace(Regex("<style>(.*?)</style>"), "")
            .replace(Regex("<(\"[^\"]*\"|'[^']*'|[^'\">])*>"), "")
            .trim()

        // Only the cleaned title is passed, under the key content; description and dates are left
        // out. For example, the title "<b>Strike</b> " becomes "Strike".
        return i18N.getString(
            alertKey,
            "content" to simpleTitle,
        )
    }

    /**
     * Every field prints unchanged.
     */
    override fun toString(): String =
        "AlertViewData(level=" + level + ", publishStartAt=" + publishStartAt +
            ", isPublishStartAtDisplayed=" + isPublishStartAtDisplayed + ", publishEndAt=" + publishEndAt +
            ", title=" + title + ", description=" + description + ")"
}
