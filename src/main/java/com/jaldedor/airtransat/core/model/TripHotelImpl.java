/*
 * Holds one hotel booking of a trip as mutable fields, read through the TripHotel accessors and
 * written through setters or the nested Builder. Builder calls set fields on a single private
 * instance, and build runs applyDefaults on it before returning that same object. Copying goes
 * through copyFrom, which assigns every field from another TripHotel and gives travelers a new
 * list of new traveler objects; both the copy constructor and newCopy route through it. equals,
 * hashCode and toString each cover all twenty-four fields, so a new field needs adding to all
 * three and to copyFrom to keep them consistent.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements SCRATCHMutableCopyable, whose newCopy and copyFrom are overridden below; no field is
 * final, so any holder of a reference can change the object through the setters.
 */
public class TripHotelImpl implements TripHotel, SCRATCHMutableCopyable<TripHotel> {
    String id;
    /**
     * Boxed Long, so a trip id can be absent (null), unlike the two int ids below, which stay 0
     * when never set.
     */
    Long tripId;
    String name;
    String code;
    String supplierName;
    String supplierConfirmationNumber;
    String phone;
    String categoryName;
    String categoryCode;
    String startDate;
    String endDate;
    String address1;
    String address2;
    String address3;
    String city;
    String state;
    String country;
    String postalCode;
    int hotelDestinationId;
    int destinationId;
    String imageUrl;
    String rating;
    String occupancy;

    /**
     * Null until set, copied or filled by applyDefaults; the getter hands out this list itself, so
     * changes made through it reach this object.
     */
    List<TripTraveler> travelers;

    public TripHotelImpl() {
    }

