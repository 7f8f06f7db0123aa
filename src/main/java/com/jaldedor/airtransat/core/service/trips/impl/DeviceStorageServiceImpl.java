/*
 * Keeps device-level settings as strings in StorageService under fixed keys, with each getter and
 * setter reading or writing one key directly. The device UUID is created on first request and
 * saved, so later calls return the same value. The campaign-notification flag is stored as text
 * and read back as a nullable Boolean so that "never set" can be told apart from false.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;

import java.util.UUID;

import javax.annotation.Nullable;

public class DeviceStorageServiceImpl implements DeviceStorageService {
    private final StorageService storageService;

    /**
     * Package-private, so instances are meant to be created by the provider in this package.
     */
    DeviceStorageServiceImpl(StorageService storageService) {
        this.storageService = storageService;
    }

    @Override
    public String getDeviceUUID() {
        // The first call generates and saves a random UUID, and every later call loads that saved
        // value.
        if (!storageService.exist("deviceUUID")) {
            String uuid = UUID.randomUUID().toString();
            storageService.save("deviceUUID", uuid, 0L);
            return uuid;
        }
        return storageService.load("deviceUUID");
    }

    @Override
    public String getFirebaseRegistrationId() {
        return storageService.load("firebaseId");
    }

    @Override
    public void setFirebaseRegistrationId(String firebaseId) {
        storageService.save("firebaseId", firebaseId, 0L);
    }

    @Override
    public String getFirebaseRegistrationIdLastAttempt() {
        return storageService.load("firebaseIdLastAttempt");
    }

    @Override
    public void setFirebaseRegistrationIdLastAttempt(String firebaseIdLastAttempt) {
        storageService.save("firebaseIdLastAttempt", firebaseIdLastAttempt, 0L);
    }

    @Override
    public String getLanguage() {
        return storageService.load("language");
    }

    @Override
    public void setLanguage(String language) {
        storageService.save("language", language, 0L);
    }

    @Override
    public String getLocale() {
        return storageService.load("locale");
    }

    @Override
    public void setLocale(String locale) {
        storageService.save("locale", locale, 0L);
    }

    @Override
    public void setAllowCampaignNotification(boolean allow) {
        storageService.save("allowCampaignNotification", String.valueOf(allow), 0L);
    }

    @Nullable
    @Override
    public Boolean getAllowCampaignNotification() {
        if (!storageService.exist("allowCampaignNotification")) {
            // Null means the user never chose; callers must handle it separately from false.
            return null;
        }
        // Boolean.valueOf gives true only for "true", ignoring case, so any other stored text
        // reads as false.
        return Boolean.valueOf(storageService.load("allowCampaignNotification"));
    }
}
