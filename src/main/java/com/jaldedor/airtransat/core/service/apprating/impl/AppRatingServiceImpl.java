/*
 * Decides whether to ask the user to rate the app, keeping its state in key-value storage across
 * launches. Each app start bumps a capped counter, a finished rating sets a done flag, and every
 * change recomputes the flag pushed through the observable. On construction the stored version
 * name is compared with the current one, and a change in major or minor version clears both
 * counter and flag so users are asked again.
 */
package com.jaldedor.airtransat.core.service.apprating.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.service.AppVersionService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.apprating.AppRatingService;
import com.jaldedor.airtransat.core.utils.StringUtils;

public class AppRatingServiceImpl implements AppRatingService {
    /**
     * The counter is clamped to this value, so the equality in the trigger check holds from the
     * second start onward.
     */
    private static final int NB_OF_APP_START_TO_TRIGGER_RATING = 2;

    /**
     * Starts at true, but the constructor immediately publishes the computed value over it.
     */
    private final SCRATCHObservableImpl<Boolean> shouldShowAppRatingObservable = new SCRATCHObservableImpl<>(true);

    private final SCRATCHKeyValueStorage keyValueStorage;
    private final AppVersionService appVersionService;

    public AppRatingServiceImpl(SCRATCHKeyValueStorage keyValueStorage, AppVersionService appVersionService) {
        this.keyValueStorage = keyValueStorage;
        this.appVersionService = appVersionService;

        checkVersionName();
        validateAppRatingTriggerConditions();
    }

    @Override
    public SCRATCHObservable<Boolean> shouldShowAppRating() {
        return shouldShowAppRatingObservable;
    }

    @Override
    public void onAppStarted() {
        // Example: a fresh install goes from 0 to 1 on the first start (no prompt), then to 2
        // (prompt); further starts stay at 2 until a rating or reset.
        keyValueStorage.putInt("appStartCount", Math.min(keyValueStorage.getInt("appStartCount", 0) + 1, NB_OF_APP_START_TO_TRIGGER_RATING));
        validateAppRatingTriggerConditions();
    }

    @Override
    public void ratingDone(int rating) {
        keyValueStorage.putBoolean("appRatingDone", true);
        validateAppRatingTriggerConditions();

        // The done flag is stored for any value; only ratings from 1 to 5 are sent to analytics.
        if (rating > 0 && rating <= 5) {
            Analytics.trackAppRating(rating);
        }
    }

    private void validateAppRatingTriggerConditions() {
        boolean hasRatingBeenDone = keyValueStorage.getBoolean("appRatingDone", false);
        int appStartCount = keyValueStorage.getInt("appStartCount", 0);

        boolean shouldShowAppRating = !hasRatingBeenDone && (appStartCount == NB_OF_APP_START_TO_TRIGGER_RATING);
        shouldShowAppRatingObservable.notifyEvent(shouldShowAppRating);
    }

    private void checkVersionName() {
        String currentVersionName = appVersionService.appVersionName();
        String currentVersionNameUser = keyValueStorage.getString("appVersionName", null);

        if (currentVersionNameUser != null && currentVersionName != null && !currentVersionName.equals(currentVersionNameUser)) {
            // check if major and minor version have changed
            boolean shouldReset =
                    (StringUtils.majorAndMinorVersion(currentVersionName) != null) &&
                    !StringUtils.majorAndMinorVersion(currentVersionName).equals(StringUtils.majorAndMinorVersion(currentVersionNameUser));

            if(shouldReset) {
                reset();
            }
        }

        keyValueStorage.putString("appVersionName", currentVersionName);
    }

    private void reset() {
        keyValueStorage.putBoolean("appRatingDone", false);
        keyValueStorage.putInt("appStartCount", 0);
        validateAppRatingTriggerConditions();
    }
}
