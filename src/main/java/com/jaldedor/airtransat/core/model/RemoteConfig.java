/*
 * Serializable, read-only view of remotely supplied app settings. Annotations mark the alert and
 * the featured-destination and entertainment sections as nullable, while the airline list, chatbot
 * flag, localNotificationsEnabledAtConfig and the redirect URL are declared non-null.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface RemoteConfig extends Serializable {
    @Nullable
    HomepageHeaderAlert homepageAlert();

    @Nonnull
    List<AirlineConfig> airlinesConfig();

    @Nullable
    FeaturedDestinationsConfig featuredDestinationsConfig();

    @Nullable
    EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig();

    @Nonnull
    Boolean showChatbot();

    @Nonnull
    String localNotificationsEnabledAtConfig();

    @Nonnull
    String completedCheckInRedirectUrl();
}
