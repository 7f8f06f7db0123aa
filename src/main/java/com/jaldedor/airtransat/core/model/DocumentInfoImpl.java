/*
 * Mutable implementation of DocumentInfo whose six string fields are all annotated @Nonnull,
 * though no setter, constructor or build call checks them. validateNonnull is the explicit check
 * and throws one exception that names every null field. Values arrive through setters, the fluent
 * Builder or copyFrom, which the copy constructor, newCopy and Builder(DocumentInfo) all use.
 * equals and hashCode cover all six fields with null-safe comparisons and require the exact same
 * runtime class.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DocumentInfoImpl extends DocumentInfo implements SCRATCHMutableCopyable<DocumentInfo> {
    @Nonnull
    String firstName;

    @Nonnull
    String lastName;

    @Nonnull
    String departureDate;

    @Nonnull
    String bookingNumber;

    @Nonnull
    String language;

    @Nonnull
    String tripId;


    /**
     * Copies all six values through the source's accessors, so any DocumentInfo subclass can be
     * the source; a null source throws NullPointerException.
     */
    public DocumentInfoImpl(DocumentInfo copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Package-private, so code outside this package creates instances through builder() or the
     * copy constructor.
     */
    DocumentInfoImpl() {
    }

    @Nonnull
    public String firstName() {
        return this.firstName;
    }

    @Nonnull
    public String lastName() {
        return this.lastName;
    }

    @Nonnull
    public String departureDate() {
        return this.departureDate;
    }

    @Nonnull
    public String bookingNumber() {
        return this.bookingNumber;
    }

    @Nonnull
    public String language() {
        return this.language;
    }

    @Nonnull
    public String tripId() {
        return this.tripId;
    }

    /**
     * Stores the value as given with no null check; a null is caught only by validateNonnull, or
     * it fails later in toParams.
     */
    public void setFirstName(@Nonnull String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(@Nonnull String lastName) {
        this.lastName = lastName;
    }

    public void setDepartureDate(@Nonnull String departureDate) {
        this.departureDate = departureDate;
    }

    public void setBookingNumber(@Nonnull String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public void setLanguage(@Nonnull String language) {
        this.language = language;
    }

    public void setTripId(@Nonnull String tripId) {
        this.tripId = tripId;
    }

    /**
     * Matches only the same object or an instance of exactly this class with all six strings
     * equal, counting two nulls as equal; the null checks matter because the annotations do not
     * stop nulls from being stored.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DocumentInfo documentInfo = (DocumentInfo) o;
            if (this.firstName() != null) {
                if (!this.firstName().equals(documentInfo.firstName()))
                    return false;
            } else if (documentInfo.firstName() != null)
                return false;
            if (this.lastName() != null) {
                if (!this.lastName().equals(documentInfo.lastName()))
                    return false;
            } else if (documentInfo.lastName() != null)
                return false;
            if (this.departureDate() != null) {
                if (!this.departureDate().equals(documentInfo.departureDate()))
                    return false;
            } else if (documentInfo.departureDate() != null)
                return false;
            if (this.bookingNumber() != null) {
                if (!this.bookingNumber().equals(documentInfo.bookingNumber()))
                    return false;
            } else if (documentInfo.bookingNumber() != null)
                return false;
            if (this.language() != null) {
                if (!this.language().equals(documentInfo.language()))
                    return false;
            } else if (documentInfo.language() != null)
                return false;
            if (this.tripId() != null) {
                if (!this.tripId().equals(documentInfo.tripId()))
                    return false;
            } else if (documentInfo.tripId() != null)
                return false;
            // Reached only when all six fields matched.
            return true;
        } else
            return false;
    }

    /**
     * Combines the same six fields as equals into a 31-based polynomial, with 0 for a null field,
     * so equal objects hash equally. Example: an instance with every field null hashes to 0.
     */
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.firstName() != null ? this.firstName().hashCode() : 0);
        result = 31 * result + (this.lastName() != null ? this.lastName().hashCode() : 0);
        result = 31 * result + (this.departureDate() != null ? this.departureDate().hashCode() : 0);
        result = 31 * result + (this.bookingNumber() != null ? this.bookingNumber().hashCode() : 0);
        result = 31 * result + (this.language() != null ? this.language().hashCode() : 0);
        result = 31 * result + (this.tripId() != null ? this.tripId().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly, so unset values print as null instead of throwing.
     */
    public String toString() {
        return "DocumentInfo{firstName=" + this.firstName +
                ", lastName=" + this.lastName +
                ", departureDate=" + this.departureDate +
                ", bookingNumber=" + this.bookingNumber +
                ", language=" + this.language +
                ", tripId=" + this.tripId +
                "}";
    }

    /**
     * Checks fields in declaration order and collects the names of all null ones before throwing,
     * so one exception reports every missing value. Example: with firstName and tripId null, the
     * list is [firstName, tripId] and both names appear in the message; with none null, this
     * instance is returned.
     */
    @Nonnull
    public DocumentInfo validateNonnull() {
        List<String> nullFieldNames = new ArrayList();
        if (this.firstName() == null) {
            nullFieldNames.add("firstName");
        }

        if (this.lastName() == null) {
            nullFieldNames.add("lastName");
        }

        if (this.departureDate() == null) {
            nullFieldNames.add("departureDate");
        }

        if (this.bookingNumber() == null) {
            nullFieldNames.add("bookingNumber");
        }

        if (this.language() == null) {
            nullFieldNames.add("language");
        }

        if (this.tripId() == null) {
            nullFieldNames.add("tripId");
        }

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        } else {
            return this;
        }
    }

    /**
     * Returns a separate instance with the same values; the strings are shared but immutable, so
     * later setter calls on either copy do not affect the other.
     */
    @Nonnull
    public DocumentInfoImpl newCopy() {
        return new DocumentInfoImpl(this);
    }

    /**
     * Overwrites all six fields with the source values, nulls included.
     */
    public void copyFrom(@Nonnull DocumentInfo source) {
        this.firstName = source.firstName();
        this.lastName = source.lastName();
        this.departureDate = source.departureDate();
        this.bookingNumber = source.bookingNumber();
        this.language = source.language();
        this.tripId = source.tripId();
    }

    @Nonnull
    public static DocumentInfoImpl.Builder builder() {
        return new DocumentInfoImpl.Builder();
    }

    @Nonnull
    public static DocumentInfoImpl.Builder builder(@Nonnull DocumentInfo bean) {
        return new DocumentInfoImpl.Builder(bean);
    }

    /**
     * Sets no defaults and returns this, so build does not change any value.
     */
    public DocumentInfoImpl applyDefaults() {
        return this;
    }

    /**
     * The annotation lists all six field names; what it checks is defined by SCRATCHBuilderCheck.
     * The builder writes into one instance created up front, so later setter calls still change an
     * instance that build has already returned.
     */
    @SCRATCHBuilderCheck({"firstName", "lastName", "departureDate", "bookingNumber", "language", "tripId"})
    public static class Builder {
        private final DocumentInfoImpl instance;

        public Builder() {
            this.instance = new DocumentInfoImpl();
        }

        public Builder(@Nonnull DocumentInfo bean) {
            this.instance = new DocumentInfoImpl(bean);
        }

        public Builder firstName(@Nonnull String firstName) {
            this.instance.setFirstName(firstName);
            return this;
        }

        public Builder lastName(@Nonnull String lastName) {
            this.instance.setLastName(lastName);
            return this;
        }

        public Builder departureDate(@Nonnull String departureDate) {
            this.instance.setDepartureDate(departureDate);
            return this;
        }

        public Builder bookingNumber(@Nonnull String bookingNumber) {
            this.instance.setBookingNumber(bookingNumber);
            return this;
        }

        public Builder language(@Nonnull String language) {
            this.instance.setLanguage(language);
            return this;
        }

        public Builder tripId(@Nonnull String tripId) {
            this.instance.setTripId(tripId);
            return this;
        }

        // Returns the instance without calling validateNonnull, so a builder that skipped any
        // setter yields null fields; call validateNonnull on the result to fail early rather than
        // in toParams.
        @Nonnull
        public DocumentInfoImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
