package app.notices

import kotlinx.coroutines.flow.Flow

/**
 * The alerts and debug switches as the debug panel works them: the two debug-mode flags it shows on its toggles, and
 * the reset of the alerts the user hid on one screen.
 */
interface AlertsHandler {
    val dismissedAlertsFlow: Flow<Boolean>
    val dismissedCentreAlertsFlow: Flow<Boolean>
    fun trackDismissedAlerts(alertLevelFilter: AlertLevelFilter)
}
