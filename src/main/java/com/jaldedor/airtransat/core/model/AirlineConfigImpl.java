/*
 * Mutable holder for an airline's IATA code and name that backs the AirlineConfig view. Instances
 * are filled through the setters, through the fluent Builder, or by copyFrom, which both the copy
 * constructor and newCopy go through. equals and hashCode cover both fields and treat null as a
 * value, so two instances holding the same pair match until one of them is mutated.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AirlineConfigImpl implements AirlineConfig, SCRATCHMutableCopyable<AirlineConfig> {
    String iata;
    String name;

    /**
     * Runs the empty constructor first and then pulls both values from the given view; a null
     * argument fails inside copyFrom.
     */
    public AirlineConfigImpl(AirlineConfig airlineConfig) {
        this();
        copyFrom(airlineConfig);
    }

    public AirlineConfigImpl() {

    }

    @Override
    public String iata() {
        return iata;
    }

    @Override
    public String name() {
        return name;
    }

    public void setIata(String iata) {
        this.iata = iata;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality requires the exact same runtime class, so another AirlineConfig implementation with
     * identical values never equals this one; a null field matches only a null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AirlineConfig that = (AirlineConfig) o;

        if (iata() != null ? !iata().equals(that.iata()) : that.iata() != null) {
            return false;
        }
        if (name() != null ? !name().equals(that.name()) : that.name() != null) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in order with multiplier 31, counting null as 0: with an iata hash h and a
     * null name the result is 31*h, and with both fields null it is 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (iata() != null ? iata().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AirlineConfig" +
                "{iata=" + iata +
                ", name=" + name +
                '}';
    }

    /**
     * No field is added to the error list, so this returns the instance unchanged.
     */
    @Nonnull
    public AirlineConfig validateNonnull() {
        List<String> nonNullErrors = new ArrayList<>();

        if (!nonNullErrors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullErrors, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public AirlineConfigImpl newCopy() {
        return new AirlineConfigImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AirlineConfig origin) {
        this.iata = origin.iata();
        this.name = origin.name();
    }

    @Nonnull
    public static AirlineConfigImpl.Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static AirlineConfigImpl.Builder builder(@Nonnull AirlineConfig airlineConfig) {
        return new Builder(airlineConfig);
    }

    public AirlineConfigImpl applyDefaults() {
        return this;
    }

    /**
     * build hands back the same instance the builder has been mutating, not a copy, so builder
     * calls made after build still change the returned object.
     */
    public static class Builder {
        private final AirlineConfigImpl instance;

        public Builder() {
            this.instance = new AirlineConfigImpl();
        }

        public Builder(@Nonnull AirlineConfig airlineConfig) {
            this.instance = new AirlineConfigImpl(airlineConfig);
        }

        public Builder iata(String iata) {
            this.instance.setIata(iata);
            return this;
        }

        public AirlineConfigImpl.Builder name(String name) {
            this.instance.setName(name);
            return this;
        }

        @Nonnull
        public AirlineConfigImpl build() {
            return instance.applyDefaults();
        }
    }
}
