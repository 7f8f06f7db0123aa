/*
 * Passes app rating requests straight to the rating service, with no state or logic of its own.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.AppRatingController;
import com.jaldedor.airtransat.core.service.apprating.AppRatingService;

public class AppRatingControllerImpl implements AppRatingController {
    private final AppRatingService appRatingService;

    public AppRatingControllerImpl(AppRatingService appRatingService) {
        this.appRatingService = appRatingService;
    }

    /**
     * The observable comes from the service as is, so its timing and values are the service's.
     * ratingDone likewise forwards the int with no range check.
     */
    @Override
    public SCRATCHObservable<Boolean> shouldShowAppRating() {
        return appRatingService.shouldShowAppRating();
    }

    @Override
    public void ratingDone(int ratingDone) {
        appRatingService.ratingDone(ratingDone);
    }

}
