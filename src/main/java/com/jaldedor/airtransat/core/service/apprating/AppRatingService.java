/*
 * Contract for deciding when to prompt for an app rating, fed by app starts and completed ratings.
 */
package com.jaldedor.airtransat.core.service.apprating;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface AppRatingService {
    SCRATCHObservable<Boolean> shouldShowAppRating();
    void ratingDone(int rating);
    void onAppStarted();
}
