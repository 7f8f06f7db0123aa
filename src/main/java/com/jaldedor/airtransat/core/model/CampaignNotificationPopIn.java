/*
 * Abstract, serializable shape of a campaign notification pop-in: a required title and body, an
 * optional image URL, end date and call-to-action buttons, and an urgent flag.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class CampaignNotificationPopIn implements Serializable {
    @Nonnull
    public abstract String title();

    @Nonnull
    public abstract String body();

    @Nullable
    public abstract String imageUrl();

    /**
     * This is a boxed Boolean without a nullness annotation, so callers should allow for null.
     */
    public abstract Boolean urgent();

    @Nullable
    public abstract String endDate();

    @Nullable
    public abstract List<CampaignCTA> buttons();

    /**
     * Each button has a required title and URL.
     */
    public abstract static class CampaignCTA implements Serializable {
        @Nonnull
        public abstract String title();

        @Nonnull
        public abstract String url();
    }
}
