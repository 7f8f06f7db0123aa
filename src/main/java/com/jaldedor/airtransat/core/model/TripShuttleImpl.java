/*
 * Mutable value holder for a shuttle entry with eight String fields, read through the TripShuttle
 * accessors and written through setters, copyFrom or the nested Builder. The JSON mappers create
 * an empty instance, fill it field by field through the setters and finish with applyDefaults; the
 * Builder follows the same path and hands back its single internal instance from build. equals and
 * hashCode both read every field through the accessors, so two instances match only when all eight
 * values match, with null counting as equal to null.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TripShuttleImpl implements TripShuttle, SCRATCHMutableCopyable<TripShuttle> {
    /**
     * Any of these fields may be null, since nothing in this class rejects null; they are
     * package-private, so code in this package can also write them directly, bypassing the
     * setters.
     */
    String id;
    String name;
    String startDate;
    String endDate;
    String rating;
    String descriptionUrl;
    String supplierName;
    String categoryName;

    @SuppressWarnings("ConstantConditions")
    public TripShuttleImpl() {
        // Default constructor for JSON deserialization
    }

    /**
     * Starts empty and then takes every field from copy; a null copy fails with a
     * NullPointerException as soon as copyFrom calls its first accessor.
     */
    public TripShuttleImpl(TripShuttle copy) {
        this();

        copyFrom(copy);
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String startDate() {
        return startDate;
    }

    @Override
    public String endDate() {
        return endDate;
    }

    @Override
    public String rating() {
        return rating;
    }

    @Override
    public String descriptionUrl() {
        return descriptionUrl;
    }

    @Override
    public String supplierName() {
        return supplierName;
    }

    @Override
    public String categoryName() {
        return categoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            TripShuttle that = (TripShuttle) o;

            // Each field uses the same null-safe test: when this side is null the other must be
            // null too, otherwise String.equals decides, and the first mismatch returns false.
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            } else if (name() != null ? !name().equals(that.name()) : that.name() != null) {
                return false;
            } else if (startDate() != null ? !startDate().equals(that.startDate()) : that.startDate() != null) {
                return false;
            } else if (endDate() != null ? !endDate().equals(that.endDate()) : that.endDate() != null) {
                return false;
            } else if (rating() != null ? !rating().equals(that.rating()) : that.rating() != null) {
                return false;
            } else if (descriptionUrl() != null ? !descriptionUrl().equals(that.descriptionUrl()) : that.descriptionUrl() != null) {
                return false;
            } else if (supplierName() != null ? !supplierName().equals(that.supplierName()) : that.supplierName() != null) {
                return false;
            } else if (categoryName() != null ? !categoryName().equals(that.categoryName()) : that.categoryName() != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // A 31-based fold over the same eight fields that equals compares, so equal instances hash
        // alike, with null counting as 0. With all fields null the result is 0; with only
        // categoryName set it is exactly categoryName's own hash, because it is folded in last.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (startDate() != null ? startDate().hashCode() : 0);
        result = 31 * result + (endDate() != null ? endDate().hashCode() : 0);
        result = 31 * result + (rating() != null ? rating().hashCode() : 0);
        result = 31 * result + (descriptionUrl() != null ? descriptionUrl().hashCode() : 0);
        result = 31 * result + (supplierName() != null ? supplierName().hashCode() : 0);
        result = 31 * result + (categoryName() != null ? categoryName().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly, so null values appear as the text null.
     */
    public String toString() {
        return "TripShuttle{" +
                "id=" + id +
                ", name=" + name +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", rating=" + rating +
                ", descriptionUrl=" + descriptionUrl +
                ", supplierName=" + supplierName +
                ", categoryName=" + categoryName +
                '}';
    }

    @Nonnull
    public TripShuttle validateNonnull() {
        List<String> fieldNull = new ArrayList<String>();

        // Nothing is added to fieldNull before this check, so it never throws and the method
        // always returns this.
        if (!fieldNull.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fieldNull, ", "));
        }

        return this;
    }

    /**
     * Creates and returns a new mutable copy of the TripShuttle model.
     *
     * @return new TripShuttle that is a copy of the current value
     */
    @Override
    @Nonnull
    public TripShuttleImpl newCopy() {
        // The copy shares the same String objects as this one, which is harmless because Strings
        // are immutable.
        return new TripShuttleImpl(this);
    }

    /**
     * Copy from a TripShuttle to the current mutable model.
     *
     * @param from source TripShuttle model to copy from
     */
    @Override
    public void copyFrom(@Nonnull TripShuttle from) {
        // Plain assignment of every field, overwriting all current values, including with null
        // wherever from holds null.
        id = from.id();
        name = from.name();
        startDate = from.startDate();
        endDate = from.endDate();
        rating = from.rating();
        descriptionUrl = from.descriptionUrl();
        supplierName = from.supplierName();
        categoryName = from.categoryName();
    }

    /**
     * Creates a builder for TripShuttle.
     *
     * @return new TripShuttle builder
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder that will build upon the TripShuttle values
     * of the original TripShuttle.
     *
     * @param original Original TripShuttle to use for default values
     * @return new TripShuttle builder
     */
    @Nonnull
    public static Builder builder(@Nonnull TripShuttle original) {
        return new Builder(original);
    }

    /**
     * Apply any default values that has been defined for this model.
     *
     * @return this instance with default values applied
     */
    public TripShuttleImpl applyDefaults() {
        // No defaults are defined, so this returns the same instance unchanged; the Builder and
        // the JSON mappers still route through it.
        return this;
    }

    /**
     * Builder for TripShuttle.
     */
    public static class Builder {
        /**
         * The one instance every setter call writes into; build hands out this same object, so
         * calling build twice returns the same reference and setter calls after build change the
         * already built model.
         */
        private final TripShuttleImpl instance;

        public Builder() {
            this.instance = new TripShuttleImpl();
        }

        public Builder(@Nonnull TripShuttle original) {
            // Starts from a copy of original, so builder calls never write into original itself.
            this.instance = new TripShuttleImpl(original);
        }

        public Builder id(String id) {
            // Each builder method delegates to the matching setter and returns this, allowing
            // chained calls such as builder().id(a).name(b).build().
            instance.setId(id);

            return this;
        }

        public Builder name(String name) {
            instance.setName(name);

            return this;
        }

        public Builder startDate(String startDate) {
            instance.setStartDate(startDate);

            return this;
        }

        public Builder endDate(String endDate) {
            instance.setEndDate(endDate);

            return this;
        }

        public Builder rating(String rating) {
            instance.setRating(rating);

            return this;
        }

        public Builder descriptionUrl(String descriptionUrl) {
            instance.setDescriptionUrl(descriptionUrl);

            return this;
        }

        public Builder supplierName(String supplierName) {
            instance.setSupplierName(supplierName);

            return this;
        }

        public Builder categoryName(String categoryName) {
            instance.setCategoryName(categoryName);

            return this;
        }

        /**
         * Builds a TripShuttleImpl model from this builder.
         *
         * @return the built TripShuttleImpl model
         */
        @Nonnull
        public TripShuttleImpl build() {
            return instance.applyDefaults();
        }
    }
}
