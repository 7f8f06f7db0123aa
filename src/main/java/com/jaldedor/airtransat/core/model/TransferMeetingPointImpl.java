/*
 * Mutable implementation of TransferMeetingPoint that holds an airport string and a hotel string,
 * either of which may be null. Objects start empty, are copied from any TransferMeetingPoint, or
 * are assembled through the nested Builder, whose build returns the one instance it wraps. The
 * copy constructor, newCopy and the copying Builder all go through copyFrom. Equality and hashing
 * compare both strings and treat two nulls as equal.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public class TransferMeetingPointImpl implements TransferMeetingPoint, SCRATCHMutableCopyable<TransferMeetingPoint> {
    String airport;
    String hotel;

    public TransferMeetingPointImpl(TransferMeetingPoint copy) {
        this();
        // copyFrom calls methods on its argument, so passing a null copy throws
        // NullPointerException here.
        this.copyFrom(copy);
    }

    public TransferMeetingPointImpl() {
    }

    public String airport() {
        return this.airport;
    }

    public String hotel() {
        return this.hotel;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public boolean equals(Object o) {
        if (this == o) {
           return true;
        }
        // Requires the exact same runtime class, so this never equals another TransferMeetingPoint
        // implementation that holds the same values.
        if (o == null || this.getClass() != o.getClass()) {
           return false;
        }

        TransferMeetingPoint that = (TransferMeetingPoint)o;
        // Each field in turn: a non-null value must equal the other object's value, and a null
        // value matches only null.
        if (this.airport() != null) {
           if (!this.airport().equals(that.airport())) {
              return false;
           }
        } else if (that.airport() != null) {
           return false;
        }
        if (this.hotel() != null) {
           if (!this.hotel().equals(that.hotel())) {
              return false;
           }
        } else if (that.hotel() != null) {
           return false;
        }

        return true;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.airport() != null ? this.airport().hashCode() : 0);
        // Folds the two hashes in order with the factor 31. With airport hash a and hotel hash h
        // the result is 31*a + h, where a null field counts as 0; both fields null gives 0.
        result = 31 * result + (this.hotel() != null ? this.hotel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransferMeetingPoint{airport=" + this.airport + ", hotel=" + this.hotel + "}";
    }

    @Nonnull
    public TransferMeetingPoint validateNonnull() {
        ArrayList nullFields = new ArrayList();
        if (!nullFields.isEmpty()) {
           throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public TransferMeetingPointImpl newCopy() {
        return new TransferMeetingPointImpl(this);
    }

    /**
     * Copies both references; Strings are immutable, so the copy shares nothing that can change.
     */
    public void copyFrom(@Nonnull TransferMeetingPoint object) {
        this.airport = object.airport();
        this.hotel = object.hotel();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TransferMeetingPoint object) {
        return new Builder(object);
    }

    /**
     * Changes nothing and returns this, which lets build and the mapper chain on it.
     */
    public TransferMeetingPointImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        /**
         * build returns this same object every time, so builder calls made after build still
         * change what was returned.
         */
        private final TransferMeetingPointImpl instance;

        public Builder() {
            this.instance = new TransferMeetingPointImpl();
        }

        public Builder(@Nonnull TransferMeetingPoint object) {
            this.instance = new TransferMeetingPointImpl(object);
        }

        public Builder airport(String airport) {
            instance.setAirport(airport);
            return this;
        }

        public Builder hotel(String hotel) {
            instance.setHotel(hotel);
            return this;
        }

        @Nonnull
        public TransferMeetingPointImpl build() {
            return instance.applyDefaults();
        }
    }
}
