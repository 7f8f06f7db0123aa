/*
 * Holds user settings that are read synchronously and, for several of them, also through
 * observables: locale, country, notification and reminder flags, content feature switches, data
 * collection consent, campaign pop-ins, the what's-new prompt and a stored weather forecast. The
 * setters for flight status, push and reminders return observable Boolean outcomes. The setters
 * for locale, data collection and what's-new return nothing.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.LocaleViewData;
import com.jaldedor.airtransat.core.model.CampaignNotificationPopIn;
import com.jaldedor.airtransat.core.model.Country;
import com.jaldedor.airtransat.core.model.WeatherResponse;

import java.util.List;

import javax.annotation.Nullable;

public interface PreferenceController
{
    // General
    List<LocaleViewData> availableLocales();

    boolean shouldPromptLocaleSelection();

    /**
     * A preset locale is kept apart from the preferred locale below, with its own getter and
     * setter.
     */
    LocaleViewData getPresetPreferredLocale();

    void setPresetPreferredLocale(LocaleViewData localeViewData);

    SCRATCHObservable<LocaleViewData> getPreferredLocaleObservable();

    LocaleViewData getPreferredLocale();

    void setPreferredLocale(LocaleViewData localeViewData);

    List<Country> availableCountries();

    boolean isFromCanada();

    Country getPreferredCountry();

    boolean allowFlightStatusNotifications();

    SCRATCHObservable<Boolean> allowFlightStatusNotificationsObservable();

    /**
     * Has the same signature as in DeviceController; the result observable carries a Boolean
     * outcome.
     */
    SCRATCHObservable<Boolean> setAllowFlightStatusNotifications(boolean allowNotifications);

    boolean allowPushNotifications();

    SCRATCHObservable<Boolean> allowPushNotificationsObservable();

    SCRATCHObservable<Boolean> setAllowPushNotifications(boolean allowNotifications);

    boolean allowReminders();
    
    SCRATCHObservable<Boolean> allowRemindersObservable();

    SCRATCHObservable<Boolean> setAllowReminders(boolean allow);

    boolean isFeaturedDestinationsDisplayed();

    boolean areExcursionsDisplayed();

    boolean areDestinationsDisplayed();

    boolean areBookPackagesAndHotelsAllowed();
    // Data Collection
    boolean allowDataCollection();

    SCRATCHObservable<Boolean> allowDataCollectionObservable();

    void setAllowDataCollection(boolean allowDataCollection);

    boolean dataCollectionApprovalRequired();

    boolean dataCollectionPromptDisplayed();

    void markDataCollectionPromptDisplayed();

    boolean shouldPromptDataCollection();

    // Campaign Notifications
    SCRATCHObservable<CampaignNotificationPopIn> campaignNotificationPopInObservable();

    /**
     * Accepts null, and campaignNotificationPopInObservable above emits the same type.
     */
    void setCampaignNotificationPopIn(@Nullable CampaignNotificationPopIn campaignNotificationPopIn);

    boolean startupPopupsEnabled();

    boolean shouldPromptWhatsNew();

    void setWhatsNewAsSeen();

    void setupInitialState();

    SCRATCHObservable<Boolean> requestNotificationsPermissionIfNeeded();

    /**
     * May return null, so callers must check before use; the weather response is stored through
     * saveForecastList, which also accepts null.
     */
    @Nullable WeatherResponse.Forecast getTodaysForecast();

    void saveForecastList(@Nullable WeatherResponse weatherResponse);
}
