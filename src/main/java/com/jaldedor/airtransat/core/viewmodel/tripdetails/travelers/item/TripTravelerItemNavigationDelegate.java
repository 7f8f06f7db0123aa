package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item;

import javax.annotation.Nonnull;

/**
 * Delegate class to handle trip traveler item view model navigation
 */
public interface TripTravelerItemNavigationDelegate {
    /**
     * Closes the traveler item screen.
     */
    void close();

    /**
     * Opens a web view with the given title and URL; neither may be null.
     */
    void navigateToWebview(@Nonnull String title, @Nonnull String url);
}
