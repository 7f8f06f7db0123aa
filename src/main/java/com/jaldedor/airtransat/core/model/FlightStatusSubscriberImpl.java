/*
 * Mutable implementation of FlightStatusSubscriber that holds four plain fields, with setters,
 * value-based equality, copying and a fluent builder. The copy constructor, newCopy and
 * Builder(instance) all go through copyFrom, which reads the source only through its interface
 * accessors, so any FlightStatusSubscriber can be copied. A Builder wraps one instance, and build
 * hands back that same object, not a copy.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FlightStatusSubscriberImpl implements FlightStatusSubscriber, SCRATCHMutableCopyable<FlightStatusSubscriber> {
    /**
     * These fields are package-private, so code in the same package can set them without going
     * through the setters.
     */
    String id;
    String recipient;
    FlightStatusNotificationChannel channel;
    boolean hasHandshake;

    public FlightStatusSubscriberImpl(FlightStatusSubscriber other) {
        // Runs the no-argument constructor first, then overwrites every field from other, which
        // must not be null.
        this();
        copyFrom(other);
    }

    public FlightStatusSubscriberImpl() {
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String recipient() {
        return recipient;
    }

    @Override
    public FlightStatusNotificationChannel channel() {
        return channel;
    }

    @Override
    public boolean hasHandshake() {
        return hasHandshake;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setChannel(FlightStatusNotificationChannel channel) {
        this.channel = channel;
    }

    public void setHasHandshake(boolean hasHandshake) {
        this.hasHandshake = hasHandshake;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so another FlightStatusSubscriber implementation
        // with equal values is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        FlightStatusSubscriber modelInstance = (FlightStatusSubscriber) o;

        if (id() != null ? !id().equals(modelInstance.id()) : modelInstance.id() != null) return false;
        if (recipient() != null ? !recipient().equals(modelInstance.recipient()) : modelInstance.recipient() != null) return false;
        if (channel() != null ? !channel().equals(modelInstance.channel()) : modelInstance.channel() != null) return false;
        return hasHandshake() == modelInstance.hasHandshake();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with multiplier 31. For example, with all three
        // references null and hasHandshake true, the steps give 0, 0, 0 and then 31*0+1 = 1.
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (recipient() != null ? recipient().hashCode() : 0);
        result = 31 * result + (channel() != null ? channel().hashCode() : 0);
        result = 31 * result + (hasHandshake() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FlightStatusSubscriber{" +
                "id=" + id +
                ", recipient=" + recipient +
                ", channel=" + channel +
                ", hasHandshake=" + hasHandshake +
                '}';
    }

    @Nonnull
    public FlightStatusSubscriber validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public FlightStatusSubscriberImpl newCopy() {
        // Returns a separate object with the same field values, so a later setter call on one does
        // not affect the other.
        return new FlightStatusSubscriberImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull FlightStatusSubscriber other) {
        // Assigns references directly, so the copy shares the source's string and enum values.
        this.id = other.id();
        this.recipient = other.recipient();
        this.channel = other.channel();
        this.hasHandshake = other.hasHandshake();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull FlightStatusSubscriber instance) {
        return new Builder(instance);
    }

    public FlightStatusSubscriberImpl applyDefaults() {

        return this;
    }

    public static class Builder {
        /**
         * Each builder owns one instance, and every setter method writes straight into it.
         */
        private final FlightStatusSubscriberImpl instance;

        public Builder() {
            this.instance = new FlightStatusSubscriberImpl();
        }

        public Builder(@Nonnull FlightStatusSubscriber instance) {
            // Copies the given subscriber, so building never modifies the source.
            this.instance = new FlightStatusSubscriberImpl(instance);
        }

        public Builder id(String id) {
            this.instance.setId(id);

            return this;
        }

        public Builder recipient(String recipient) {
            this.instance.setRecipient(recipient);

            return this;
        }

        public Builder channel(FlightStatusNotificationChannel channel) {
            this.instance.setChannel(channel);

            return this;
        }

        public Builder hasHandshake(boolean hasHandshake) {
            this.instance.setHasHandshake(hasHandshake);

            return this;
        }

        @Nonnull
        public FlightStatusSubscriberImpl build() {
            // applyDefaults returns this unchanged, so build gives back the builder's own
            // instance; builder methods called after build still change that returned object.
            return this.instance.applyDefaults();
        }
    }
}
