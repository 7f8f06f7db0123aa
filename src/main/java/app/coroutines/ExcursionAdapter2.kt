/*
 * Turns server alerts into view data, keeping only those whose publish window contains the current
 * time and dropping entries with equal hash codes.
 */
package app.coroutines

import app.flight3.AlertsQuery
import app.notices.AlertViewData
import app.datetime.DateTimeProvider
import app.datetime.currentTimestamp

class ExcursionAdapter2(
    private val adapterHelpers: DateTimeProvider
) {
    fun adapt(alerts: List<AlertsQuery.Data.Alerts.Result>): List<AlertViewData> {
        val applicableAlerts = alerts.filter {
            // The timestamp is read again for each alert, so alerts in one call can be compared
            // against slightly different instants.
            val now = adapterHelpers.currentTimestamp()
            val startAt = it.publishStartAt
            val endAt = it.publishEndAt
            val isValid = if (startAt != null && endAt != null) {
                // The start is inclusive and the end exclusive: with start 10, end 20 and now 20
                // the alert is dropped.
                startAt <= now && now < endAt
            } else if (startAt != null) {
                now >= startAt
            } else if (endAt != null) {
                now < endAt
            } else true
            isValid
        }
        return applicableAlerts.map {
            AlertViewData(
                level = it.level,
                publishStartAt = it.publishStartAt,
                isPublishStartAtDisplayed = it.isPublishStartAtDisplayed,
                publishEndAt = it.publishEndAt,
                title = it.title,
                description = it.content,
            )
        }.distinctBy { it.hashCode() }
    }
}
