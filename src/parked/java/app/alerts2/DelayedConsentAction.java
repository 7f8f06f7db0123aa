package app.alerts2;

import app.notices.AlertLevelFilter;
import app.notices.AlertViewData;
import core.Unit;
import functions.Action;

/**
 * kind 0 navigates with the HOME filter; any other value shows the alert details.
 */
public final class DelayedConsentAction implements Action {
    public final int kind;
    public final AlertsViewModel policy;
    public final AlertViewData navigator;

    public DelayedConsentAction(final AlertsViewModel alertsUseCase, final AlertViewData consentNavigator, final int n) {
        kind = n;
        policy = alertsUseCase;
        navigator = consentNavigator;
    }

    @Override
    public final Object invoke() {
        // Every kind except 0 falls to default, so unexpected values show details instead of
        // failing.
        switch (kind) {
            default: {
                policy.showAlertDetails(navigator);
                return Unit.INSTANCE;
            }
            case 0: {
                policy.alertsUseCase.navigate(navigator, AlertLevelFilter.HOME);
                return Unit.INSTANCE;
            }
        }
    }
}
