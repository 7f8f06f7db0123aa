package app.debug;

import gb.Unit;

import app.notices.AlertLevelFilter;

import app.notices.AlertsHandler;

import app.coroutines.AlertsHandlerImpl;

import app.components3.CardState;

import app.components3.SnackbarType;

import app.support.CoroutineScope;

import tb.Action;

/**
 * Debug action: mode 0 resets hidden home alerts, 1 notification centre alerts, anything else
 * consent data. Each branch then shows an information snackbar in the given scope.
 */
public final class ResetAlertsAction implements Action {
    public final int mode;
    public final DebugViewModel settings;
    public final CoroutineScope scope;

    public ResetAlertsAction(DebugViewModel settings, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DebugViewModel hComponent = this.settings;
                AlertsHandler hUseCase = hComponent.debugUseCase;
                AlertLevelFilter hCategory = AlertLevelFilter.HOME;
                // The cast requires debugUseCase to be an AlertsHandlerImpl; any other
                // AlertsHandler throws ClassCastException.
                AlertsHandlerImpl hImpl = (AlertsHandlerImpl) hUseCase;
                hImpl.trackDismissedAlerts(hCategory);
                CardState.Companion hState = CardState.companion;
                SnackbarType hType = SnackbarType.INFORMATION;
                CoroutineScope hScope = this.scope;
                // The handler argument differs per branch (1 here, 0 and 2 below); keep each
                // paired with its branch.
                DebugActionHandler hAction = new DebugActionHandler(hComponent, 1);
                String hTitle = "Alertes (Accueil)";
                String hMessage = "Les alertes cachées de l'accueil ont été réinitialisées";
                CardState.Companion.show(hState, hTitle, hMessage, hType, 0L, hScope, hAction, 24);
                return Unit.INSTANCE;
            case 1:
                DebugViewModel nComponent = this.settings;
                AlertsHandler nUseCase = nComponent.debugUseCase;
                AlertLevelFilter nCategory = AlertLevelFilter.NOTIFICATION_CENTRE;
                AlertsHandlerImpl nImpl = (AlertsHandlerImpl) nUseCase;
                nImpl.trackDismissedAlerts(nCategory);
                CardState.Companion nState = CardState.companion;
                SnackbarType nType = SnackbarType.INFORMATION;
                CoroutineScope nScope = this.scope;
                DebugActionHandler nAction = new DebugActionHandler(nComponent, 0);
                String nTitle = "Alertes (Centre de Notifications)";
                String nMessage = "Les alertes cachées du centre de notifications ont été réinitialisées";
                CardState.Companion.show(nState, nTitle, nMessage, nType, 0L, nScope, nAction, 24);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 lands here and resets consent data; the message asks the
            // user to restart the app.
            default:
                DebugViewModel cComponent = this.settings;
                AlertsHandler cUseCase = cComponent.debugUseCase;
                AlertsHandlerImpl cImpl = (AlertsHandlerImpl) cUseCase;
                cImpl.oneTrustWrapper.resetConsentData();
                CardState.Companion cState = CardState.companion;
                SnackbarType cType = SnackbarType.INFORMATION;
                CoroutineScope cScope = this.scope;
                DebugActionHandler cAction = new DebugActionHandler(cComponent, 2);
                String cTitle = "Consentement";
                String cMessage = "Les données de consentement ont été réinitialisées. Veuillez redémarrer l'application";
                CardState.Companion.show(cState, cTitle, cMessage, cType, 0L, cScope, cAction, 24);
                return Unit.INSTANCE;
        }
    }
}
