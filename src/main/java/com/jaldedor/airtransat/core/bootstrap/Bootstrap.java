/*
 * Wires the core dependency scope at startup, all inside the constructor. It calls every
 * Bootstrapper method once, registering each returned object as a singleton in the shared
 * CoreScope under its interface type, and adds library defaults such as the JSON parser, header
 * provider, hardware local storage and system date provider. Environment URLs and the two storage
 * paths are not registered directly but exposed through an ItchPropertyResolver keyed by Const
 * property names. Bundled translations are then loaded and a locale applied; an IOException
 * becomes a RuntimeException that propagates out of the constructor.
 */
package com.jaldedor.airtransat.core.bootstrap;

import com.dralanor.circumflex.JsonLocalizedStringSource;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.credential.SCRATCHSyncHeaderProvider;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHSystemDateProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.MapperRegistryConfigurator;
import com.jaldedor.airtransat.core.Const;
import com.jaldedor.airtransat.core.controller.NotificationsSubscriberController;
import com.jaldedor.airtransat.core.environment.Environment;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.model.locale.LocaleUrls;
import com.jaldedor.airtransat.core.service.AppVersionService;
import com.jaldedor.airtransat.core.service.AssetsService;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.analytics.FirebaseAnalyticsTracker;
import com.jaldedor.airtransat.core.service.comparison.CompareService;
import com.jaldedor.airtransat.core.service.debug.DebugService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.notifications.NotificationSchedulerService;
import com.jaldedor.airtransat.core.service.operation.UIDispatchQueue;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class Bootstrap {

    /**
     * Every registration goes to this shared scope, not to a scope owned by this instance.
     */
    private final ItchScope scope = CoreScope.get();

    public Bootstrap(Bootstrapper bootstrapper) {
        // Inject environment
        Environment environment = bootstrapper.createEnvironment();
        // The environment is registered before anything else, and LocaleUrls receives it directly
        // rather than looking it up.
        scope.addSingleton(Environment.class, environment);
        LocaleUrls.initialize(environment);

        // Initialize mappers
        new MapperRegistryConfigurator().addToScope(scope);

        // Instantiate services
        LocaleService localeService = bootstrapper.createLocaleService();

        // Add services in SCOPE

        // Itch hints property
        ItchPropertyResolver propertyResolver = ItchSimplePropertyResolver.builder()
            // URLs
            .add(Const.JALDEDOR_BASE_URL_PROPERTY, environment.jaldedorBaseUrl())
            .add(Const.BOOKINGS_BASE_URL_PROPERTY, environment.bookingsBaseUrl())
            .add(Const.AIR_JALDEDOR_API_BASE_URL_PROPERTY, environment.airJaldedorApiBaseUrl())
            .add(Const.REMOTE_CONFIG_BASE_URL, environment.remoteConfigBaseUrl())
            .add(Const.REMOTE_CONFIG_FILE, environment.remoteConfigFile())
            .add(Const.TIMELINE_BASE_URL, environment.timelineBaseUrl())
            .add(Const.EBINDER_BASE_URL, environment.jaldedorEbinderBaseUrl())
            .add(Const.JALDEDOR_API_BASE_URL_PROPERTY, environment.jaldedorApiBaseUrl())
            .add(Const.WEATHER_API_BASE_URL_PROPERTY, environment.weatherApiBaseUrl())

            // Storage locations
            .add(Const.LOCAL_STORAGE_BASE_PATH, bootstrapper.getStorageBasePath())
            .add(Const.TEMP_STORAGE_BASE_PATH, bootstrapper.getStorageTempPath())
            .build();
        // Registered before the services; code injected later looks up values by key, e.g.
        // Const.TIMELINE_BASE_URL yields environment.timelineBaseUrl(), while the storage paths
        // come from the bootstrapper, not the environment.
        scope.addSingleton(ItchPropertyResolver.class, propertyResolver);

        // Provider services
        scope.addSingleton(AppVersionService.class, bootstrapper.createAppVersionService());
        scope.addSingleton(Platform.class, bootstrapper.platform());
        scope.addSingleton(NotificationSchedulerService.class, bootstrapper.createNotificationSchedulerService());
        scope.addSingleton(LocationService.class, bootstrapper.createLocationService());
        scope.addSingleton(AssetsService.class, bootstrapper.createAssetsService());
        // localeService was created before the resolver was built but is only registered here.
        scope.addSingleton(LocaleService.class, localeService);
        scope.addSingleton(DateFormatterService.class, bootstrapper.createDateFormatterService());
        scope.addSingleton(StorageService.class, bootstrapper.createStorageService());

        // Connectivity
        scope.addSingleton(SCRATCHNetworkQueue.class, bootstrapper.createNetworkQueue());
        // JaldedorExecutorQueue implements the network, operation and dispatch queue interfaces,
        // so one instance can fill all three of these slots.
        scope.addSingleton(SCRATCHOperationQueue.class, bootstrapper.createOperationQueue());
        scope.addSingleton(SCRATCHDispatchQueue.class, bootstrapper.createDispatchQueue());
        scope.addSingleton(SCRATCHHttpRequestFactory.class, bootstrapper.createHttpRequestFactory());

        scope.addSingleton(SCRATCHTimer.Factory.class, bootstrapper.createTimerFactory());
        scope.addSingleton(SCRATCHConnectivityService.class, bootstrapper.createConnectivityService());
        scope.addSingleton(SCRATCHKeyValueStorage.class, bootstrapper.createKeyValueStorage());
        // These defaults are created here rather than by the bootstrapper, so a Bootstrapper
        // implementation cannot replace them.
        scope.addSingleton(SCRATCHJsonParser.class, SCRATCHConfiguration.createNewJsonParser());
        scope.addSingleton(SCRATCHJsonFactory.class, SCRATCHConfiguration.jsonFactory());
        scope.addSingleton(SCRATCHHttpHeaderProvider.class, new SCRATCHSyncHeaderProvider());
        scope.addSingleton(SCRATCHLocalStorage.class, new SCRATCHHardwareLocalStorage());

        // Controllers
        scope.addSingleton(LocalizationService.class, bootstrapper.createLocalizationService());
        scope.addSingleton(CompareService.class, bootstrapper.createCompareService());
        scope.addSingleton(NotificationsSubscriberController.class, bootstrapper.createNotificationsSubscriberController());

        // Analytics
        scope.addSingleton(FirebaseAnalyticsTracker.class, bootstrapper.createFirebaseAnalyticsTracker());

        // Default date provider
        scope.addSingleton(SCRATCHDateProvider.class, new SCRATCHSystemDateProvider());

        // Debug
        scope.addSingleton(DebugService.class, bootstrapper.createDebugService());

        // UI Operation Queue
        scope.addSingleton(UIDispatchQueue.class, bootstrapper.createUIDispatchQueue());

        // Load translations
        final JsonLocalizedStringSource source = new JsonLocalizedStringSource();
        // The path is absolute from the classpath root, and try-with-resources closes the stream
        // whether or not loading succeeds.
        try (InputStream inputStream = Bootstrap.class.getResourceAsStream("/translations.json")) {
            source.load(inputStream);
        } catch (IOException e) {
            // Wrapping keeps the constructor free of checked exceptions and makes a failed load
            // stop startup.
            throw new RuntimeException(e);
        }
        // The source is registered only after loading succeeds.
        scope.addSingleton(LocalizedStringSource.class, source);

        // Always read translations from bundled file at startup and apply locale.
        final String selectedLocale = Locale.getDefault().getLanguage().contains(Const.KEY_LOCALE_FRENCH)
                ? Const.KEY_LOCALE_FRENCH
                : "en";
        // A default language of "fr" selects "fr"; "de" or "en" selects "en"; the check uses
        // contains, not equals.
        source.setCurrentLocale(selectedLocale);

    }

}
