/*
 * Gathers the app's shared constants: tab indexes and keys, property names under which Bootstrap
 * registers environment URLs and storage paths in its ItchPropertyResolver, KEY_ names, deep-link
 * parameter names, PDF file type values and the names used for the boarding pass JavaScript
 * bridge.
 */
package com.jaldedor.airtransat.core;

public final class Const {
    public static final int LODGING_TAB_INDEX = 1;
    public static final int TRANSPORT_TAB_INDEX = 0;
    public static final String LODGING_TAB_KEY = "lodging";
    public static final String TRANSPORT_TAB_KEY = "flights";

    /**
     * The property-name constants are lookup keys, not URLs; Bootstrap binds each to an
     * Environment getter, so "weatherApiBaseUrl" resolves to environment.weatherApiBaseUrl(), and
     * names without the _PROPERTY suffix, such as EBINDER_BASE_URL, play the same role.
     */
    public static final String WEATHER_API_BASE_URL_PROPERTY = "weatherApiBaseUrl";

    public static final long TIMELINE_DOCUMENT_MAX_AGE_IN_HOURS = 3;

    public static final String JALDEDOR_IATA_CODE = "TS";

    public static final String JALDEDOR_BASE_URL_PROPERTY = "jaldedorBaseUrl";

    public static final String BOOKINGS_BASE_URL_PROPERTY = "bookingsBaseUrl";

    public static final String AIR_JALDEDOR_API_BASE_URL_PROPERTY = "airJaldedorApiBaseUrl";

    public static final String REMOTE_CONFIG_BASE_URL = "remoteConfigBaseUrl";

    public static final String REMOTE_CONFIG_FILE = "remoteConfigFile";

    public static final String TIMELINE_BASE_URL = "timelineBaseUrl";

    public static final String EBINDER_BASE_URL = "ebinderBaseUrl";

    public static final String JALDEDOR_API_BASE_URL_PROPERTY = "jaldedorApiBaseUrl";
    /**
     * These two are property names too, bound by Bootstrap to the Bootstrapper's storage base and
     * temp paths, whereas OFFLINE_DOCUMENTS_PATH is a literal relative path.
     */
    public static final String LOCAL_STORAGE_BASE_PATH = "LOCAL_STORAGE_BASE_PATH";
    public static final String TEMP_STORAGE_BASE_PATH = "TEMP_STORAGE_BASE_PATH";
    public static final String OFFLINE_DOCUMENTS_PATH = "files/offline_documents";

    public static final String KEY_VERSION_NAME = "appVersionName";
    public static final String KEY_LOCALE = "locale";
    public static final String KEY_DEVICE_UUID = "deviceUUID";
    public static final String KEY_FIREBASE_ID = "firebaseId";
    public static final String KEY_FIREBASE_ID_LAST_ATTEMPT = "firebaseIdLastAttempt";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_SUBSCRIBED_NEWSLETTER = "subscribedNewsletter";
    public static final String KEY_ALLOW_CAMPAIGN_NOTIFICATION = "allowCampaignNotification";
    public static final String KEY_APP_RATING_DONE = "appRatingDone";
    public static final String KEY_APP_START_COUNT = "appStartCount";
    public static final String KEY_SELECTED_BRIEFING_SESSION = "selectedBriefingSession";
    /**
     * Bootstrap selects "fr" when the default language contains this value and "en" otherwise.
     */
    public static final String KEY_LOCALE_FRENCH = "fr";

    /**
     * Deep-link query parameters use one-letter names: the action parameter carries a value such
     * as addTrip, and l, f, r and d carry the trip fields.
     */
    public static final String DEEP_LINK_ACTION = "a";
    public static final String DEEP_LINK_ACTION_ADD_TRIP = "addTrip";
    public static final String DEEP_LINK_ADD_TRIP_LAST_NAME = "l";
    public static final String DEEP_LINK_ADD_TRIP_FIRST_NAME = "f";
    public static final String DEEP_LINK_ADD_TRIP_RESERVATION_NUMBER = "r";
    public static final String DEEP_LINK_ADD_TRIP_DATE = "d";
    public static final String COMPLETED_CHECK_IN_DEFAULT_REDIRECT_URL = "https://www.airtransat.com";

    public static final String PDF_FILE_EXTENSION = ".pdf";
    public static final String PDF_MIME_TYPE = "application/pdf";

    public static final String BOARDING_PASS_JS_INTERFACE = "BoardingPassJSInterface";
    public static final String BOARDING_PASS_JS_WRAPPER_NAME = "nativeAppCommunication";
    public static final String BOARDING_PASS_JS_WRAPPER_METHOD = "sendMBPData";

    /**
     * Private constructor keeps this final holder class from being instantiated.
     */
    private Const() { }
}
