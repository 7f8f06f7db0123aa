/*
 * Registers the seven Device properties as SCRATCHModelProperty constants with their getter and
 * setter names and value classes. It collects them in a fixed, unmodifiable list that is passed to
 * SCRATCHBaseModelMeta for each DeviceImpl it wraps. Unlike the attributes DeviceMapper writes,
 * this list includes id. The static block runs after the field initializers, so every list entry
 * is non-null.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DeviceMeta extends SCRATCHBaseModelMeta<DeviceImpl> {
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty("id", "id", "setId", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> firebaseRegistrationId = new SCRATCHModelProperty("firebaseRegistrationId", "firebaseRegistrationId", "setFirebaseRegistrationId", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> deviceUniqueId = new SCRATCHModelProperty("deviceUniqueId", "deviceUniqueId", "setDeviceUniqueId", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> language = new SCRATCHModelProperty("language", "language", "setLanguage", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> platform = new SCRATCHModelProperty("platform", "platform", "setPlatform", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> countryCode = new SCRATCHModelProperty("countryCode", "countryCode", "setCountryCode", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Boolean> campaignNotificationAllowed = new SCRATCHModelProperty("campaignNotificationAllowed", "campaignNotificationAllowed", "setCampaignNotificationAllowed", Boolean.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    /**
     * Hands the model and both flags to the base class with the shared list; no per-instance state
     * is kept here.
     */
    public DeviceMeta(DeviceImpl model, boolean validateNonnull, boolean doClone) {
        super(model, validateNonnull, doClone, propertyFields);
    }

    static {
        // Entry order follows the field declarations; a new property must be added both as a
        // constant and here to become part of propertyFields.
        propertyFields = Collections.unmodifiableList(Arrays.asList(id, firebaseRegistrationId, deviceUniqueId, language, platform, countryCode, campaignNotificationAllowed));
    }
}
