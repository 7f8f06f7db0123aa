/*
 * Mutable holder that pairs a Trip with a DestinationRepresentativesResponse, with setters, value
 * equality over both parts, copy support and a fluent Builder. The setters and the Builder store
 * the references they are given. copyFrom, and through it the copy constructor, newCopy and
 * builder(source), instead wraps each non-null part in a new TripImpl or
 * DestinationRepresentativesResponseImpl built from the source part.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TripDestinationRepresentativePairImpl implements TripDestinationRepresentativePair, SCRATCHMutableCopyable<TripDestinationRepresentativePair> {

    Trip trip;
    DestinationRepresentativesResponse destinationRepresentativeResponse;

    public TripDestinationRepresentativePairImpl(TripDestinationRepresentativePair source) {
        this();
        copyFrom(source);
    }

    public TripDestinationRepresentativePairImpl() {
    }



    public Trip trip() {
        return trip;
    }


    public DestinationRepresentativesResponse destinationRepresentativeResponse() {
        return destinationRepresentativeResponse;
    }


    public void setTrip(Trip trip) {
        this.trip = trip;
    }


    public void setDestinationRepresentativeResponse(DestinationRepresentativesResponse destinationRepresentativeResponse) {
        this.destinationRepresentativeResponse = destinationRepresentativeResponse;
    }

    /**
     * Needs the exact same runtime class, then compares both parts with their own equals and
     * treats two nulls as equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripDestinationRepresentativePair tripDestinationRepresentativePairImpl = (TripDestinationRepresentativePair)o;

        if (trip() != null ? !trip().equals(tripDestinationRepresentativePairImpl.trip()) : tripDestinationRepresentativePairImpl.trip() != null) return false;
        if (destinationRepresentativeResponse() != null ? !destinationRepresentativeResponse().equals(tripDestinationRepresentativePairImpl.destinationRepresentativeResponse()) : tripDestinationRepresentativePairImpl.destinationRepresentativeResponse() != null) return false;

        return true;
    }

    /**
     * Combines the two part hashes with multiplier 31. With trip hash h and no response the result
     * is 31 times h, and with both parts null it is 0.
     */
    public int hashCode() {
        int __result = 0;
        __result = 31 * __result + (trip() != null ? trip().hashCode() : 0);
        __result = 31 * __result + (destinationRepresentativeResponse() != null ? destinationRepresentativeResponse().hashCode() : 0);

        return __result;
    }

    public String toString() {
        return "TripDestinationRepresentativePair{" +
            "trip=" + trip +
            ", destinationRepresentativeResponse=" + destinationRepresentativeResponse +
        "}";
    }

    /**
     * The null-check list is never filled, so both parts may be null and the method returns this
     * without throwing.
     */
    @Nonnull
    public TripDestinationRepresentativePair validateNonnull() {
        List<String> __nullFields = new ArrayList<>();

        if (!__nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public TripDestinationRepresentativePairImpl newCopy() {
        return new TripDestinationRepresentativePairImpl(this);
    }

    /**
     * Builds each part as a new implementation object rather than keeping the source's reference;
     * a null part stays null.
     */
    public void copyFrom(@Nonnull TripDestinationRepresentativePair source) {
        this.trip = source.trip() == null ? null : new TripImpl(source.trip());
        this.destinationRepresentativeResponse = source.destinationRepresentativeResponse() == null ? null : new DestinationRepresentativesResponseImpl(source.destinationRepresentativeResponse());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TripDestinationRepresentativePair source) {
        return new Builder(source);
    }

    /**
     * Every setter changes the one wrapped instance, and build returns that same instance after
     * applyDefaults. Later builder calls therefore still change the object that build returned.
     */
    public static class Builder {
        private final TripDestinationRepresentativePairImpl instance;

        public Builder() {
            instance = new TripDestinationRepresentativePairImpl();
        }

        /**
         * Starts from a copy made by copyFrom, so the builder's setters replace parts on that copy
         * and not on the source.
         */
        public Builder(@Nonnull TripDestinationRepresentativePair source) {
            instance = new TripDestinationRepresentativePairImpl(source);
        }

        public Builder trip(Trip trip) {
            instance.setTrip(trip);
            return this;
        }

        public Builder destinationRepresentativeResponse(DestinationRepresentativesResponse destinationRepresentativeResponse) {
            instance.setDestinationRepresentativeResponse(destinationRepresentativeResponse);
            return this;
        }

        @Nonnull
        public TripDestinationRepresentativePairImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * No defaults exist for either part, so this returns this.
     */
    public TripDestinationRepresentativePairImpl applyDefaults() {
    return this;
    }
}
