/*
 * Mutable implementation of TripExcursion holding twelve string fields, filled through setters,
 * through the nested Builder, or by copying another TripExcursion with copyFrom. equals, hashCode
 * and toString all walk the fields in the interface's order, id first and country last, while the
 * fields themselves are declared alphabetically. The copy constructor and newCopy go through
 * copyFrom; Builder keeps one instance and returns it from build after applyDefaults, which hands
 * back that same instance.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TripExcursionImpl implements TripExcursion, SCRATCHMutableCopyable<TripExcursion> {
    /**
     * Every field is a plain string with no parsing, so dates and rating are kept exactly as
     * supplied, and each stays null until set.
     */
    String categoryName;
    String city;
    String country;
    String descriptionUrl;
    String endDate;
    String excursionId;
    String id;
    String imageUrl;
    String name;
    String rating;
    String startDate;
    String supplierName;

    /**
     * Runs the no-argument constructor and then copyFrom, so the new object starts from the
     * source's current values; tripExcursion must be non-null.
     */
    public TripExcursionImpl(TripExcursion tripExcursion) {
        this();
        copyFrom(tripExcursion);
    }

    public TripExcursionImpl() {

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
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String excursionId() {
        return excursionId;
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

    @Override
    public String city() {
        return city;
    }

    @Override
    public String country() {
        return country;
    }

    public void setId(String value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setStartDate(String value) {
        startDate = value;
    }

    public void setEndDate(String value) {
        endDate = value;
    }

    public void setRating(String value) {
        rating = value;
    }

    public void setImageUrl(String value) {
        imageUrl = value;
    }

    public void setExcursionId(String value) {
        excursionId = value;
    }

    public void setDescriptionUrl(String value) {
        descriptionUrl = value;
    }

    public void setSupplierName(String value) {
        supplierName = value;
    }

    public void setCategoryName(String value) {
        categoryName = value;
    }

    public void setCity(String value) {
        city = value;
    }

    public void setCountry(String value) {
        country = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // getClass rather than instanceof means only another TripExcursionImpl can be equal, even
        // when a different TripExcursion implementation returns identical values.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TripExcursion instance = (TripExcursion)object;
        // Each line is a null-aware comparison: two nulls match, a null and a non-null differ,
        // otherwise String.equals decides, and the first mismatch returns false.
        if (!(id() != null ? id().equals(instance.id()) : instance.id() == null)) return false;
        if (!(name() != null ? name().equals(instance.name()) : instance.name() == null)) return false;
        if (!(startDate() != null ? startDate().equals(instance.startDate()) : instance.startDate() == null)) return false;
        if (!(endDate() != null ? endDate().equals(instance.endDate()) : instance.endDate() == null)) return false;
        if (!(rating() != null ? rating().equals(instance.rating()) : instance.rating() == null)) return false;
        if (!(imageUrl() != null ? imageUrl().equals(instance.imageUrl()) : instance.imageUrl() == null)) return false;
        if (!(excursionId() != null ? excursionId().equals(instance.excursionId()) : instance.excursionId() == null)) return false;
        if (!(descriptionUrl() != null ? descriptionUrl().equals(instance.descriptionUrl()) : instance.descriptionUrl() == null)) return false;
        if (!(supplierName() != null ? supplierName().equals(instance.supplierName()) : instance.supplierName() == null)) return false;
        if (!(categoryName() != null ? categoryName().equals(instance.categoryName()) : instance.categoryName() == null)) return false;
        if (!(city() != null ? city().equals(instance.city()) : instance.city() == null)) return false;
        if (!(country() != null ? country().equals(instance.country()) : instance.country() == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starting at 0 and multiplying by 31 before adding each field weights earlier fields by
        // higher powers of 31, with a null field adding 0: with only country set to "x" (hash 120)
        // the result is 120, and with only city set to "x" it is 31 * 120 = 3720. Both equals and
        // this method read the same twelve fields, so equal objects get equal hashes.
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (startDate() != null ? startDate().hashCode() : 0);
        result = 31 * result + (endDate() != null ? endDate().hashCode() : 0);
        result = 31 * result + (rating() != null ? rating().hashCode() : 0);
        result = 31 * result + (imageUrl() != null ? imageUrl().hashCode() : 0);
        result = 31 * result + (excursionId() != null ? excursionId().hashCode() : 0);
        result = 31 * result + (descriptionUrl() != null ? descriptionUrl().hashCode() : 0);
        result = 31 * result + (supplierName() != null ? supplierName().hashCode() : 0);
        result = 31 * result + (categoryName() != null ? categoryName().hashCode() : 0);
        result = 31 * result + (city() != null ? city().hashCode() : 0);
        result = 31 * result + (country() != null ? country().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Reads the fields directly and prints null for unset ones, for example
        // TripExcursion{id=null, name=...}, in the same order as equals.
        sb.append("TripExcursion{");
        sb.append("id=").append(id);
        sb.append(", name=").append(name);
        sb.append(", startDate=").append(startDate);
        sb.append(", endDate=").append(endDate);
        sb.append(", rating=").append(rating);
        sb.append(", imageUrl=").append(imageUrl);
        sb.append(", excursionId=").append(excursionId);
        sb.append(", descriptionUrl=").append(descriptionUrl);
        sb.append(", supplierName=").append(supplierName);
        sb.append(", categoryName=").append(categoryName);
        sb.append(", city=").append(city);
        sb.append(", country=").append(country);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    public TripExcursion validateNonnull() {
        List<String> nullFields = new java.util.ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public TripExcursionImpl newCopy() {
        // Declared to return TripExcursionImpl, so callers get the setters without a cast.
        return new TripExcursionImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull TripExcursion source) {
        // Copies references field by field; because strings cannot change, later setter calls on
        // the source replace its fields without touching this copy. source must be non-null.
        id = source.id();
        name = source.name();
        startDate = source.startDate();
        endDate = source.endDate();
        rating = source.rating();
        imageUrl = source.imageUrl();
        excursionId = source.excursionId();
        descriptionUrl = source.descriptionUrl();
        supplierName = source.supplierName();
        categoryName = source.categoryName();
        city = source.city();
        country = source.country();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TripExcursion tripExcursion) {
        return new Builder(tripExcursion);
    }

    /**
     * Apply all default values to Model if their values are not specified or set to {@code null}
     * @return A defaulted-values Model to be build
     */
    public TripExcursionImpl applyDefaults() {

        return this;

    }

    public static class Builder {
        /**
         * The single object that every setter call below writes to, created once per Builder.
         */
        private final TripExcursionImpl instance;

        public Builder() {
            instance = new TripExcursionImpl();
        }

        public Builder(@Nonnull TripExcursion tripExcursion) {
            // Starts from a copy of the given excursion, so builder calls never alter that
            // excursion.
            instance = new TripExcursionImpl(tripExcursion);
        }

        public Builder id(String value) {
            // Each setter passes the value through unchanged, null included, and returns the
            // builder for chaining.
            instance.setId(value);
            return this;
        }

        public Builder name(String value) {
            instance.setName(value);
            return this;
        }

        public Builder startDate(String value) {
            instance.setStartDate(value);
            return this;
        }

        public Builder endDate(String value) {
            instance.setEndDate(value);
            return this;
        }

        public Builder rating(String value) {
            instance.setRating(value);
            return this;
        }

        public Builder imageUrl(String value) {
            instance.setImageUrl(value);
            return this;
        }

        public Builder excursionId(String value) {
            instance.setExcursionId(value);
            return this;
        }

        public Builder descriptionUrl(String value) {
            instance.setDescriptionUrl(value);
            return this;
        }

        public Builder supplierName(String value) {
            instance.setSupplierName(value);
            return this;
        }

        public Builder categoryName(String value) {
            instance.setCategoryName(value);
            return this;
        }

        public Builder city(String value) {
            instance.setCity(value);
            return this;
        }

        public Builder country(String value) {
            instance.setCountry(value);
            return this;
        }

        @Nonnull
        public TripExcursionImpl build() {
            // Hands back the builder's own instance, not a copy, so calls on the builder after
            // build keep changing the returned object.
            return instance.applyDefaults();
        }
    }

}
