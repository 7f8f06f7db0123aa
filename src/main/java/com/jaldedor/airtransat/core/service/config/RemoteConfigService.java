/*
 * Contract for remote configuration. A load call fetches the config, and the values are then
 * exposed either as observables for sections that change over time or as direct getters that
 * return the latest value.
 */
package com.jaldedor.airtransat.core.service.config;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.AirlineConfig;
import com.jaldedor.airtransat.core.model.EntertainmentTilesDisplayConfig;
import com.jaldedor.airtransat.core.model.HomepageHeaderAlert;

import java.util.List;

import javax.annotation.Nonnull;

public interface RemoteConfigService {
    void loadRemoteConfig();

    List<Integer> featuredDestinationsIds();

    SCRATCHObservable<Boolean> isFeaturedDestinationsActiveObservable();

    SCRATCHObservable<HomepageHeaderAlert> homepageAlert();

    EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig();

    SCRATCHObservable<String> localNotificationEnabledAtObservable();

    SCRATCHObservable<List<AirlineConfig>> airlines();

    SCRATCHObservable<Boolean> showChatbot();

    /**
     * Must never return null; implementations need a default value for when no config has loaded.
     */
    @Nonnull String completedCheckInRedirectUrl();
}
