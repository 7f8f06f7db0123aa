/*
 * Mutable implementation of TripDestination with plain setters, value equality over all four
 * fields, a copy constructor and a fluent Builder. TripDestinationMapper fills it from JSON
 * through the setters and then calls applyDefaults, and the Builder's build does the same.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TripDestinationImpl implements TripDestination, SCRATCHMutableCopyable<TripDestination> {

    /**
     * Package-private fields that toString and copyFrom read directly; id stays 0 when it is never
     * set.
     */
    int id;
    String name;
    String teaserImage;
    String infoUrl;

    public TripDestinationImpl(TripDestination source) {
        this();
        copyFrom(source);
    }

    public TripDestinationImpl() {
    }



    public int id() {
        return id;
    }


    public String name() {
        return name;
    }


    public String teaserImage() {
        return teaserImage;
    }


    public String infoUrl() {
        return infoUrl;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setTeaserImage(String teaserImage) {
        this.teaserImage = teaserImage;
    }


    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    /**
     * Requires the exact same runtime class, then compares id by value and the three strings with
     * null-aware equals. Two destinations with the same id but different names are therefore not
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripDestination tripDestinationImpl = (TripDestination)o;

        if (id() != tripDestinationImpl.id()) return false;
        if (name() != null ? !name().equals(tripDestinationImpl.name()) : tripDestinationImpl.name() != null) return false;
        if (teaserImage() != null ? !teaserImage().equals(tripDestinationImpl.teaserImage()) : tripDestinationImpl.teaserImage() != null) return false;
        if (infoUrl() != null ? !infoUrl().equals(tripDestinationImpl.infoUrl()) : tripDestinationImpl.infoUrl() != null) return false;

        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null string as 0. For
     * id 5 with all strings null, the running value goes 5, 155, 4805 and ends at 148955.
     */
    public int hashCode() {
        int __result = 0;
        __result = 31 * __result + id();
        __result = 31 * __result + (name() != null ? name().hashCode() : 0);
        __result = 31 * __result + (teaserImage() != null ? teaserImage().hashCode() : 0);
        __result = 31 * __result + (infoUrl() != null ? infoUrl().hashCode() : 0);

        return __result;
    }

    public String toString() {
        return "TripDestination{" +
            "id=" + id +
            ", name=" + name +
            ", teaserImage=" + teaserImage +
            ", infoUrl=" + infoUrl +
        "}";
    }

    /**
     * No field is on the null-check list, so this always returns the same instance without
     * throwing.
     */
    @Nonnull
    public TripDestination validateNonnull() {
        List<String> __nullFields = new ArrayList<>();

        if (!__nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public TripDestinationImpl newCopy() {
        return new TripDestinationImpl(this);
    }

    /**
     * Copies the four values field by field; the String references are shared as they stand.
     */
    public void copyFrom(@Nonnull TripDestination source) {
        this.id = source.id();
        this.name = source.name();
        this.teaserImage = source.teaserImage();
        this.infoUrl = source.infoUrl();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TripDestination source) {
        return new Builder(source);
    }

    /**
     * Wraps one instance that every setter call mutates and that build returns as is. Calls on the
     * builder after build therefore still change the object that was built.
     */
    public static class Builder {
        private final TripDestinationImpl instance;

        public Builder() {
            instance = new TripDestinationImpl();
        }

        public Builder(@Nonnull TripDestination source) {
            instance = new TripDestinationImpl(source);
        }

        public Builder id(int id) {
            instance.setId(id);
            return this;
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        public Builder teaserImage(String teaserImage) {
            instance.setTeaserImage(teaserImage);
            return this;
        }

        public Builder infoUrl(String infoUrl) {
            instance.setInfoUrl(infoUrl);
            return this;
        }

        @Nonnull
        public TripDestinationImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Sets no defaults and returns this unchanged; both the Builder and the mapper call it after
     * the fields are filled.
     */
    public TripDestinationImpl applyDefaults() {
    return this;
    }
}
