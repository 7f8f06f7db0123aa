/*
 * Mutable Country implementation holding a code and a name, used by CountryMapper and buildable
 * through Builder. The copy constructor and newCopy both go through copyFrom, which copies the two
 * string references. equals and hashCode use both fields, and toString prints them as
 * Country{code=..., name=...}. Builder sets fields on a single instance and returns it from build
 * after applyDefaults.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CountryImpl implements Country, SCRATCHMutableCopyable<Country> {
    String code;
    String name;

    /**
     * Calls the no-arg constructor first, then copies both fields from source.
     */
    public CountryImpl(Country source) {
        this();
        copyFrom(source);
    }

    public CountryImpl() {
    }

    public String code() {
        return this.code;
    }

    public String name() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass check: a different Country implementation with the same code and name is never
        // equal.
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        Country country = (Country)o;
        if (code() != null ? !code().equals(country.code()) : country.code() != null)
            return false;
        if (name() != null ? !name().equals(country.name()) : country.name() != null)
            return false;
        return true;
    }

    /**
     * Combines code then name; for example, hashes 5 and 7 give 31 * (31 * 0 + 5) + 7 = 162, and a
     * null field contributes 0.
     */
    public int hashCode() {
        int result = 0;
        result = 31 * result + (code() != null ? code().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Country{");
        builder.append("code=");
        builder.append(this.code);
        builder.append(", ");
        builder.append("name=");
        builder.append(this.name);
        builder.append("}");
        return builder.toString();
    }

    /**
     * The list of missing fields is never filled, because no field is checked, so this always
     * returns this.
     */
    @Nonnull
    public Country validateNonnull() {
        List<String> list = new ArrayList<String>();
        if (list.isEmpty())
            return this;
        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(list, ", "));
    }

    @Nonnull
    public CountryImpl newCopy() {
        return new CountryImpl(this);
    }

    /**
     * Copies the two string references from source; later changes to source do not affect this
     * instance.
     */
    public void copyFrom(@Nonnull Country source) {
        this.code = source.code();
        this.name = source.name();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Country source) {
        return new Builder(source);
    }

    /**
     * Returns the same instance unchanged; build and CountryMapper both call it as the last step.
     */
    public CountryImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps one instance for its whole life: build returns that same object, so setter calls after
     * build still change the object already returned.
     */
    public static class Builder {
        private final CountryImpl instance;

        public Builder() {
            this.instance = new CountryImpl();
        }

        public Builder(@Nonnull Country source) {
            this.instance = new CountryImpl(source);
        }

        public Builder code(String code) {
            this.instance.setCode(code);
            return this;
        }

        public Builder name(String name) {
            this.instance.setName(name);
            return this;
        }

        @Nonnull
        public CountryImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
