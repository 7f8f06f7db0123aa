/*
 * Mutable holder for the five nullable string fields of an excursion destination, with value
 * equality, copying and a Builder. applyDefaults and validateNonnull both leave the object
 * unchanged and return it. Builder.build therefore returns the instance exactly as the builder's
 * setters left it. The copy constructor and newCopy both go through copyFrom.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ExcursionDestinationImpl implements ExcursionDestination, SCRATCHMutableCopyable<ExcursionDestination>{

    /**
     * Package-private and nullable. No default fills any of them.
     */
    String id;
    String itemOrder;
    String destinationId;
    String code;
    String country;

    /**
     * copyFrom reads all five getters, so object must be non-null.
     */
    public ExcursionDestinationImpl(ExcursionDestination object) {
        this();
        copyFrom(object);
    }

    public ExcursionDestinationImpl() {
        // Do nothing
    }

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public String itemOrder() {
        return this.itemOrder;
    }

    @Override
    public String destinationId() {
        return this.destinationId;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String country() {
        return this.country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemOrder(String itemOrder) {
        this.itemOrder = itemOrder;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Because of the getClass check, subclass instances are never equal to this class. Each field
     * uses the same null-safe comparison, and the check stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ExcursionDestination that = (ExcursionDestination) o;

        if ((id() != null ? !id().equals(that.id()) : that.id() != null)) {
            return false;
        }
        if ((itemOrder() != null ? !itemOrder().equals(that.itemOrder()) : that.itemOrder() != null)) {
            return false;
        }
        if ((destinationId() != null ? !destinationId().equals(that.destinationId()) : that.destinationId() != null)) {
            return false;
        }
        if ((code() != null ? !code().equals(that.code()) : that.code() != null)) {
            return false;
        }
        return !(country() != null ? !country().equals(that.country()) : that.country() != null);

    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, with only id "A" set (hash 65), the four later steps
        // each multiply by 31: 2015, 62465, 1936415, 60028865.
        int result = (id() != null ? id().hashCode() : 0);
        result = 31 * result + (itemOrder() != null ? itemOrder().hashCode() : 0);
        result = 31 * result + (destinationId() != null ? destinationId().hashCode() : 0);
        result = 31 * result + (code() != null ? code().hashCode() : 0);
        result = 31 * result + (country() != null ? country().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset fields print as "null".
        return "ExcursionDestination{" +
                "id=" + id +
                ", itemOrder=" + itemOrder +
                ", destinationId=" + destinationId +
                ", code=" + code +
                ", country=" + country + "}";
    }

    /**
     * No field is listed as non-null, so nullFields stays empty and the method returns this.
     */
    @Nonnull
    public ExcursionDestination validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * There are no defaults to apply, so the object is returned unchanged. build relies on this
     * and still calls it.
     */
    public ExcursionDestinationImpl applyDefaults() {
        return this;
    }

    @Override
    @Nonnull
    public ExcursionDestinationImpl newCopy() {
        return new ExcursionDestinationImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ExcursionDestination object) {
        this.id = object.id();
        this.itemOrder = object.itemOrder();
        this.destinationId = object.destinationId();
        this.code = object.code();
        this.country = object.country();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ExcursionDestination object) {
        return new Builder(object);
    }

    @SuppressWarnings({"ConstantConditions"})
    public static class Builder {

        private final ExcursionDestinationImpl instance;

        public Builder() {
            this.instance = new ExcursionDestinationImpl();
        }

        public Builder(@Nonnull ExcursionDestination object) {
            this.instance = new ExcursionDestinationImpl(object);
        }

        public Builder id(String value) {
            this.instance.setId(value);
            return this;
        }

        public Builder itemOrder(String value) {
            this.instance.setItemOrder(value);
            return this;
        }

        public Builder destinationId(String value) {
            this.instance.setDestinationId(value);
            return this;
        }

        public Builder code(String value) {
            this.instance.setCode(value);
            return this;
        }

        public Builder country(String value) {
            this.instance.setCountry(value);
            return this;
        }
        // Returns the builder's own instance after applyDefaults, which changes nothing here.
        @Nonnull
        public ExcursionDestinationImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
