/*
 * Mutable model for one briefing session, holding location, language code and briefing time as
 * strings. It is filled by setters, by the nested Builder, or by copyFrom from any
 * BriefingSession. All three fields are immutable strings, so a copy made by newCopy or by the
 * copying constructor is fully independent of its source. equals and hashCode cover all three
 * fields.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class BriefingSessionImpl implements BriefingSession, SCRATCHMutableCopyable<BriefingSession> {
    String location;

    String languageCode;

    String briefingTime;

    /**
     * Runs the empty constructor, then copyFrom; BriefingDateImpl copies each session this way. A
     * null source throws NullPointerException.
     */
    public BriefingSessionImpl(BriefingSession source) {
        this();
        copyFrom(source);
    }

    public BriefingSessionImpl() {
    }

    @Override
    public String location() {
        return location;
    }

    @Override
    public String languageCode() {
        return languageCode;
    }

    @Override
    public String briefingTime() {
        return briefingTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setBriefingTime(String briefingTime) {
        this.briefingTime = briefingTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, an instance only equals another BriefingSessionImpl,
        // never a different BriefingSession implementation with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        BriefingSession that = (BriefingSession) o;

        if (location() != null ? !location().equals(that.location()) : that.location() != null) return false;
        if (languageCode() != null ? !languageCode().equals(that.languageCode()) : that.languageCode() != null) return false;
        // Strings are compared exactly, so "EN" and "en", or two spellings of the same time, count
        // as different.
        if (briefingTime() != null ? !briefingTime().equals(that.briefingTime()) : that.briefingTime() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Worked example: location "a" (hash 97) with the other fields null gives 97, then 31*97 =
        // 3007, then 31*3007 = 93217; all fields null give 0.
        result = 31 * result + (location() != null ? location().hashCode() : 0);
        result = 31 * result + (languageCode() != null ? languageCode().hashCode() : 0);
        result = 31 * result + (briefingTime() != null ? briefingTime().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "BriefingSession{" +
                "location=" + location +
                ", languageCode=" + languageCode +
                ", briefingTime=" + briefingTime +
                '}';
    }

    @Nonnull
    public BriefingSession validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public BriefingSessionImpl newCopy() {
        return new BriefingSessionImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull BriefingSession source) {
        this.location = source.location();
        this.languageCode = source.languageCode();
        // Copying string references is enough here, because later changes to the source's fields
        // cannot affect this copy.
        this.briefingTime = source.briefingTime();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull BriefingSession source) {
        return new Builder(source);
    }

    /**
     * Returns this unchanged; both build and BriefingSessionMapper.toObject end with this call.
     */
    public BriefingSessionImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * build hands out this same instance, so further builder calls change the built object.
         */
        private final BriefingSessionImpl instance;

        public Builder() {
            instance = new BriefingSessionImpl();
        }

        public Builder(@Nonnull BriefingSession source) {
            instance = new BriefingSessionImpl(source);
        }

        public Builder location(String location) {
            instance.setLocation(location);
            return this;
        }

        public Builder languageCode(String languageCode) {
            instance.setLanguageCode(languageCode);
            return this;
        }

        public Builder briefingTime(String briefingTime) {
            instance.setBriefingTime(briefingTime);
            return this;
        }

        @Nonnull
        public BriefingSessionImpl build() {
            return instance.applyDefaults();
        }
    }
}
