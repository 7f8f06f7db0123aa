/*
 * Stores the user's preferences for notifications, locale, data collection, the campaign pop-in
 * and cached forecasts in a key-value store, and republishes changes through observables.
 * Notification switches first go through the push authorization flow of the notifications
 * controller. Each switch's final value is written to storage and then pushed to its observable.
 * Locale lookups resolve stored codes against a fixed ordered list and fall back to a default
 * derived from the device locale. The campaign pop-in and the forecast list are kept as serialized
 * strings and parsed again on each read, and an expired pop-in is removed when it is checked.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.controller.NotificationsSubscriberController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.viewdata.LocaleViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.LocaleViewDataImpl;
import com.jaldedor.airtransat.core.environment.Environment;
import com.jaldedor.airtransat.core.model.CampaignNotificationPopIn;
import com.jaldedor.airtransat.core.model.CampaignNotificationPopInMapper;
import com.jaldedor.airtransat.core.model.Country;
import com.jaldedor.airtransat.core.model.WeatherResponse;
import com.jaldedor.airtransat.core.model.WeatherResponseMapper;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.DateUtils;
import com.jaldedor.airtransat.core.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PreferenceControllerImpl implements PreferenceController {

    protected static final String PREFS_HAS_SEEN_WHATS_NEW_3_0 = "key_PREFS_WHATS_NEW_3_0";
    /**
     * The presence of this key, not its value, decides two things: whether the locale prompt is
     * shown and whether the install counts as new.
     */
    protected static final String PREFS_PREFERRED_LOCALE = "key_preferred_locale";
    protected static final String PREFS_PREFERRED_LOCALE_FALLBACK = "key_preferred_locale_fallback";
    protected static final String PREFS_PRESET_PREFERRED_LOCALE = "key_preset_preferred_locale";
    protected static final String PREFS_RECEIVE_PUSH_NOTIFICATIONS = "key_receive_push_notifications";
    protected static final String PREFS_RECEIVE_REMINDERS = "key_receive_reminders";
    protected static final String PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS = "key_receive_flight_status_notifications";
    protected static final String PREFS_ALLOW_DATA_COLLECTION = "key_allow_data_collection";
    protected static final String PREFS_DATA_COLLECTION_PROMPT_DISPLAYED = "key_data_collection_prompt_displayed";
    /**
     * Holds the pop-in serialized by CampaignNotificationPopInMapper; an empty or absent value
     * means there is no campaign.
     */
    protected static final String PREFS_CAMPAIGN_NOTIFICATION_POPIN_CONTENT = "key_data_campaign_notification_popin_content";
    /**
     * Holds the whole WeatherResponse serialized as a string; the entry for today is picked out on
     * each read.
     */
    protected static final String PREFS_FORECASTS = "key_data_forecasts";

    /**
     * One observable per notification switch; getObservableFor maps each
     * NotificationsPreferencesType to one of these, so every toggle path notifies the same shared
     * instance.
     */
    private final SCRATCHObservableImpl<Boolean> allowPushNotificationsObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<Boolean> allowRemindersObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<Boolean> allowFlightsStatusNotificationsObservable = new SCRATCHObservableImpl<>(true);
    /**
     * Only checkCampaignNotificationInStorage notifies this observable, so its last result stays
     * unset until that check has run at least once.
     */
    private final SCRATCHObservableImpl<CampaignNotificationPopIn> campaignObservable = new SCRATCHObservableImpl<>(true);

    /**
     * Assigned in the constructor from the value read from storage at construction time; later
     * updates come only through setPreferredLocale or setAllowDataCollection.
     */
    private final SCRATCHObservableImpl<LocaleViewData> preferredLocaleObservable;
    private final SCRATCHObservableImpl<Boolean> allowDataCollectionObservable;

    private final SCRATCHKeyValueStorage keyValueStorage;
    private final LocaleService localeService;
    private final NotificationsSubscriberController notificationsSubscriberController;
    private final Environment environment;
    private final DateFormatterService dateFormatterService;
    private final SCRATCHDateProvider dateProvider;

    /**
     * Error code carried by the rejected promise when the authorization status leads to no
     * decision.
     */
    private static final int INTERNAL_ERROR_CODE = 1010;

    /**
     * Order matters: getDefaultLocale returns the entries at index 0 and 1 as its last resort, and
     * its country scan takes the first entry whose code ends with the country. Inserting entries
     * before those first two would change the defaults.
     */
    private static final List<LocaleViewData> AVAILABLE_LOCALES = new ArrayList<>();
    static {
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Canada (CAD) - English", "en_CA", "en_CA"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Canada (CAD) - Français", "fr_CA", "fr_CA"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Colombie (USD) - English", "en_CO", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Costa Rica (USD) - English", "en_CR", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Cuba (CAD) - English", "en_CU", "en_CA"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Cuba (CAD) - Français", "fr_CU", "fr_CA"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Curaçao (USD) - English", "en_CW", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Dominican Republic (USD) - English", "en_DO", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Estados Unidos (USD) - Español", "es_US", "es_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Estados Unidos (USD) - Português", "pt_BR", "pt_PT"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("États-Unis (USD) - Français", "fr_MC", "fr_FR"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Guadeloupe (EUR) - Français", "fr_GP", "fr_FR"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Guadeloupe (USD) - English", "en_GP", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Haiti (CAD) - Français", "fr_HT", "fr_CA"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Haiti (USD) - English", "en_HT", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Honduras (USD) - English", "en_HN", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Jamaica (USD) - English", "en_JM", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Martinique (EUR) - Français", "fr_MQ", "fr_FR"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Martinique (USD) - English", "en_MQ", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Mexico (USD) - English", "en_MX", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Nicaragua (USD) - English", "en_NI", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Panama (USD) - English", "en_PA", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("Saint-Lucia (USD) - English", "en_LC", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("St-Maarten (USD) - English", "en_MF", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofAmerica("United States (USD) - English", "en_US", "en_US"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("België (EUR) - Nederlands", "nl_BE", "nl_BE"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Belgique (EUR) - Français", "fr_BE", "fr_BE"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Ceska Republika (EUR) - English", "cs_CZ", "cs_CZ"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Deutschland (EUR) - Deutsch", "de_DE", "de_DE"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("España (EUR) - Español", "es_ES", "es_ES"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("France (EUR) - Français", "fr_FR", "fr_FR"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Ireland (EUR) - English", "en_IE", "en_IE"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Italia (EUR) - Italiano", "it_IT", "it_IT"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Magyarország (EUR) - English", "hu_HU", "hu_HU"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Nederland (EUR) - Nederlands", "nl_NL", "nl_NL"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Österreich (EUR) - Deutsch", "de_AT", "de_AT"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Portugal (EUR) - Português", "pt_PT", "pt_PT"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Republika Hrvatska (CAD) - English", "en_HR", "en_CA"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Republika Hrvatska (EUR) - English", "hr_HR", "cs_CZ"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Schweiz (EUR) -  Deutsch", "de_CH", "de_CH"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Suisse (EUR) - Français", "fr_CH", "fr_CH"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("United Kingdom (GBP) - English", "en_GB", "en_GB"));
        AVAILABLE_LOCALES.add(LocaleViewDataImpl.ofEurope("Ελλάδα (EUR) - ελληνικά", "el_GR", "el_GR"));
    }

    /**
     * The dependencies must be assigned before the two observables are built, because
     * getPreferredLocale reads keyValueStorage, localeService and the static list, and
     * allowDataCollection reads environment; swapping those lines would dereference null fields.
     */
    public PreferenceControllerImpl(@Nonnull SCRATCHKeyValueStorage keyValueStorage, @Nonnull LocaleService localeService,
                                    @Nonnull NotificationsSubscriberController notificationsSubscriberController,
                                    @Nonnull Environment environment, @Nonnull DateFormatterService dateFormatterService,
                                    @Nonnull SCRATCHDateProvider dateProvider) {
        this.keyValueStorage = keyValueStorage;
        this.localeService = localeService;
        this.notificationsSubscriberController = notificationsSubscriberController;
        this.environment = environment;
        this.dateFormatterService = dateFormatterService;
        this.dateProvider = dateProvider;

        this.preferredLocaleObservable = new SCRATCHObservableImpl<>(true, getPreferredLocale());
        this.allowDataCollectionObservable = new SCRATCHObservableImpl<>(true, allowDataCollection());
    }

    /**
     * Runs the non-user-triggered permission check and syncs the three switches with its outcome.
     * Then, on a new install, it marks What's New as seen so a first-run user is not shown it. The
     * new-install test runs right away, while the subscribe callback may fire later.
     */
    @Override
    public void setupInitialState() {
        askForNotificationsPermissionsIfNeeded(false)
           .first()
           .subscribe((token, success) -> {
                   if (success) {
                       // Reading with a default of true and writing the value straight back makes
                       // sure the key exists, so later reads through allowPushNotifications no
                       // longer fall back to the controller's default setting.
                       boolean allowPushNotifications = keyValueStorage.getBoolean(PREFS_RECEIVE_PUSH_NOTIFICATIONS, true);
                       keyValueStorage.putBoolean(PREFS_RECEIVE_PUSH_NOTIFICATIONS, allowPushNotifications);
                       allowPushNotificationsObservable.notifyEvent(allowPushNotifications);

                       boolean allowReminders = keyValueStorage.getBoolean(PREFS_RECEIVE_REMINDERS, true);
                       keyValueStorage.putBoolean(PREFS_RECEIVE_REMINDERS, allowReminders);
                       allowRemindersObservable.notifyEvent(allowReminders);

                       boolean allowFlightStatusNotifications = keyValueStorage.getBoolean(PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS, true);
                       keyValueStorage.putBoolean(PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS, allowFlightStatusNotifications);
                       allowFlightsStatusNotificationsObservable.notifyEvent(allowFlightStatusNotifications);

                   } else {
                       // When permission is not granted, all three switches are forced off in
                       // storage and in their observables.
                       setAllSwitchValuesTo(false);
                   }
           });

        if (isNewInstallation()) {
            setWhatsNewAsSeen();
        }
    }

    /**
     * Writes the same value under all three notification keys and notifies each observable right
     * after its write. It is used both for the denial path and as the success callback after a
     * fresh permission request.
     */
    private void setAllSwitchValuesTo(boolean isChecked) {
        keyValueStorage.putBoolean(PREFS_RECEIVE_PUSH_NOTIFICATIONS, isChecked);
        allowPushNotificationsObservable.notifyEvent(isChecked);

        keyValueStorage.putBoolean(PREFS_RECEIVE_REMINDERS, isChecked);
        allowRemindersObservable.notifyEvent(isChecked);

        keyValueStorage.putBoolean(PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS, isChecked);
        allowFlightsStatusNotificationsObservable.notifyEvent(isChecked);
    }
    /**
     * Takes only the first emitted authorization status and chains it into the permission
     * decision. The resulting observable yields true or false, or comes from a rejected promise
     * when no decision can be made.
     */
    private SCRATCHObservable<Boolean> askForNotificationsPermissionsIfNeeded(boolean triggeredByUser) {
        return SCRATCHPromise.fromSingle(notificationsSubscriberController.pushNotificationsStatusObservable().first())
                .onSuccessReturn(status -> {
                    return requestNotificationsPermissionAndNotifyIfNeeded(status, triggeredByUser);
                });
    }

    /**
     * Maps the current authorization status to a granted flag. For example, AUTHORIZED resolves to
     * true at once. DENIED resolves to false, and when the user triggered it the phone settings
     * are offered too. NOT_DETERMINED with userTriggered shows the system request.
     */
    private SCRATCHPromise<Boolean> requestNotificationsPermissionAndNotifyIfNeeded(
            NotificationsSubscriberController.PushNotificationsAuthorizationStatus authorizationStatus, boolean userTriggered) {
        if (authorizationStatus == NotificationsSubscriberController.PushNotificationsAuthorizationStatus.NOT_DETERMINED) {
            if (userTriggered) {
                // After the system request, AUTHORIZED maps to true and any other status to false,
                // and that result is also applied to every switch through setAllSwitchValuesTo.
                return SCRATCHPromise.fromSingle(notificationsSubscriberController.requestNotificationsPermissionsObservable().first())
                        .onSuccessReturn(newAuthorizationStatus -> SCRATCHPromise
                                .resolved(newAuthorizationStatus == NotificationsSubscriberController.PushNotificationsAuthorizationStatus.AUTHORIZED))
                        .onSuccess(this::setAllSwitchValuesTo);
            }
        } else if (authorizationStatus == NotificationsSubscriberController.PushNotificationsAuthorizationStatus.AUTHORIZED) {
            return SCRATCHPromise.resolved(true);
        } else if (authorizationStatus == NotificationsSubscriberController.PushNotificationsAuthorizationStatus.DENIED) {
            if (userTriggered) {
                notificationsSubscriberController.askToOpenPhonePermissionsSettings();
            }
            return SCRATCHPromise.resolved(false);
        }

        // Reached for NOT_DETERMINED when not triggered by the user, and for any status other than
        // the three tested above.
        return SCRATCHPromise.rejected(new SCRATCHError(INTERNAL_ERROR_CODE, "Notifications authorization is not determined"));
    }

    /**
     * Unlike the private path, this always issues the system permission request, whatever the
     * current status is, and takes the first resulting status.
     */
    @Override
    public SCRATCHObservable<Boolean> requestNotificationsPermissionIfNeeded() {
        return SCRATCHPromise.fromSingle(notificationsSubscriberController.requestNotificationsPermissionsObservable().first())
                .onSuccessReturn(newAuthorizationStatus -> SCRATCHPromise
                        .resolved(newAuthorizationStatus == NotificationsSubscriberController.PushNotificationsAuthorizationStatus.AUTHORIZED))
                .onSuccess(granted -> {
                    // When granted, each switch keeps its stored choice (true if none) and is
                    // written back. When refused, all switches are turned off.
                    if(granted){
                        boolean allowPushNotifications = keyValueStorage.getBoolean(PREFS_RECEIVE_PUSH_NOTIFICATIONS, true);
                        keyValueStorage.putBoolean(PREFS_RECEIVE_PUSH_NOTIFICATIONS, allowPushNotifications);
                        allowPushNotificationsObservable.notifyEvent(allowPushNotifications);

                        boolean allowReminders = keyValueStorage.getBoolean(PREFS_RECEIVE_REMINDERS, true);
                        keyValueStorage.putBoolean(PREFS_RECEIVE_REMINDERS, allowReminders);
                        allowRemindersObservable.notifyEvent(allowReminders);

                        boolean allowFlightStatusNotifications = keyValueStorage.getBoolean(PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS, true);
                        keyValueStorage.putBoolean(PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS, allowFlightStatusNotifications);
                        allowFlightsStatusNotificationsObservable.notifyEvent(allowFlightStatusNotifications);
                    }else{
                        setAllSwitchValuesTo(false);
                    }
                });
    }

    @Override
    public SCRATCHObservable<Boolean> allowPushNotificationsObservable() {
        return allowPushNotificationsObservable;
    }

    /**
     * The three public setters differ only in the NotificationsPreferencesType they pass to the
     * shared toggle logic.
     */
    @Override
    public SCRATCHObservable<Boolean> setAllowPushNotifications(boolean allowPushNotifications) {
        return didToggleNotificationsPreferenceFor(NotificationsPreferencesType.PUSH_NOTIFICATIONS, allowPushNotifications);
    }

    @Override
    public SCRATCHObservable<Boolean> allowRemindersObservable() {
        return allowRemindersObservable;
    }

    @Override
    public SCRATCHObservable<Boolean> setAllowReminders(boolean allowReminders) {
        return didToggleNotificationsPreferenceFor(NotificationsPreferencesType.REMINDERS, allowReminders);
    }

    @Override
    public SCRATCHObservable<Boolean> allowFlightStatusNotificationsObservable() {
        return allowFlightsStatusNotificationsObservable;
    }

    @Override
    public SCRATCHObservable<Boolean> allowDataCollectionObservable() {
        return allowDataCollectionObservable;
    }

    @Override
    public SCRATCHObservable<Boolean> setAllowFlightStatusNotifications(boolean allowFlightStatusNotifications) {
        return didToggleNotificationsPreferenceFor(NotificationsPreferencesType.FLIGHT_STATUS_NOTIFICATIONS, allowFlightStatusNotifications);
    }

    /**
     * Returns the shared observable for the type at once; the new value may arrive on it later.
     * Enabling waits for the user-triggered permission flow and stores whatever it yields. For
     * example, a DENIED status stores false even though true was requested. Disabling needs no
     * permission.
     */
    private SCRATCHObservable<Boolean> didToggleNotificationsPreferenceFor(NotificationsPreferencesType preferenceType, boolean allowToReceiveNotifications) {
        final SCRATCHObservableImpl<Boolean> observable = getObservableFor(preferenceType);
        if (allowToReceiveNotifications) {
            askForNotificationsPermissionsIfNeeded(true).first().subscribe(new SCRATCHObservable.Callback<Boolean>() {
                @Override
                public void onEvent(@Nonnull SCRATCHObservable.Token token, Boolean success) {
                    // The stored value is the permission outcome, not the requested value, so
                    // storage and the observable agree with what the system allows.
                    keyValueStorage.putBoolean(getKeyValueStoreKeyFor(preferenceType), success);
                    if (observable != null) {
                        observable.notifyEvent(success);
                    }
                }
            });
        } else {
            // Turning a switch off is written and published right away, with no permission round
            // trip.
            keyValueStorage.putBoolean(getKeyValueStoreKeyFor(preferenceType), false);
            if (observable != null) {
                observable.notifyEvent(false);
            }
        }

        return observable;
    }

    /**
     * Each of the three enum constants has its own case, so the default branch is not reached with
     * the current enum.
     */
    private String getKeyValueStoreKeyFor(NotificationsPreferencesType type) {
        switch (type) {
            case PUSH_NOTIFICATIONS:
                return PREFS_RECEIVE_PUSH_NOTIFICATIONS;
            case REMINDERS:
                return PREFS_RECEIVE_REMINDERS;
            case FLIGHT_STATUS_NOTIFICATIONS:
                return PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS;
            default:
                return "";
        }
    }

    /**
     * Like the key lookup, this covers all three constants, and the null checks at the call sites
     * guard only the default branch.
     */
    private SCRATCHObservableImpl<Boolean> getObservableFor(NotificationsPreferencesType type) {
        switch (type) {
            case PUSH_NOTIFICATIONS:
                return allowPushNotificationsObservable;
            case REMINDERS:
                return allowRemindersObservable;
            case FLIGHT_STATUS_NOTIFICATIONS:
                return allowFlightsStatusNotificationsObservable;
            default:
                return null;
        }
    }

    /**
     * True until setPreferredLocale has stored a locale code; a stored code that is not in the
     * list still counts as chosen.
     */
    @Override
    public boolean shouldPromptLocaleSelection() {
        return !keyValueStorage.contains(PREFS_PREFERRED_LOCALE);
    }

    @Override
    public boolean shouldPromptWhatsNew() {
        return !keyValueStorage.contains(PREFS_HAS_SEEN_WHATS_NEW_3_0);
    }

    /**
     * Prompts only when the environment requires approval, collection is not yet allowed, and the
     * prompt has not been marked as shown. When approval is not required, this is always false.
     */
    @Override
    public boolean shouldPromptDataCollection() {
        return dataCollectionApprovalRequired() && !allowDataCollection() && !dataCollectionPromptDisplayed();
    }

    /**
     * Uses the same key test as shouldPromptLocaleSelection, so it becomes false only once a
     * preferred locale has been saved.
     */
    private boolean isNewInstallation() {
        return !keyValueStorage.contains(PREFS_PREFERRED_LOCALE);
    }

    @Override
    public void setWhatsNewAsSeen() {
        keyValueStorage.putBoolean(PREFS_HAS_SEEN_WHATS_NEW_3_0, true);
    }

    @Override
    public SCRATCHObservable<LocaleViewData> getPreferredLocaleObservable() {
        return preferredLocaleObservable;
    }

    /**
     * Looks the stored code up in AVAILABLE_LOCALES by exact string match. An absent code, or one
     * no longer in the list, falls back to the device-derived default.
     */
    @Override
    public LocaleViewData getPreferredLocale() {
        String locale = keyValueStorage.getString(PREFS_PREFERRED_LOCALE, null);
        if (locale != null) {
            for(LocaleViewData availableLocale : AVAILABLE_LOCALES) {
                if (availableLocale.locale().equals(locale)) {
                    return availableLocale;
                }
            }
        }

        return getDefaultLocale();
    }

    /**
     * Resolves the preset code, kept apart from the chosen locale, against the same list and falls
     * back to the device default in the same way.
     */
    @Override
    public LocaleViewData getPresetPreferredLocale() {
        String searchLocale = keyValueStorage.getString(PREFS_PRESET_PREFERRED_LOCALE, null);
        if (searchLocale != null) {
            for(LocaleViewData availableLocale : AVAILABLE_LOCALES) {
                if (availableLocale.locale().equals(searchLocale)) {
                    return availableLocale;
                }
            }
        }

        return getDefaultLocale();
    }

    /**
     * Stores only the code, not the fallback, and notifies no observable; it does not count as
     * choosing a locale for shouldPromptLocaleSelection.
     */
    @Override
    public void setPresetPreferredLocale(LocaleViewData localeViewData) {
        keyValueStorage.putString(PREFS_PRESET_PREFERRED_LOCALE, localeViewData.locale());
    }

    /**
     * Tries, in order: an exact match on the device locale, then a country match, then a language
     * rule. For example, device "fr_CA" matches index 1 exactly, while "ja_JP" matches nothing and
     * falls through to index 0.
     */
    private LocaleViewData getDefaultLocale() {
        String deviceLocale = localeService.locale();
        for(LocaleViewData availableLocale : AVAILABLE_LOCALES) {
            if (availableLocale.locale().equals(deviceLocale)) {
                return availableLocale;
            }
        }

        // Parsed only after the exact match fails, to get the country and language parts for the
        // looser checks.
        Locale locale = LocaleUtils.fromString(deviceLocale);
        String country = locale.getCountry();
        for(LocaleViewData availableLocale : AVAILABLE_LOCALES) {
            // The country match takes the first list entry whose code ends with the device
            // country. For example, device "it_CH" gives "de_CH". An empty country is skipped
            // here, so the language check below decides the default.
            if (!country.isEmpty() && availableLocale.locale().endsWith(country)) {
                return availableLocale;
            }
        }

        // Language is the last resort, when the country is empty or matches no entry. For example,
        // device "fr" picks index 1 and any other language picks index 0.
        int defaultLocaleIndex;
        if ("fr".equals(locale.getLanguage())) {
            // Default: Canada French
            defaultLocaleIndex = 1;
        } else {
            //Default: Canada English
            defaultLocaleIndex = 0;
        }

        return AVAILABLE_LOCALES.get(defaultLocaleIndex);
    }

    /**
     * Saves both the code and its fallback, then publishes the entry. Saving here also ends the
     * new-install state and the locale prompt.
     */
    @Override
    public void setPreferredLocale(LocaleViewData localeViewData) {
        keyValueStorage.putString(PREFS_PREFERRED_LOCALE, localeViewData.locale());
        keyValueStorage.putString(PREFS_PREFERRED_LOCALE_FALLBACK, localeViewData.fallbackLocale());
        preferredLocaleObservable.notifyEvent(localeViewData);
    }

    /**
     * Callers receive the shared static list itself.
     */
    @Override
    public List<LocaleViewData> availableLocales() {
        return AVAILABLE_LOCALES;
    }

    @Override
    public boolean areBookPackagesAndHotelsAllowed() {
        return isFromCanada();
    }

    @Override
    public boolean areExcursionsDisplayed() {
        return isFromCanada();
    }

    @Override
    public boolean areDestinationsDisplayed() {
        return isFromCanada();
    }

    @Override
    public boolean isFeaturedDestinationsDisplayed() {
        return isFromCanada();
    }

    /**
     * Compares the country part of the preferred locale code, ignoring case, with Canada's "CA".
     * For example, "fr_CA" gives true and "fr_CU" gives false. The feature flags above all derive
     * from this one check.
     */
    @Override
    public boolean isFromCanada() {
        LocaleViewData localeViewData = getPreferredLocale();
        Locale locale = LocaleUtils.fromString(localeViewData.locale());
        return (Locale.CANADA.getCountry().equalsIgnoreCase(locale.getCountry()));
    }

    /**
     * Before setupInitialState writes the key, these three getters fall back to the notifications
     * controller's default setting instead of true.
     */
    @Override
    public boolean allowPushNotifications() {
        return keyValueStorage.getBoolean(PREFS_RECEIVE_PUSH_NOTIFICATIONS, notificationsSubscriberController.defaultNotificationsSetting());
    }

    @Override
    public boolean allowReminders() {
        return keyValueStorage.getBoolean(PREFS_RECEIVE_REMINDERS, notificationsSubscriberController.defaultNotificationsSetting());
    }

    @Override
    public boolean allowFlightStatusNotifications() {
        return keyValueStorage.getBoolean(PREFS_RECEIVE_FLIGHT_STATUS_NOTIFICATIONS, notificationsSubscriberController.defaultNotificationsSetting());
    }

    /**
     * Maps each locale entry to its country and drops duplicates as judged by Country's own
     * equality, so a country listed with several languages appears once.
     */
    @Override
    public List<Country> availableCountries() {
        return Stream.of(AVAILABLE_LOCALES)
                .map(new Function<LocaleViewData, Country>() {
                    @Override
                    public Country apply(LocaleViewData value) {
                        return value.country();
                    }
                })
                .distinct()
                .toList();
    }

    @Override
    public Country getPreferredCountry() {
        return getPreferredLocale().country();
    }

   @Override
   public boolean dataCollectionPromptDisplayed() {
      return keyValueStorage.getBoolean(PREFS_DATA_COLLECTION_PROMPT_DISPLAYED, false);
   }

   @Override
   public void markDataCollectionPromptDisplayed() {
      keyValueStorage.putBoolean(PREFS_DATA_COLLECTION_PROMPT_DISPLAYED, true);
   }

   /**
    * With nothing stored, collection counts as allowed exactly when the environment does not
    * require approval.
    */
   @Override
   public boolean allowDataCollection() {
      return keyValueStorage.getBoolean(PREFS_ALLOW_DATA_COLLECTION, !dataCollectionApprovalRequired());
   }

   /**
    * Writes first and then notifies, so a subscriber that reads allowDataCollection during the
    * event sees the new value.
    */
   @Override
   public void setAllowDataCollection(boolean allowDataCollection) {
      keyValueStorage.putBoolean(PREFS_ALLOW_DATA_COLLECTION, allowDataCollection);
       allowDataCollectionObservable.notifyEvent(allowDataCollection);
   }

   @Override
   public boolean dataCollectionApprovalRequired() {
      return environment.dataCollectionApprovalRequired();
   }

    /**
     * Startup pop-ups are allowed once any required data-collection prompt has been shown and no
     * campaign pop-in is currently published. The campaign part depends on a campaign check having
     * run earlier.
     */
    @Override
    public boolean startupPopupsEnabled() {
        return (!dataCollectionApprovalRequired() || dataCollectionPromptDisplayed()) && campaignObservable.getLastResult() == null;
    }

   /**
    * Re-reads storage on every call, so each subscriber gets a freshly checked value and an
    * expired pop-in is purged before the observable is returned.
    */
   @Override
   public SCRATCHObservable<CampaignNotificationPopIn> campaignNotificationPopInObservable(){
       checkCampaignNotificationInStorage();
       return campaignObservable;
   }

   /**
    * Publishes null for an empty store, otherwise parses the stored JSON and checks its expiry. A
    * pop-in with no end date never expires.
    */
   private void checkCampaignNotificationInStorage() {
       String content = keyValueStorage.getString(PREFS_CAMPAIGN_NOTIFICATION_POPIN_CONTENT, "");
       SCRATCHLogger.d("PREF_CONTROLLER", "popin content: " + content);
       if (content.equals("")) {
           campaignObservable.notifyEvent(null);
           return;
       }
       CampaignNotificationPopInMapper mapper = new CampaignNotificationPopInMapper();
       MinimalJsonRootNode rootNode = new MinimalJsonRootNode(content);
       CampaignNotificationPopIn popIn = mapper.mapObject(rootNode);

       if (popIn.endDate() == null) {
           campaignObservable.notifyEvent(popIn);
       } else {
           Date endDate = dateFormatterService.convertToDateWithMinutes(popIn.endDate());
           // An end date already in the past relative to the provider's now publishes null and
           // deletes the entry, so the next check takes the empty-string path.
           if (SCRATCHDateUtils.isInThePast(dateProvider.now(), endDate)) {
               campaignObservable.notifyEvent(null);
               keyValueStorage.remove(PREFS_CAMPAIGN_NOTIFICATION_POPIN_CONTENT);
           } else {
               campaignObservable.notifyEvent(popIn);
           }
       }
   }

    /**
     * A null argument clears the stored pop-in. Either way the re-check at the end publishes the
     * result, so the observable and startupPopupsEnabled update at once.
     */
    @Override
    public void setCampaignNotificationPopIn(@Nullable CampaignNotificationPopIn popIn) {
        if (popIn == null) {
            keyValueStorage.remove(PREFS_CAMPAIGN_NOTIFICATION_POPIN_CONTENT);
        } else {
            CampaignNotificationPopInMapper mapper = new CampaignNotificationPopInMapper();
            String content = mapper.objectToString(popIn);
            keyValueStorage.putString(PREFS_CAMPAIGN_NOTIFICATION_POPIN_CONTENT, content);
        }
        checkCampaignNotificationInStorage();
    }

    /**
     * Returns null when nothing is stored or no entry is dated today; otherwise it parses the
     * whole stored response on each call.
     */
    @Override
    public WeatherResponse.Forecast getTodaysForecast() {
        String content = keyValueStorage.getString(PREFS_FORECASTS, "");
        SCRATCHLogger.d("PREF_CONTROLLER", "forecasts content: " + content);
        if (content.equals("")) {
            return null;
        }
        WeatherResponseMapper mapper = new WeatherResponseMapper();
        MinimalJsonRootNode rootNode = new MinimalJsonRootNode(content);
        WeatherResponse weatherResponse = mapper.mapObject(rootNode);

        return filterForecast(weatherResponse.forecast());
    }

    /**
     * Matches each forecast's date string exactly against today's short ISO 8601 date from the
     * date provider and returns the first match.
     */
    private WeatherResponse.Forecast filterForecast(@Nonnull List<WeatherResponse.Forecast> forecasts) {
        String today = DateUtils.getTodayDateInShortISO8601(dateProvider);
        for (WeatherResponse.Forecast item : forecasts) {
            if (item.date().equals(today)) {
                return item;
            }
        }
        return null;
    }

    /**
     * A null response deletes the cache, so getTodaysForecast then returns null; otherwise the
     * serialized response replaces any earlier one.
     */
    @Override
    public void saveForecastList(@Nullable WeatherResponse weatherResponse) {
        if (weatherResponse == null) {
            keyValueStorage.remove(PREFS_FORECASTS);
        } else {
            WeatherResponseMapper mapper = new WeatherResponseMapper();
            String content = mapper.objectToString(weatherResponse);
            keyValueStorage.putString(PREFS_FORECASTS, content);
        }
    }

    /**
     * Selects both the storage key and the observable used by the shared toggle logic; a new
     * constant would need a case in both switch methods.
     */
    enum NotificationsPreferencesType {
        PUSH_NOTIFICATIONS,
        REMINDERS,
        FLIGHT_STATUS_NOTIFICATIONS,
    }
}
