package app.notices;

import app.alerts2.AppearSubsequentContinuation;
import flow.Flow;

public interface ConsentNavigator {
    /**
     * Both navigate and observeConsents are parameterised by an AlertLevelFilter.
     */
    void navigate(AlertViewData viewData, AlertLevelFilter filter);

    Flow observeConsents(AlertLevelFilter filter);

    Object fetch(AppearSubsequentContinuation continuation);
}
