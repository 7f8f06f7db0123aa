/*
 * A no-argument action that, when invoked, either files the alert or opens its details, chosen by
 * kind, and always returns Unit.
 */
package app.alerts2;

import app.notices.AlertLevelFilter;
import app.notices.AlertViewData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedConsentAction implements Function0<Unit> {
    public final int kind;
    public final AlertsViewModel policy;
    public final AlertViewData navigator;

    public DelayedConsentAction(final AlertsViewModel alertsUseCase, final AlertViewData consentNavigator, final int n) {
        kind = n;
        policy = alertsUseCase;
        navigator = consentNavigator;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 adds the alert at AlertLevelFilter.HOME through the alerts use case. Any other
        // kind, negative or larger, calls showAlertDetails on the view model instead.
        switch (kind) {
            default: {
                policy.showAlertDetails(navigator);
                return Unit.INSTANCE;
            }
            case 0: {
                policy.getAlertsUseCase().addAlert(navigator, AlertLevelFilter.HOME);
                return Unit.INSTANCE;
            }
        }
    }
}
