/*
 * Fetches remote config over HTTP and fans each section out into its own observable, which the
 * getters return or read from. When the fetch fails, it falls back to the last config stored as
 * JSON in key-value storage. Each config that gets published is written back to that storage as
 * JSON, so the next failed load has something to use. Until loadRemoteConfig has delivered a
 * config, the direct getters return their defaults or null.
 */
package com.jaldedor.airtransat.core.service.config;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.model.AirlineConfig;
import com.jaldedor.airtransat.core.model.EntertainmentTilesDisplayConfig;
import com.jaldedor.airtransat.core.model.EntertainmentTilesDisplayConfigImpl;
import com.jaldedor.airtransat.core.model.FeaturedDestinationsConfig;
import com.jaldedor.airtransat.core.model.HomepageHeaderAlert;
import com.jaldedor.airtransat.core.model.RemoteConfig;
import com.jaldedor.airtransat.core.model.RemoteConfigMapper;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class RemoteConfigServiceImpl implements RemoteConfigService {
    /**
     * Storage key for the JSON copy of the last config that was applied.
     */
    private static final String CACHED_CONFIG_KEY = "cached_config";

    private final SCRATCHKeyValueStorage keyValueStorage;
    private final HttpRemoteConfigService httpRemoteConfigService;

    private final SCRATCHObservableImpl<Boolean> featuredDestinationsActiveObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<List<Integer>> featuredDestinationsIdsObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<HomepageHeaderAlert> homepageHeaderAlertObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<EntertainmentTilesDisplayConfig> entertainmentTilesDisplayConfigObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<String> localNotificationsEnabledAtObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<List<AirlineConfig>> airlinesObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<Boolean> showChatbotObservable = new SCRATCHObservableImpl<>(true);
    /**
     * Seeded with a default URL, so completedCheckInRedirectUrl is non-null even before any config
     * has loaded.
     */
    private final SCRATCHObservableImpl<String> completedCheckInRedirectUrlObservable = new SCRATCHObservableImpl<>(true, "https://www.airline.example");

    /**
     * Package-private constructor; RemoteConfigServiceImpl_ItchProvider in the same package
     * creates instances.
     */
    RemoteConfigServiceImpl(@Nonnull HttpRemoteConfigService httpRemoteConfigService,
                            @Nonnull SCRATCHKeyValueStorage keyValueStorage) {
        this.httpRemoteConfigService = httpRemoteConfigService;
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public SCRATCHObservable<Boolean> isFeaturedDestinationsActiveObservable() {
        return featuredDestinationsActiveObservable;
    }

    @Override
    public SCRATCHObservable<HomepageHeaderAlert> homepageAlert() {
        return homepageHeaderAlertObservable;
    }

    @Override
    public List<Integer> featuredDestinationsIds() {
        // Returns null until a loaded config contains a featured-destinations section.
        return featuredDestinationsIdsObservable.getLastResult();
    }

    @Override
    public EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig() {
        EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig = entertainmentTilesDisplayConfigObservable.getLastResult();
        // Falls back to an empty builder-made config when no entertainment section has been
        // published.
        return entertainmentTilesDisplayConfig == null ? EntertainmentTilesDisplayConfigImpl.builder().build() : entertainmentTilesDisplayConfig;
    }

    @Override
    public SCRATCHObservable<String> localNotificationEnabledAtObservable() {
        return localNotificationsEnabledAtObservable;
    }

    @Override
    public SCRATCHObservable<List<AirlineConfig>> airlines() {
        return airlinesObservable;
    }

    @Override
    public SCRATCHObservable<Boolean> showChatbot() {
        return showChatbotObservable;
    }

    @Nonnull
    @Override
    public String completedCheckInRedirectUrl() {
        // The seeded default covers this until a config brings its own URL; a null URL in the
        // config never replaces it.
        return completedCheckInRedirectUrlObservable.getLastResult();
    }

    @Override
    public void loadRemoteConfig() {
        SCRATCHOperation<RemoteConfig> remoteConfigLoadOperation = httpRemoteConfigService.fetchRemoteConfig();
        // The subscription is made before start and takes only the first finish event, so the
        // handler runs once per load.
        remoteConfigLoadOperation.didFinishEvent().first().subscribe((token, result) -> {
            RemoteConfig remoteConfig = null;

            // A null result and an unsuccessful result are treated alike and both lead to the
            // cached copy.
            if (result == null || !result.isSuccess()) {
                // Fall back to the last config stored on a successful load
                final String cachedConfig = keyValueStorage.getString(CACHED_CONFIG_KEY, null);

                if(cachedConfig != null) {
                    remoteConfig = RemoteConfigMapper.toObject(SCRATCHConfiguration.createNewJsonParser().parse(cachedConfig).getObject());
                }
            } else {
                remoteConfig = result.getSuccessValue();
            }

            // Sections that may be absent are published only when present, so an earlier value
            // survives a config that lacks them. The notification time, airlines and chatbot flag
            // are published even when null.
            if(remoteConfig != null) {
                FeaturedDestinationsConfig featuredDestinationsConfig = remoteConfig.featuredDestinationsConfig();
                if (featuredDestinationsConfig != null) {
                    // The IDs and the active flag come from the same section and are always
                    // published together.
                    featuredDestinationsIdsObservable.notifyEvent(featuredDestinationsConfig.ids());
                    featuredDestinationsActiveObservable.notifyEvent(featuredDestinationsConfig.active());
                }
                if (remoteConfig.entertainmentTilesDisplayConfig() != null) {
                    entertainmentTilesDisplayConfigObservable.notifyEvent(remoteConfig.entertainmentTilesDisplayConfig());
                }
                HomepageHeaderAlert homepageHeaderAlert = remoteConfig.homepageAlert();
                if (homepageHeaderAlert != null) {
                    homepageHeaderAlertObservable.notifyEvent(homepageHeaderAlert);
                }
                localNotificationsEnabledAtObservable.notifyEvent(remoteConfig.localNotificationsEnabledAtConfig());
                airlinesObservable.notifyEvent(remoteConfig.airlinesConfig());
                showChatbotObservable.notifyEvent(remoteConfig.showChatbot());
                // The config is cached even when it came from the cache, since the same applied
                // config is simply written back.
                keyValueStorage.putString(CACHED_CONFIG_KEY, RemoteConfigMapper.fromObject(remoteConfig).toString());
                if (remoteConfig.completedCheckInRedirectUrl() != null) {
                    completedCheckInRedirectUrlObservable.notifyEvent(remoteConfig.completedCheckInRedirectUrl());
                }
            } else {
                // With neither a fresh nor a cached config, only these two observables get a
                // value: an empty list and an empty string. Subscribers therefore still receive an
                // event.
                airlinesObservable.notifyEvent(Collections.emptyList());
                localNotificationsEnabledAtObservable.notifyEvent("");
            }
        });

        // Started only after the listener is attached, so the completion event cannot be missed.
        remoteConfigLoadOperation.start();
    }
}
