/*
 * Declares the platform-specific factories that Bootstrap calls during startup, each method
 * exactly once. Bootstrap registers every returned object as a singleton under the method's return
 * type, except the two storage path strings, which become property values in its
 * ItchPropertyResolver. The environment is requested first, and its URL getters supply the
 * remaining property values.
 */
package com.jaldedor.airtransat.core.bootstrap;

import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.jaldedor.airtransat.core.controller.NotificationsSubscriberController;
import com.jaldedor.airtransat.core.environment.Environment;
import com.jaldedor.airtransat.core.model.Platform;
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

/**
 * Interface to implement in order to bootstrap the SDK. All instances created by
 * this Bootstrapper will be added to the ITCH Scope.
 */
public interface Bootstrapper {

    /**
     * Called first; the result is registered, passed to LocaleUrls.initialize and read for every
     * URL property.
     */
    Environment createEnvironment();

    Platform platform();

    AppVersionService createAppVersionService();

    LocationService createLocationService();

    NotificationSchedulerService createNotificationSchedulerService();

    AssetsService createAssetsService();

    DateFormatterService createDateFormatterService();

    StorageService createStorageService();

    /**
     * Bound to Const.LOCAL_STORAGE_BASE_PATH in the property resolver rather than registered as a
     * singleton.
     */
    String getStorageBasePath();

    /**
     * Bound to Const.TEMP_STORAGE_BASE_PATH in the same way.
     */
    String getStorageTempPath();

    /**
     * Called right after the environment, before the property resolver is built, but registered
     * later with the other services.
     */
    LocaleService createLocaleService();

    LocalizationService createLocalizationService();

    CompareService createCompareService();

    NotificationsSubscriberController createNotificationsSubscriberController();

    FirebaseAnalyticsTracker createFirebaseAnalyticsTracker();

    /**
     * The network, operation and dispatch queues are registered under separate types, so returning
     * one object that implements all three serves each type.
     */
    SCRATCHNetworkQueue createNetworkQueue();

    SCRATCHOperationQueue createOperationQueue();

    SCRATCHDispatchQueue createDispatchQueue();

    /**
     * Registered last, after the debug service.
     */
    UIDispatchQueue createUIDispatchQueue();

    SCRATCHHttpRequestFactory createHttpRequestFactory();

    SCRATCHTimer.Factory createTimerFactory();

    SCRATCHConnectivityService createConnectivityService();

    SCRATCHKeyValueStorage createKeyValueStorage();

    DebugService createDebugService();
}
