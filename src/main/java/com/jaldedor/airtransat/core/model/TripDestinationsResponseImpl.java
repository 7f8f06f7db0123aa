/*
 * Holds a trip-destinations response as one mutable list of TripDestination, filled through
 * setters, through the nested Builder, or by copying another response with copyFrom. The copy
 * constructor and newCopy both go through copyFrom, which rebuilds the list with each element
 * wrapped in a new TripDestinationImpl, so a copy never shares its list with the source. Builder
 * wraps one instance and returns it from build after applyDefaults, which hands back that same
 * instance.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TripDestinationsResponseImpl implements TripDestinationsResponse, SCRATCHMutableCopyable<TripDestinationsResponse> {
    /**
     * Stays null until set; setDestinations stores the given list by reference, so the caller's
     * list and this field are the same object.
     */
    List<TripDestination> destinations;

    public TripDestinationsResponseImpl(TripDestinationsResponse tripDestinationsResponse) {
        this();
        copyFrom(tripDestinationsResponse);
    }

    public TripDestinationsResponseImpl() {

    }

    @Override
    public List<TripDestination> destinations() {
        return destinations;
    }

    public void setDestinations(List<TripDestination> value) {
        destinations = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Uses getClass rather than instanceof, so an instance only equals another
        // TripDestinationsResponseImpl, never a different implementation of the interface holding
        // the same list.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TripDestinationsResponse instance = (TripDestinationsResponse)object;
        if (!(destinations() != null ? destinations().equals(instance.destinations()) : instance.destinations() == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With a single field the fold reduces to the list's own hashCode, or 0 when destinations
        // is null, so equal lists give equal hashes, matching equals.
        result = 31 * result + (destinations() != null ? destinations().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TripDestinationsResponse{");
        sb.append("destinations=").append(destinations);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    public TripDestinationsResponse validateNonnull() {
        List<String> nullFields = new java.util.ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public TripDestinationsResponseImpl newCopy() {
        return new TripDestinationsResponseImpl(this);
    }

    private List<TripDestination> deepCopyDestinations(List<TripDestination> source) {
        // A null list stays null rather than becoming empty, so a copy keeps the difference
        // between unset and empty.
        if (source == null) return null;

        List<TripDestination> target = new java.util.ArrayList<TripDestination>();
        for (TripDestination element : source) {
            // Null elements stay null in their position and every other element becomes a new
            // TripDestinationImpl built from it; for example [a, null] copies to [copy of a,
            // null].
            target.add(element == null ? null : new TripDestinationImpl(element));
        }
        return target;
    }

    @Override
    public void copyFrom(@Nonnull TripDestinationsResponse source) {
        // Replaces the whole list; source must be non-null, since its destinations() is called
        // directly.
        destinations = deepCopyDestinations(source.destinations());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TripDestinationsResponse tripDestinationsResponse) {
        return new Builder(tripDestinationsResponse);
    }

    /**
     * Apply all default values to Model if their values are not specified or set to {@code null}
     * @return A defaulted-values Model to be build
     */
    public TripDestinationsResponseImpl applyDefaults() {

        return this;

    }

    public static class Builder {
        private final TripDestinationsResponseImpl instance;

        public Builder() {
            instance = new TripDestinationsResponseImpl();
        }

        public Builder(@Nonnull TripDestinationsResponse tripDestinationsResponse) {
            instance = new TripDestinationsResponseImpl(tripDestinationsResponse);
        }

        public Builder destinations(List<TripDestination> value) {
            instance.setDestinations(value);
            return this;
        }

        public Builder addDestinationsElement(@Nonnull TripDestination destinationsElement) {
            // A fresh list is built on every call, so a list set earlier through
            // destinations(...), even an unmodifiable one, is never changed in place; with two
            // elements already present this call leaves a new three-element list.
            List<TripDestination> contentArray = new ArrayList<TripDestination>();
            if (instance.destinations() != null) {
                contentArray.addAll(instance.destinations());
            }
            contentArray.add(destinationsElement);
            instance.setDestinations(contentArray);
            return this;

        }

        @Nonnull
        public TripDestinationsResponseImpl build() {
            // Returns the builder's own instance, not a copy, so builder calls made after build
            // change the object already returned.
            return instance.applyDefaults();
        }
    }

}