    /**
     * Runs the empty constructor and then copyFrom, so the new object shares no travelers list
     * with the source; a null travelers list stays null because applyDefaults is not called here.
     */
    public TripHotelImpl(final TripHotel instance) {
        this();
        copyFrom(instance);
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
    public String name() {
        return name;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String supplierName() {
        return supplierName;
    }

    @Override
    public String supplierConfirmationNumber() {
        return supplierConfirmationNumber;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String categoryName() {
        return categoryName;
    }

    @Override
    public String categoryCode() {
        return categoryCode;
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
    public String address1() {
        return address1;
    }

    @Override
    public String address2() {
        return address2;
    }

    @Override
    public String address3() {
        return address3;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String state() {
        return state;
    }

    @Override
    public String country() {
        return country;
    }

    @Override
    public String postalCode() {
        return postalCode;
    }

    @Override
    public int hotelDestinationId() {
        return hotelDestinationId;
    }

    @Override
    public int destinationId() {
        return destinationId;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String rating() {
        return rating;
    }

    @Override
    public String occupancy() {
        return occupancy;
    }

    @Override
    public List<TripTraveler> travelers() {
        return travelers;
    }

    public void setId(final String value) {
        id = value;
    }

    public void setTripId(final Long value) {
        tripId = value;
    }

    public void setName(final String value) {
        name = value;
    }

    public void setCode(final String value) {
        code = value;
    }

    public void setSupplierName(final String value) {
        supplierName = value;
    }

    public void setSupplierConfirmationNumber(final String value) {
        supplierConfirmationNumber = value;
    }

    public void setPhone(final String value) {
        phone = value;
    }

    public void setCategoryName(final String value) {
        categoryName = value;
    }

    public void setCategoryCode(final String value) {
        categoryCode = value;
    }

    public void setStartDate(final String value) {
        startDate = value;
    }

    public void setEndDate(final String value) {
        endDate = value;
    }

    public void setAddress1(final String value) {
        address1 = value;
    }

    public void setAddress2(final String value) {
        address2 = value;
    }

    public void setAddress3(final String value) {
        address3 = value;
    }

    public void setCity(final String value) {
        city = value;
    }

    public void setState(final String value) {
        state = value;
    }

    public void setCountry(final String value) {
        country = value;
    }

    public void setPostalCode(final String value) {
        postalCode = value;
    }

    public void setHotelDestinationId(final int value) {
        hotelDestinationId = value;
    }

    public void setDestinationId(final int value) {
        destinationId = value;
    }

    public void setImageUrl(final String value) {
        imageUrl = value;
    }

    public void setRating(final String value) {
        rating = value;
    }

    public void setOccupancy(final String value) {
        occupancy = value;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show through travelers().
     */
    public void setTravelers(final List<TripTraveler> value) {
        travelers = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes rather than using instanceof means a subclass instance is
        // never equal to a TripHotelImpl, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TripHotel other = (TripHotel) o;
        // Fields are compared through the accessors with null-safe Objects.equals, except the two
        // int ids, which use ==; travelers compare by List equality, which is order-sensitive, so
        // the same travelers in another order make two hotels unequal.
        return Objects.equals(id(), other.id())
                && Objects.equals(tripId(), other.tripId())
                && Objects.equals(name(), other.name())
                && Objects.equals(code(), other.code())
                && Objects.equals(supplierName(), other.supplierName())
                && Objects.equals(supplierConfirmationNumber(), other.supplierConfirmationNumber())
                && Objects.equals(phone(), other.phone())
                && Objects.equals(categoryName(), other.categoryName())
                && Objects.equals(categoryCode(), other.categoryCode())
                && Objects.equals(startDate(), other.startDate())
                && Objects.equals(endDate(), other.endDate())
                && Objects.equals(address1(), other.address1())
                && Objects.equals(address2(), other.address2())
                && Objects.equals(address3(), other.address3())
                && Objects.equals(city(), other.city())
                && Objects.equals(state(), other.state())
                && Objects.equals(country(), other.country())
                && Objects.equals(postalCode(), other.postalCode())
                && hotelDestinationId() == other.hotelDestinationId()
                && destinationId() == other.destinationId()
                && Objects.equals(imageUrl(), other.imageUrl())
                && Objects.equals(rating(), other.rating())
                && Objects.equals(occupancy(), other.occupancy())
                && Objects.equals(travelers(), other.travelers());
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals in the same order, so equal objects get equal hashes,
        // and a null field adds 0. Example: with only destinationId set to 5, result is 5 after
        // the destinationId line and then 155, 4805, 148955 and 4617605 after the last four lines;
        // with every field null or 0 the hash is 0.
        int result = 0;
        result = result * 31 + (id() != null ? id().hashCode() : 0);
        result = result * 31 + (tripId() != null ? tripId().hashCode() : 0);
        result = result * 31 + (name() != null ? name().hashCode() : 0);
        result = result * 31 + (code() != null ? code().hashCode() : 0);
        result = result * 31 + (supplierName() != null ? supplierName().hashCode() : 0);
        result = result * 31 + (supplierConfirmationNumber() != null ? supplierConfirmationNumber().hashCode() : 0);
        result = result * 31 + (phone() != null ? phone().hashCode() : 0);
        result = result * 31 + (categoryName() != null ? categoryName().hashCode() : 0);
        result = result * 31 + (categoryCode() != null ? categoryCode().hashCode() : 0);
        result = result * 31 + (startDate() != null ? startDate().hashCode() : 0);
        result = result * 31 + (endDate() != null ? endDate().hashCode() : 0);
        result = result * 31 + (address1() != null ? address1().hashCode() : 0);
        result = result * 31 + (address2() != null ? address2().hashCode() : 0);
        result = result * 31 + (address3() != null ? address3().hashCode() : 0);
        result = result * 31 + (city() != null ? city().hashCode() : 0);
        result = result * 31 + (state() != null ? state().hashCode() : 0);
        result = result * 31 + (country() != null ? country().hashCode() : 0);
        result = result * 31 + (postalCode() != null ? postalCode().hashCode() : 0);
        result = result * 31 + hotelDestinationId();
        result = result * 31 + destinationId();
        result = result * 31 + (imageUrl() != null ? imageUrl().hashCode() : 0);
        result = result * 31 + (rating() != null ? rating().hashCode() : 0);
        result = result * 31 + (occupancy() != null ? occupancy().hashCode() : 0);
        result = result * 31 + (travelers() != null ? travelers().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors; null fields print as "null"
        // and travelers print through the list's own toString.
        return "TripHotel{"
                + "id=" + id
                + ", tripId=" + tripId
                + ", name=" + name
                + ", code=" + code
                + ", supplierName=" + supplierName
                + ", supplierConfirmationNumber=" + supplierConfirmationNumber
                + ", phone=" + phone
                + ", categoryName=" + categoryName
                + ", categoryCode=" + categoryCode
                + ", startDate=" + startDate
                + ", endDate=" + endDate
                + ", address1=" + address1
                + ", address2=" + address2
                + ", address3=" + address3
                + ", city=" + city
                + ", state=" + state
                + ", country=" + country
                + ", postalCode=" + postalCode
                + ", hotelDestinationId=" + hotelDestinationId
                + ", destinationId=" + destinationId
                + ", imageUrl=" + imageUrl
                + ", rating=" + rating
                + ", occupancy=" + occupancy
                + ", travelers=" + travelers
                + "}";
    }

    @Nonnull
    public TripHotel validateNonnull() {
        // This model declares no non-null fields, so the list stays empty.
        final List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Only travelers has a default; every other field keeps whatever it holds. When travelers is
     * null it is replaced by what the default provider returns for List.class with a parameter map
     * built without adding any entries; an existing list, even an empty one, is left untouched.
     * Returns this so Builder.build and the mapper can apply defaults and use the result in one
     * step.
     */
    public TripHotelImpl applyDefaults() {
        if (travelers() == null) {
            final Map params = SCRATCHMapBuilder.builder().build();
            setTravelers(new SCRATCHDefaultProviderEmptyList().provide(List.class, params));
        }
        return this;
    }

    @Override
    @Nonnull
    public TripHotelImpl newCopy() {
        // Delegates to the copy constructor, so the copy has its own travelers list but does not
        // get defaults applied.
        return new TripHotelImpl(this);
    }

    // Copies the list and each traveler in it.
    @Nullable
    private List<TripTraveler> deepCopyTravelers(@Nullable final List<TripTraveler> list) {
        final List<TripTraveler> result;
        if (list == null) {
            result = null;
        } else {
            result = new ArrayList<>();
            for (final TripTraveler sublist : list) {
                final TripTraveler value;
                if (sublist == null) {
                    value = null;
                } else {
                    value = new TripTravelerImpl(sublist);
                }
                result.add(value);
            }
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull final TripHotel instance) {
        id = instance.id();
        tripId = instance.tripId();
        name = instance.name();
        code = instance.code();
        supplierName = instance.supplierName();
        supplierConfirmationNumber = instance.supplierConfirmationNumber();
        phone = instance.phone();
        categoryName = instance.categoryName();
        categoryCode = instance.categoryCode();
        startDate = instance.startDate();
        endDate = instance.endDate();
        address1 = instance.address1();
        address2 = instance.address2();
        address3 = instance.address3();
        city = instance.city();
        state = instance.state();
        country = instance.country();
        postalCode = instance.postalCode();
        hotelDestinationId = instance.hotelDestinationId();
        destinationId = instance.destinationId();
        imageUrl = instance.imageUrl();
        rating = instance.rating();
        occupancy = instance.occupancy();
        travelers = deepCopyTravelers(instance.travelers());
    }

    /**
     * Each Builder wraps exactly one TripHotelImpl, and build returns that object itself rather
     * than a copy, so builder calls made after build change the hotel already returned, and
     * building twice yields the same object.
     */
    public static class Builder {
        private final TripHotelImpl instance;

        public Builder() {
            instance = new TripHotelImpl();
        }

        public Builder(@Nonnull final TripHotel instance) {
            // Copies the given hotel first, so chained setters edit the copy and leave the source
            // unchanged.
            this.instance = new TripHotelImpl(instance);
        }

        public Builder id(final String value) {
            instance.setId(value);
            return this;
        }

        public Builder tripId(final Long value) {
            instance.setTripId(value);
            return this;
        }

        public Builder name(final String value) {
            instance.setName(value);
            return this;
        }

        public Builder code(final String value) {
            instance.setCode(value);
            return this;
        }

        public Builder supplierName(final String value) {
            instance.setSupplierName(value);
            return this;
        }

        public Builder supplierConfirmationNumber(final String value) {
            instance.setSupplierConfirmationNumber(value);
            return this;
        }

        public Builder phone(final String value) {
            instance.setPhone(value);
            return this;
        }

        public Builder categoryName(final String value) {
            instance.setCategoryName(value);
            return this;
        }

        public Builder categoryCode(final String value) {
            instance.setCategoryCode(value);
            return this;
        }

        public Builder startDate(final String value) {
            instance.setStartDate(value);
            return this;
        }

        public Builder endDate(final String value) {
            instance.setEndDate(value);
            return this;
        }

        public Builder address1(final String value) {
            instance.setAddress1(value);
            return this;
        }

        public Builder address2(final String value) {
            instance.setAddress2(value);
            return this;
        }

        public Builder address3(final String value) {
            instance.setAddress3(value);
            return this;
        }

        public Builder city(final String value) {
            instance.setCity(value);
            return this;
        }

        public Builder state(final String value) {
            instance.setState(value);
            return this;
        }

        public Builder country(final String value) {
            instance.setCountry(value);
            return this;
        }

        public Builder postalCode(final String value) {
            instance.setPostalCode(value);
            return this;
        }

        public Builder hotelDestinationId(final int value) {
            instance.setHotelDestinationId(value);
            return this;
        }

        public Builder destinationId(final int value) {
            instance.setDestinationId(value);
            return this;
        }

        public Builder imageUrl(final String value) {
            instance.setImageUrl(value);
            return this;
        }

        public Builder rating(final String value) {
            instance.setRating(value);
            return this;
        }

        public Builder occupancy(final String value) {
            instance.setOccupancy(value);
            return this;
        }

        /**
         * Stores the given list itself, without copying it.
         */
        public Builder travelers(final List<TripTraveler> value) {
            instance.setTravelers(value);
            return this;
        }

        /**
         * Copies the current travelers, if any, into a fresh ArrayList, appends the value and
         * installs the new list, so a list passed earlier to travelers() is never mutated.
         * Example: with current [a], adding b installs a new list [a, b] while the old list still
         * holds [a]. Each call copies the whole list, so adding n travelers one by one costs on
         * the order of n squared element copies.
         */
        public Builder addTravelersElement(@Nonnull TripTraveler value) {
            final List<TripTraveler> list = new ArrayList<>(); if (instance.travelers() != null) list.addAll(instance.travelers());
            list.add(value);
            return travelers(list);
        }

        @Nonnull
        public TripHotelImpl build() {
            return instance.applyDefaults();
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final TripHotel instance) {
        return new Builder(instance);
    }
}
