/*
 * Supplies a fixed DeviceInfo: English locale with language code "en", Android platform, country
 * "CA", a "wifi" connection, online and debug both true, start time zero, version "1.0.109", and
 * empty strings for app name, app id, device id, build, user id and region. Nothing reads the real
 * device, so every instance reports the same values.
 */
package app.config;

import app.flight3.DeviceInfo;

import app.models.types.PlatformType;

import datetime.format.AppLanguage;

public final class DefaultConfig implements DeviceInfo {
    public final AppLanguage locale = AppLanguage.ENGLISH;
    public final PlatformType platform = PlatformType.ANDROID;
    /**
     * Unlike locale and platform, which use field initializers, this is assigned in the
     * constructor. All three are final, so they cannot change after construction.
     */
    public final String languageCode;

    public DefaultConfig() {
        languageCode = "en";
    }

    @Override
    public final long getStartTime() {
        // Zero is returned on every call, so anything measuring elapsed time from this value
        // counts from the epoch.
        return 0L;
    }

    @Override
    public final boolean isDebug() {
        return true;
    }

    @Override
    public final PlatformType getPlatform() {
        return this.platform;
    }

    @Override
    public final String getAppName() {
        return "";
    }

    @Override
    public final String getAppId() {
        return "";
    }

    @Override
    public final String getDeviceId() {
        return "";
    }

    @Override
    public final String getBuild() {
        return "";
    }

    @Override
    public final String getVersion() {
        return "1.0.109";
    }

    @Override
    public final boolean isOnline() {
        return true;
    }

    @Override
    public final String getConnectionType() {
        return "wifi";
    }

    @Override
    public final AppLanguage getLocale() {
        return this.locale;
    }

    @Override
    public final String getUserId() {
        return "";
    }

    @Override
    public final String getLanguageCode() {
        return this.languageCode;
    }

    @Override
    public final String getCountryCode() {
        return "CA";
    }

    @Override
    public final String getRegion() {
        return "";
    }
}
