/*
 * Mutable concrete Airport with six nullable fields, filled by setters, by the fluent Builder, by
 * copyFrom, or directly by same-package code such as AirportImpl$$Parcelable. The copy constructor
 * and newCopy both go through copyFrom, which gives the copy its own CityImpl while sharing the
 * String and Double values, which are immutable. equals and hashCode cover all six fields, so
 * mutating an instance held in a hash-based collection changes its hash.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AirportImpl extends Airport implements SCRATCHMutableCopyable<Airport> {
    /**
     * Fields are package-private so AirportImpl$$Parcelable, in the same package, can read and
     * assign them without the setters.
     */
    @Nullable
    String code;
    @Nullable
    String name;
    @Nullable
    City city;
    @Nullable
    Double latitude;
    @Nullable
    Double longitude;
    @Nullable
    String timezone;

    /**
     * Starts empty, then copies from origin; a null origin fails inside copyFrom.
     */
    public AirportImpl(Airport origin) {
        this();
        copyFrom(origin);
    }

    public AirportImpl() {

    }

    @Nullable
    @Override
    public String code() {
        return code;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public City city() {
        return city;
    }

    @Nullable
    @Override
    public Double latitude() {
        return latitude;
    }

    @Nullable
    @Override
    public Double longitude() {
        return longitude;
    }

    @Nullable
    @Override
    public String timezone() {
        return timezone;
    }

    public void setCode(@Nullable String code) {
        this.code = code;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setCity(@Nullable City city) {
        this.city = city;
    }

    public void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    public void setTimezone(@Nullable String timezone) {
        this.timezone = timezone;
    }

    /**
     * Only another AirportImpl can be equal, not other Airport subclasses. Coordinates compare
     * with Double.equals, so two NaN values are equal while 0.0 and -0.0 are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Airport that = (Airport) o;

        if (code() != null ? !code().equals(that.code()) : that.code() != null) {
            return false;
        }
        if (name() != null ? !name().equals(that.name()) : that.name() != null) {
            return false;
        }
        if (city() != null ? !city().equals(that.city()) : that.city() != null) {
            return false;
        }
        if (latitude() != null ? !latitude().equals(that.latitude()) : that.latitude() != null) {
            return false;
        }
        if (longitude() != null ? !longitude().equals(that.longitude()) : that.longitude() != null) {
            return false;
        }
        if (timezone() != null ? !timezone().equals(that.timezone()) : that.timezone() != null) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and null as 0, in int arithmetic
     * that wraps on overflow: with only code set, to hash h, the result is h times 31 to the fifth
     * power.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (code() != null ? code().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (city() != null ? city().hashCode() : 0);
        result = 31 * result + (latitude() != null ? latitude().hashCode() : 0);
        result = 31 * result + (longitude() != null ? longitude().hashCode() : 0);
        result = 31 * result + (timezone() != null ? timezone().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Airport" +
                "{code=" + code +
                ", name=" + name +
                ", city=" + city +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", timezone=" + timezone +
                '}';
    }

    /**
     * No field is added to the error list, so this returns the instance unchanged.
     */
    @Nonnull
    public Airport validateNonnull() {
        List<String> nonNullErrors = new ArrayList<>();

        if (!nonNullErrors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullErrors, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public AirportImpl newCopy() {
        return new AirportImpl(this);
    }

    /**
     * Only city is deep-copied, through CityImpl, so later changes to the origin's city object
     * don't reach this copy; a null city stays null.
     */
    @Override
    public void copyFrom(@Nonnull Airport origin) {
        this.code = origin.code();
        this.name = origin.name();
        this.city = origin.city() == null ? null : new CityImpl(origin.city());
        this.latitude = origin.latitude();
        this.longitude = origin.longitude();
        this.timezone = origin.timezone();
    }

    @Nonnull
    public static AirportImpl.Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static AirportImpl.Builder builder(@Nonnull Airport airport) {
        return new Builder(airport);
    }

    /**
     * Changes nothing and returns this, so build and the mappers can chain on it.
     */
    public AirportImpl applyDefaults() {
        return this;
    }

    /**
     * build returns the builder's own instance, not a copy, so builder calls made after build keep
     * mutating the object already returned.
     */
    public static class Builder {
        private final AirportImpl instance;

        public Builder() {
            this.instance = new AirportImpl();
        }

        public Builder(@Nonnull Airport airport) {
            this.instance = new AirportImpl(airport);
        }

        public Builder code(@Nullable String code) {
            this.instance.setCode(code);
            return this;
        }

        public AirportImpl.Builder name(@Nullable String name) {
            this.instance.setName(name);
            return this;
        }

        public AirportImpl.Builder city(@Nullable City city) {
            this.instance.setCity(city);
            return this;
        }

        public AirportImpl.Builder latitude(@Nullable Double latitude) {
            this.instance.setLatitude(latitude);
            return this;
        }

        public AirportImpl.Builder longitude(@Nullable Double longitude) {
            this.instance.setLongitude(longitude);
            return this;
        }

        public AirportImpl.Builder timezone(@Nullable String timezone) {
            this.instance.setTimezone(timezone);
            return this;
        }


        @Nonnull
        public AirportImpl build() {
            return instance.applyDefaults();
        }
    }
}
