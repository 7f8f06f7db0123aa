package app.notices

import app.result.Result
import kotlinx.coroutines.flow.Flow

/** Where an alert shows: on the home screen or in the notifications centre (each keeps its own dismissals). */
enum class AlertLevelFilter { HOME, NOTIFICATION_CENTRE }

/** The alerts use case: the alerts to show where [AlertLevelFilter] says, their dismissal and their refresh. */
interface ConsentNavigator {
    /** Dismisses the alert there. */
    fun addAlert(alertViewData: AlertViewData, alertType: AlertLevelFilter)

    fun observeAlerts(alertType: AlertLevelFilter): Flow<Result<List<AlertViewData>>>

    suspend fun refreshAlerts()
}
