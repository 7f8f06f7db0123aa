/*
 * Mutable City implementation with setters, a copy constructor and a Builder, following the same
 * pattern as the pop-in model. No field is required and none has a default, so validateNonnull()
 * and applyDefaults() always return the instance unchanged. Copies made through copyFrom() rebuild
 * the country as a new CountryImpl while sharing the name string.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CityImpl implements City, SCRATCHMutableCopyable<City> {

    String name;
    Country country;

    public CityImpl(final City city) {
        this();
        copyFrom(city);
    }

    /**
     * Public, unlike the pop-in model's no-argument constructor, so instances can also be created
     * directly and filled with setters.
     */
    public CityImpl() {

    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Country country() {
        return country;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCountry(final Country country) {
        this.country = country;
    }

    /**
     * Requires the exact same class, so a CityImpl never equals another City implementation with
     * the same name and country. A null field equals only a null field.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final City city = (City) o;

        if (name() != null ? !name().equals(city.name()) : city.name() != null) return false;
        if (country() != null ? !country().equals(city.country()) : city.country() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = name() != null ? name().hashCode() : 0;
        result = 31 * result + (country() != null ? country().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "City{" +
                "name=" + name +
                ", country=" + country +
                '}';
    }

    /**
     * The list is always empty because no field is required, so this never throws and simply
     * returns this.
     */
    @Nonnull
    public City validateNonnull() {
        final List<String> nullFieldList = new ArrayList<>();

        if (!nullFieldList.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldList, ", "));
        }

        return this;
    }

    @Nonnull
    public CityImpl newCopy() {
        return new CityImpl(this);
    }

    /**
     * Overwrites both fields. A non-null country is deep-copied into a new CountryImpl, a null one
     * stays null, and the name is shared.
     */
    public void copyFrom(@Nonnull final City city) {
        this.name = city.name();
        this.country = city.country() == null ? null : new CountryImpl(city.country());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final City city) {
        return new Builder(city);
    }

    /**
     * Mutates one instance in place and returns it from build(). country() keeps the given Country
     * reference, unlike copyFrom(), which copies it.
     */
    public static class Builder {

        private final CityImpl instance;

        public Builder() {
            this.instance = new CityImpl();
        }

        public Builder(@Nonnull final City city) {
            this.instance = new CityImpl(city);
        }

        public Builder name(final String name) {
            instance.setName(name);
            return this;
        }

        public Builder country(final Country country) {
            instance.setCountry(country);
            return this;
        }

        @Nonnull
        public CityImpl build() {
            return instance.applyDefaults();
        }

    }

    public CityImpl applyDefaults() {
        return this;
    }

}
