/*
 * Runs one debug action chosen by mode: 0 and 1 call trackDismissedAlerts with the home or
 * notification-centre filter, and any other mode clears the consent wrapper's SDK data. Each mode
 * then shows an information snackbar in scope.
 */
package app.debug

import app.components3.CardState
import app.components3.SnackbarType
import app.coroutines.AlertsHandlerImpl
import app.notices.AlertLevelFilter
import kotlinx.coroutines.CoroutineScope

class ResetAlertsAction(
    val settings: DebugViewModel,
    val scope: CoroutineScope,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException unless the view model's debug use case is an
        // AlertsHandlerImpl.
        val impl = settings.debugUseCase as AlertsHandlerImpl
        when (mode) {
            0 -> {
                impl.trackDismissedAlerts(AlertLevelFilter.HOME)
                // Each mode gives onShow a different DebugActionHandler kind: 1 here, 0 for mode
                // 1, 2 otherwise.
                CardState.show("Alertes (Accueil)", "Les alertes cachées de l'accueil ont été réinitialisées",
                    SnackbarType.INFORMATION, coroutineScope = scope, onShow = DebugActionHandler(settings, 1))
            }
            1 -> {
                impl.trackDismissedAlerts(AlertLevelFilter.NOTIFICATION_CENTRE)
                CardState.show("Alertes (Centre de Notifications)",
                    "Les alertes cachées du centre de notifications ont été réinitialisées",
                    SnackbarType.INFORMATION, coroutineScope = scope, onShow = DebugActionHandler(settings, 0))
            }
            else -> {
                impl.oneTrustWrapper.clearSdkData()
                CardState.show("Consentement",
                    "Les données de consentement ont été réinitialisées. Veuillez redémarrer l'application",
                    SnackbarType.INFORMATION, coroutineScope = scope, onShow = DebugActionHandler(settings, 2))
            }
        }
    }
}
