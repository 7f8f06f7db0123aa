/*
 * Mutable DeliveryRange holding two int minute values, created by DeliveryRangeMapper and by
 * Builder. Copying goes through copyFrom from the copy constructor and newCopy. equals and
 * hashCode compare both ints, and toString prints DeliveryRange{fromInMinutes=...,
 * toInMinutes=...}. Builder sets values on one instance and returns it from build after
 * applyDefaults.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DeliveryRangeImpl implements DeliveryRange, SCRATCHMutableCopyable<DeliveryRange> {
    /**
     * Primitive ints default to 0. The setters accept any int, including negative values, and do
     * not check how the two values relate.
     */
    int fromInMinutes;
    int toInMinutes;

    public DeliveryRangeImpl(DeliveryRange source) {
        this();
        copyFrom(source);
    }

    public DeliveryRangeImpl() {
    }

    public int fromInMinutes() {
        return this.fromInMinutes;
    }

    public int toInMinutes() {
        return this.toInMinutes;
    }

    public void setFromInMinutes(int fromInMinutes) {
        this.fromInMinutes = fromInMinutes;
    }

    public void setToInMinutes(int toInMinutes) {
        this.toInMinutes = toInMinutes;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass check: another DeliveryRange implementation holding the same minutes is never
        // equal.
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        DeliveryRange range = (DeliveryRange)o;
        if (fromInMinutes() != range.fromInMinutes())
            return false;
        if (toInMinutes() != range.toInMinutes())
            return false;
        return true;
    }

    public int hashCode() {
        int result = 0;
        // For example, from 10 and to 30 give 31 * (31 * 0 + 10) + 30 = 340, so swapped values
        // hash differently.
        result = 31 * result + fromInMinutes();
        result = 31 * result + toInMinutes();
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeliveryRange{");
        builder.append("fromInMinutes=");
        builder.append(this.fromInMinutes);
        builder.append(", ");
        builder.append("toInMinutes=");
        builder.append(this.toInMinutes);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Both fields are primitives and nothing is added to the list, so this always returns this.
     */
    @Nonnull
    public DeliveryRange validateNonnull() {
        List<String> list = new ArrayList<String>();
        if (list.isEmpty())
            return this;
        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(list, ", "));
    }

    @Nonnull
    public DeliveryRangeImpl newCopy() {
        return new DeliveryRangeImpl(this);
    }

    /**
     * Copies both int values; the copy shares no state with source.
     */
    public void copyFrom(@Nonnull DeliveryRange source) {
        this.fromInMinutes = source.fromInMinutes();
        this.toInMinutes = source.toInMinutes();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull DeliveryRange source) {
        return new Builder(source);
    }

    /**
     * Returns the same instance unchanged; build and the mapper both call it last.
     */
    public DeliveryRangeImpl applyDefaults() {
        return this;
    }

    /**
     * build returns the wrapped instance itself, so later setter calls on the builder still change
     * that object.
     */
    public static class Builder {
        private final DeliveryRangeImpl instance;

        public Builder() {
            this.instance = new DeliveryRangeImpl();
        }

        public Builder(@Nonnull DeliveryRange source) {
            this.instance = new DeliveryRangeImpl(source);
        }

        public Builder fromInMinutes(int fromInMinutes) {
            this.instance.setFromInMinutes(fromInMinutes);
            return this;
        }

        public Builder toInMinutes(int toInMinutes) {
            this.instance.setToInMinutes(toInMinutes);
            return this;
        }

        @Nonnull
        public DeliveryRangeImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
