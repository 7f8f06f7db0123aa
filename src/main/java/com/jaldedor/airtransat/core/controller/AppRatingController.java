/*
 * Pairs an observable Boolean that decides whether rating is shown with a callback taking the
 * integer rating given.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface AppRatingController
{
    SCRATCHObservable<Boolean> shouldShowAppRating();

    void ratingDone(int rating);
}
