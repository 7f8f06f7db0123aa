/*
 * Mutable, copyable implementation of the subscription with one field per accessor. Objects are
 * filled either through setters, as the JSON mapper does, or through Builder, which writes into a
 * single instance and finishes with applyDefaults. copyFrom and the copy constructor carry over
 * all seven values. equals and hashCode cover the same seven, so copies compare equal.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FlightStatusSubscriptionImpl extends FlightStatusSubscription implements SCRATCHMutableCopyable<FlightStatusSubscription> {
    /**
     * Fields are package-private, so code in the same package can read or set them without going
     * through the setters.
     */
    String id;
    String subscriberId;

    String flightNumber;
    String flightDate;

    boolean departureNotify;
    boolean arrivalNotify;

    String culture;

    public FlightStatusSubscriptionImpl() {
    }

    /**
     * Delegates to copyFrom, so the new object starts with every value of other.
     */
    public FlightStatusSubscriptionImpl(FlightStatusSubscription other) {
        this();
        copyFrom(other);
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String subscriberId() {
        return subscriberId;
    }

    @Override
    public String flightNumber() {
        return flightNumber;
    }

    @Override
    public String flightDate() {
        return flightDate;
    }

    @Override
    public boolean departureNotify() {
        return departureNotify;
    }

    @Override
    public boolean arrivalNotify() {
        return arrivalNotify;
    }

    @Override
    public String culture() {
        return culture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setDepartureNotify(boolean departureNotify) {
        this.departureNotify = departureNotify;
    }

    public void setArrivalNotify(boolean arrivalNotify) {
        this.arrivalNotify = arrivalNotify;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain impl, even when all
        // its values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        FlightStatusSubscription that = (FlightStatusSubscription) o;

        // Null-safe comparison for each field: two nulls match, but one null against a value does
        // not.
        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (subscriberId() != null ? !subscriberId().equals(that.subscriberId()) : that.subscriberId() != null) return false;
        if (flightNumber() != null ? !flightNumber().equals(that.flightNumber()) : that.flightNumber() != null) return false;
        if (flightDate() != null ? !flightDate().equals(that.flightDate()) : that.flightDate() != null) return false;
        if (departureNotify() != that.departureNotify()) return false;
        if (arrivalNotify() != that.arrivalNotify()) return false;
        if (culture() != null ? !culture().equals(that.culture()) : that.culture() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 over the same seven fields as equals; booleans add 1 or 0 and nulls add
        // 0, so equal objects produce equal hashes.
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (subscriberId() != null ? subscriberId().hashCode() : 0);
        result = 31 * result + (flightNumber() != null ? flightNumber().hashCode() : 0);
        result = 31 * result + (flightDate() != null ? flightDate().hashCode() : 0);
        result = 31 * result + (departureNotify() ? 1 : 0);
        result = 31 * result + (arrivalNotify() ? 1 : 0);
        result = 31 * result + (culture() != null ? culture().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FlightStatusSubscription{" +
                "id=" + id +
                ", subscriberId=" + subscriberId +
                ", flightNumber=" + flightNumber +
                ", flightDate=" + flightDate +
                ", departureNotify=" + departureNotify +
                ", arrivalNotify=" + arrivalNotify +
                ", culture=" + culture +
                '}';
    }

    @SuppressWarnings("ConstantConditions")
    @Nonnull
    public FlightStatusSubscription validateNonnull() {
        // No check adds a name to this list, so the method returns this unchanged; any name added
        // would make it throw with the names joined by commas.
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public FlightStatusSubscriptionImpl newCopy() {
        // Returns a separate object through the copy constructor; the String values are shared
        // references, which is harmless because strings are immutable.
        return new FlightStatusSubscriptionImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull FlightStatusSubscription object) {
        // Overwrites every field, nulls included, so nothing from the previous state survives.
        id = object.id();
        subscriberId = object.subscriberId();

        flightNumber = object.flightNumber();
        flightDate = object.flightDate();

        departureNotify = object.departureNotify();
        arrivalNotify = object.arrivalNotify();

        culture = object.culture();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull FlightStatusSubscription origin) {
        return new Builder(origin);
    }

    /**
     * Fluent builder that sets fields on one wrapped instance; the origin constructor starts from
     * a copy, so origin itself is left untouched.
     */
    public static class Builder {
        private final FlightStatusSubscriptionImpl instance;

        public Builder() {
            this.instance = new FlightStatusSubscriptionImpl();
        }

        public Builder(@Nonnull FlightStatusSubscription origin) {
            this.instance = new FlightStatusSubscriptionImpl(origin);
        }

        public Builder id(String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder subscriberId(String subscriberId) {
            this.instance.setSubscriberId(subscriberId);
            return this;
        }

        public Builder flightNumber(String flightNumber) {
            this.instance.setFlightNumber(flightNumber);
            return this;
        }

        public Builder flightDate(String flightDate) {
            this.instance.setFlightDate(flightDate);
            return this;
        }

        public Builder departureNotify(boolean departureNotify) {
            this.instance.setDepartureNotify(departureNotify);
            return this;
        }

        public Builder arrivalNotify(boolean arrivalNotify) {
            this.instance.setArrivalNotify(arrivalNotify);
            return this;
        }

        public Builder culture(String culture) {
            this.instance.setCulture(culture);
            return this;
        }

        @SuppressWarnings("ConstantConditions")
        @Nonnull
        public FlightStatusSubscriptionImpl build() {
            // Returns the builder's own instance, not a copy, because applyDefaults returns this;
            // builder calls made after build still change that returned object.
            return this.instance.applyDefaults();
        }
    }

    /**
     * Hook called by Builder.build and by the mapper's toObject; here it changes nothing and
     * returns this so calls can be chained.
     */
    public FlightStatusSubscriptionImpl applyDefaults() {
        return this;
    }
}
