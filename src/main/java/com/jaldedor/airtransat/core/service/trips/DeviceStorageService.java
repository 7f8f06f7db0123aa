/*
 * Stores per-device settings: identifier, language, locale, Firebase registration token and its
 * last attempt, and the campaign notification opt-in.
 */
package com.jaldedor.airtransat.core.service.trips;

import javax.annotation.Nullable;

public interface DeviceStorageService {
    /**
     * Can return null, so callers must check before unboxing. The setter takes a primitive.
     */
    @Nullable
    Boolean getAllowCampaignNotification();
    String getDeviceUUID();
    String getFirebaseRegistrationId();
    String getLanguage();
    String getLocale();
    String getFirebaseRegistrationIdLastAttempt();
    void setFirebaseRegistrationId(String token);
    void setFirebaseRegistrationIdLastAttempt(String lastAttemptDate);
    void setAllowCampaignNotification(boolean value);
    void setLanguage(String language);
    void setLocale(String locale);

}
