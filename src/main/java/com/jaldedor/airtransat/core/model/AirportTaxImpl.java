/*
 * Mutable holder for an airport tax amount, its currency code and whether the tax is included, all
 * three nullable boxed values. Instances come from the no-arg constructor plus setters, from the
 * copy constructor or newCopy, or from the nested Builder, which fills one instance and returns it
 * from build. equals and hashCode use the same three fields, so instances work as keys in
 * hash-based collections.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AirportTaxImpl implements AirportTax, SCRATCHMutableCopyable<AirportTax> {
    /**
     * Fields are package-private and may all be null; no setter or constructor checks them.
     */
    Double amount;
    String currencyCode;
    Boolean isTaxIncluded;

    /**
     * Starts empty, then copies the three field values from the given instance, so that instance
     * must not be null.
     */
    public AirportTaxImpl(AirportTax instance) {
        this();
        copyFrom(instance);
    }

    public AirportTaxImpl() {
    }

    public Double amount() {
        return amount;
    }

    public String currencyCode() {
        return currencyCode;
    }

    public Boolean isTaxIncluded() {
        return isTaxIncluded;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setIsTaxIncluded(Boolean isTaxIncluded) {
        this.isTaxIncluded = isTaxIncluded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass or any other AirportTax
        // implementation never equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AirportTax that = (AirportTax) o;

        // Each field comparison treats two nulls as equal and a null against a non-null as
        // different.
        if (amount() != null ? !amount().equals(that.amount()) : that.amount() != null) {
            return false;
        }
        if (currencyCode() != null ? !currencyCode().equals(that.currencyCode()) : that.currencyCode() != null) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (isTaxIncluded() != null ? !isTaxIncluded().equals(that.isTaxIncluded()) : that.isTaxIncluded() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 and each step multiplies by 31, so field order matters; objects
        // equal by equals always get the same hash.
        int result = amount() != null ? amount().hashCode() : 0;
        result = 31 * result + (currencyCode() != null ? currencyCode().hashCode() : 0);
        result = 31 * result + (isTaxIncluded() != null ? isTaxIncluded().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AirportTax{amount=" + amount + ", currencyCode=" + currencyCode + ", isTaxIncluded=" + isTaxIncluded + '}';
    }

    @Nonnull
    public AirportTax validateNonnull() {
        // No field is checked here, so the list stays empty and the method always returns this.
        List<String> nullNonnullFields = new ArrayList<String>();
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    @SuppressWarnings("NullableProblems")
    @Nonnull
    @Override
    public AirportTaxImpl newCopy() {
        return new AirportTaxImpl(this);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void copyFrom(@Nonnull AirportTax instance) {
        amount = instance.amount();
        currencyCode = instance.currencyCode();
        isTaxIncluded = instance.isTaxIncluded();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("NullableProblems")
    @Nonnull
    public static Builder builder(@Nonnull AirportTax instance) {
        return new Builder(instance);
    }

    @SuppressWarnings("WeakerAccess")
    public AirportTaxImpl applyDefaults() {
        return this;
    }

    /**
     * build returns the builder's own instance, not a copy, so calling a setter on the builder
     * after build changes the object already returned.
     */
    public static class Builder {
        private final AirportTaxImpl instance;

        public Builder() {
            instance = new AirportTaxImpl();
        }

        public Builder(@Nonnull AirportTax instance) {
            this.instance = new AirportTaxImpl(instance);
        }

        public Builder amount(Double amount) {
            instance.setAmount(amount);
            return this;
        }

        public Builder currencyCode(String currencyCode) {
            instance.setCurrencyCode(currencyCode);
            return this;
        }

        public Builder isTaxIncluded(Boolean isTaxIncluded) {
            instance.setIsTaxIncluded(isTaxIncluded);
            return this;
        }

        @Nonnull
        public AirportTaxImpl build() {
            return instance.applyDefaults();
        }
    }
}
