package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable TripTraveler model. Every field may be null, including tripId.
 */
public class TripTravelerImpl extends TripTraveler implements SCRATCHMutableCopyable<TripTraveler> {
    String id;
    Long tripId;
    String title;
    String firstName;
    String lastName;

    @SuppressWarnings("ConstantConditions")
    public TripTravelerImpl() {
        // Default constructor for JSON deserialization
    }

    public TripTravelerImpl(TripTraveler copy) {
        this();

        copyFrom(copy);
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public Long tripId() {
        return tripId;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTripId(Long tripId) {
        this.tripId = tripId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Uses getClass(), so subclasses never compare equal. tripId is compared with equals(), not
     * ==, so two distinct Long objects with the same value match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            TripTraveler that = (TripTraveler) o;

            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            } else if (tripId() != null ? !tripId().equals(that.tripId()) : that.tripId() != null) {
                return false;
            } else if (title() != null ? !title().equals(that.title()) : that.title() != null) {
                return false;
            } else if (firstName() != null ? !firstName().equals(that.firstName()) : that.firstName() != null) {
                return false;
            } else if (lastName() != null ? !lastName().equals(that.lastName()) : that.lastName() != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Covers the same five fields as equals, with null counting as 0. Long.hashCode() folds the
     * high and low 32 bits, so for example 5L hashes to 5.
     */
    public int hashCode() {
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (tripId() != null ? tripId().hashCode() : 0);
        result = 31 * result + (title() != null ? title().hashCode() : 0);
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "TripTraveler{" +
                "id=" + id +
                ", tripId=" + tripId +
                ", title=" + title +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                '}';
    }

    /**
     * No field is checked here, so the list stays empty and the instance is returned unchanged.
     */
    @Nonnull
    public TripTraveler validateNonnull() {
        List<String> fieldNull = new ArrayList<String>();

        if (!fieldNull.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fieldNull, ", "));
        }

        return this;
    }

    /**
     * Creates and returns a new mutable copy of the TripTraveler model.
     *
     * @return new TripTraveler that is a copy of the current value
     */
    @Override
    @Nonnull
    public TripTravelerImpl newCopy() {
        // The copy shares the String and Long references. Both types are immutable, so the two
        // objects stay independent.
        return new TripTravelerImpl(this);
    }

    /**
     * Copy from a TripTraveler to the current mutable model.
     *
     * @param from source TripTraveler model to copy from
     */
    @Override
    public void copyFrom(@Nonnull TripTraveler from) {
        // Copies all five fields, nulls included. A field added to the class must be added here
        // too.
        id = from.id();
        tripId = from.tripId();
        title = from.title();
        firstName = from.firstName();
        lastName = from.lastName();
    }

    /**
     * Creates a builder for TripTraveler.
     *
     * @return new TripTraveler builder
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder that will build upon the TripTraveler values
     * of the original TripTraveler.
     *
     * @param original Original TripTraveler to use for default values
     * @return new TripTraveler builder
     */
    @Nonnull
    public static Builder builder(@Nonnull TripTraveler original) {
        return new Builder(original);
    }

    /**
     * Apply any default values that has been defined for this model.
     *
     * @return this instance with default values applied
     */
    public TripTravelerImpl applyDefaults() {
        // No defaults are defined, so this returns the same instance. build() relies on it.
        return this;
    }

    /**
     * Builder for TripTraveler.
     */
    public static class Builder {
        /**
         * One instance for the builder's lifetime. build() hands out this same object, so setters
         * called afterwards change it.
         */
        private final TripTravelerImpl instance;

        public Builder() {
            this.instance = new TripTravelerImpl();
        }

        public Builder(@Nonnull TripTraveler original) {
            // Starts from a copy, so the original is never modified.
            this.instance = new TripTravelerImpl(original);
        }

        public Builder id(String id) {
            instance.setId(id);

            return this;
        }

        public Builder tripId(Long tripId) {
            instance.setTripId(tripId);

            return this;
        }

        public Builder title(String title) {
            instance.setTitle(title);

            return this;
        }

        public Builder firstName(String firstName) {
            instance.setFirstName(firstName);

            return this;
        }

        public Builder lastName(String lastName) {
            instance.setLastName(lastName);

            return this;
        }

        /**
         * Builds a TripTravelerImpl model from this builder.
         *
         * @return the built TripTravelerImpl model
         */
        @Nonnull
        public TripTravelerImpl build() {
            return instance.applyDefaults();
        }
    }
}
