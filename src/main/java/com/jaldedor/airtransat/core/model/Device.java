/*
 * Read-only accessors for a device record: identifiers, language, platform, country code and a
 * campaign-notification flag.
 */
package com.jaldedor.airtransat.core.model;

public interface Device {
    String id();

    String firebaseRegistrationId();

    String deviceUniqueId();

    String language();

    String platform();

    String countryCode();

    boolean campaignNotificationAllowed();
}
