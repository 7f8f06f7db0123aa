/*
 * Holds a Device as mutable fields, filled through setters, through the fluent Builder, or by
 * copying another Device through its accessors. copyFrom is the single copying path: the copy
 * constructor, newCopy and Builder(Device) all reach it, so a new field must be added there as
 * well as to equals, hashCode and toString. equals and hashCode use all seven values, treat two
 * nulls as equal, and require the same runtime class. validateNonnull checks no field, so it
 * returns this for any state.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DeviceImpl implements Device, SCRATCHMutableCopyable<Device> {
    /**
     * Fields are package-private and unannotated; any of them may be null except the primitive
     * flag, which defaults to false.
     */
    String id;
    String firebaseRegistrationId;
    String deviceUniqueId;
    String language;
    String platform;
    String countryCode;
    boolean campaignNotificationAllowed;

    /**
     * Copies every value from the given Device; passing null throws NullPointerException on the
     * first accessor call inside copyFrom.
     */
    public DeviceImpl(Device copy) {
        this();
        copyFrom(copy);
    }

    public DeviceImpl() {
    }

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public String firebaseRegistrationId() {
        return this.firebaseRegistrationId;
    }

    @Override
    public String deviceUniqueId() {
        return this.deviceUniqueId;
    }

    @Override
    public String language() {
        return this.language;
    }

    @Override
    public String platform() {
        return this.platform;
    }

    @Override
    public String countryCode() {
        return this.countryCode;
    }

    @Override
    public boolean campaignNotificationAllowed() {
        return this.campaignNotificationAllowed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFirebaseRegistrationId(String firebaseRegistrationId) {
        this.firebaseRegistrationId = firebaseRegistrationId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCampaignNotificationAllowed(boolean campaignNotificationAllowed) {
        this.campaignNotificationAllowed = campaignNotificationAllowed;
    }

    /**
     * Returns true only for the same object or an object of exactly this class whose seven values
     * all match; a subclass instance or another Device implementation is never equal, even with
     * identical values.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Device device = (Device) o;
            // Each string field uses the same null-safe test: both null counts as a match, while
            // one null and one non-null counts as a mismatch.
            if (this.id() != null) {
                if (!this.id().equals(device.id()))
                    return false;
            } else if (device.id() != null)
                return false;
            if (this.firebaseRegistrationId() != null) {
                if (!this.firebaseRegistrationId().equals(device.firebaseRegistrationId()))
                    return false;
            } else if (device.firebaseRegistrationId() != null)
                return false;
            if (this.deviceUniqueId() != null) {
                if (!this.deviceUniqueId().equals(device.deviceUniqueId()))
                    return false;
            } else if (device.deviceUniqueId() != null)
                return false;
            if (this.language() != null) {
                if (!this.language().equals(device.language()))
                    return false;
            } else if (device.language() != null)
                return false;
            if (this.platform() != null) {
                if (!this.platform().equals(device.platform())) {
                    return false;
                }
            } else if (device.platform() != null) {
                return false;
            }
            if (this.countryCode() != null) {
                if (!this.countryCode().equals(device.countryCode())) {
                    return false;
                }
            } else if (device.countryCode() != null) {
                return false;
            }
            // The primitive flag is compared last with ==, only after every string field has
            // matched.
            return this.campaignNotificationAllowed() == device.campaignNotificationAllowed();
        } else
            return false;
    }

    /**
     * Folds the same seven values as equals into a 31-based polynomial, so equal objects give
     * equal hashes; a null field adds 0. Example: all strings null and the flag false gives 0,
     * while the same with the flag true gives 31*0+1 = 1.
     */
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.id() != null ? this.id().hashCode() : 0);
        result = 31 * result + (this.firebaseRegistrationId() != null ? this.firebaseRegistrationId().hashCode() : 0);
        result = 31 * result + (this.deviceUniqueId() != null ? this.deviceUniqueId().hashCode() : 0);
        result = 31 * result + (this.language() != null ? this.language().hashCode() : 0);
        result = 31 * result + (this.platform() != null ? this.platform().hashCode() : 0);
        result = 31 * result + (this.countryCode() != null ? this.countryCode().hashCode() : 0);
        result = 31 * result + (this.campaignNotificationAllowed() ? 1 : 0);
        return result;
    }

    /**
     * Reads the fields directly, so null values print as the text null instead of throwing.
     */
    public String toString() {
        return "Device{id=" + this.id +
                ", firebaseRegistrationId=" + this.firebaseRegistrationId +
                ", deviceUniqueId=" + this.deviceUniqueId +
                ", language=" + this.language +
                ", platform=" + this.platform +
                ", countryCode=" + this.countryCode +
                ", campaignNotificationAllowed=" + this.campaignNotificationAllowed +
                "}";
    }

    /**
     * No field is checked, so the name list stays empty and the method returns this without
     * throwing, whatever the field values are.
     */
    @Nonnull
    public Device validateNonnull() {
        List<String> nullFieldNames = new ArrayList();
        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        } else
            return this;
    }

    /**
     * Returns a separate DeviceImpl with the same values; the String references are shared, and
     * String is immutable, so later setter calls on one copy never affect the other.
     */
    @Nonnull
    public DeviceImpl newCopy() {
        return new DeviceImpl(this);
    }

    /**
     * Overwrites all seven fields, including with nulls from the source; nothing is merged with
     * the current values.
     */
    public void copyFrom(@Nonnull Device source) {
        this.id = source.id();
        this.firebaseRegistrationId = source.firebaseRegistrationId();
        this.deviceUniqueId = source.deviceUniqueId();
        this.language = source.language();
        this.platform = source.platform();
        this.countryCode = source.countryCode();
        this.campaignNotificationAllowed = source.campaignNotificationAllowed();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Device bean) {
        return new Builder(bean);
    }

    /**
     * Sets no defaults and returns the same instance, so build yields exactly the values set on
     * the builder.
     */
    public DeviceImpl applyDefaults() {
        return this;
    }


    /**
     * Wraps one DeviceImpl created up front; every setter writes into it and build returns that
     * same object, so setter calls after build change the built instance and repeated builds
     * return one shared object.
     */
    public static class Builder {
        private final DeviceImpl instance;

        public Builder() {
            this.instance = new DeviceImpl();
        }

        /**
         * Starts from a copy of the given Device, so changes made through this builder leave the
         * original untouched.
         */
        public Builder(@Nonnull Device bean) {
            this.instance = new DeviceImpl(bean);
        }

        public Builder id(String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder firebaseRegistrationId(String firebaseRegistrationId) {
            this.instance.setFirebaseRegistrationId(firebaseRegistrationId);
            return this;
        }

        public Builder deviceUniqueId(String deviceUniqueId) {
            this.instance.setDeviceUniqueId(deviceUniqueId);
            return this;
        }

        public Builder language(String language) {
            this.instance.setLanguage(language);
            return this;
        }

        public Builder platform(String platform) {
            this.instance.setPlatform(platform);
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.instance.setCountryCode(countryCode);
            return this;
        }

        public Builder campaignNotificationAllowed(boolean campaignNotificationAllowed) {
            this.instance.setCampaignNotificationAllowed(campaignNotificationAllowed);
            return this;
        }

        @Nonnull
        public DeviceImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
