/*
 * Carries the values of a newsletter sign-up request in a mutable object, built through the nested
 * Builder or copied from another SubscribeNewsletterRequest. Setters and builder methods store
 * whatever they are given, null included, despite their annotations. validateNonnull is the step
 * that checks the seven required strings and throws if any is missing. Copies share every string,
 * since all values are immutable strings or a boolean. equals and hashCode cover all nine values,
 * read through the accessors.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SubscribeNewsletterRequestImpl implements SubscribeNewsletterRequest, SCRATCHMutableCopyable<SubscribeNewsletterRequest> {
    //<editor-fold desc="Fields">
    @Nonnull String firstName;
    @Nonnull String lastName;
    @Nonnull String languageCode;
    /**
     * The only string allowed to stay null; validateNonnull skips it.
     */
    @Nullable String birthDate;
    @Nonnull String postalCode;
    @Nonnull String email;
    @Nonnull String brandCode;
    @Nonnull String countryCode;
    /**
     * Defaults to false when never set; as a primitive, validateNonnull cannot report it as
     * missing.
     */
    boolean acceptPromotional;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public SubscribeNewsletterRequestImpl(SubscribeNewsletterRequest instance) {
        this();
        // copyFrom reads every accessor of the source, so a null source throws
        // NullPointerException.
        copyFrom(instance);
    }

    /**
     * Package-private, so code outside this package creates instances through the Builder or the
     * copy constructor; every string field starts null.
     */
    SubscribeNewsletterRequestImpl() {
    }
    //</editor-fold>

    //<editor-fold desc="Override">
    @Nonnull
    @Override
    public String firstName() {
        return firstName;
    }

    @Nonnull
    @Override
    public String lastName() {
        return lastName;
    }

    @Nonnull
    @Override
    public String languageCode() {
        return languageCode;
    }

    @Nullable
    @Override
    public String birthDate() {
        return birthDate;
    }

    @Nonnull
    @Override
    public String postalCode() {
        return postalCode;
    }

    @Nonnull
    @Override
    public String email() {
        return email;
    }

    @Nonnull
    @Override
    public String brandCode() {
        return brandCode;
    }

    @Nonnull
    @Override
    public String countryCode() {
        return countryCode;
    }

    @Override
    public boolean acceptPromotional() {
        return acceptPromotional;
    }
    //</editor-fold>

    //<editor-fold desc="Setters">
    public void setFirstName(@Nonnull String firstName) {
        // Setters store the value as given, null included; only validateNonnull reports nulls.
        this.firstName = firstName;
    }

    public void setLastName(@Nonnull String lastName) {
        this.lastName = lastName;
    }

    public void setLanguageCode(@Nonnull String languageCode) {
        this.languageCode = languageCode;
    }

    public void setBirthDate(@Nullable String birthDate) {
        this.birthDate = birthDate;
    }

    public void setPostalCode(@Nonnull String postalCode) {
        this.postalCode = postalCode;
    }

    public void setEmail(@Nonnull String email) {
        this.email = email;
    }

    public void setBrandCode(@Nonnull String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCountryCode(@Nonnull String countryCode) {
        this.countryCode = countryCode;
    }

    public void setAcceptPromotional(boolean acceptPromotional) {
        this.acceptPromotional = acceptPromotional;
    }
    //</editor-fold>

    //<editor-fold desc="Generated">
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of this exact class can be equal, even though comparison then goes
        // through the interface accessors.
        if (o == null || getClass() != o.getClass()) return false;

        SubscribeNewsletterRequest that = (SubscribeNewsletterRequest) o;

        // Each string matches when both are null or equal by equals, so a birthDate that is null
        // on one side only makes the requests unequal.
        if (firstName() != null ? !firstName().equals(that.firstName()) : that.firstName() != null) return false;
        if (lastName() != null ? !lastName().equals(that.lastName()) : that.lastName() != null) return false;
        if (languageCode() != null ? !languageCode().equals(that.languageCode()) : that.languageCode() != null)
            return false;
        if (birthDate() != null ? !birthDate().equals(that.birthDate()) : that.birthDate() != null) return false;
        if (postalCode() != null ? !postalCode().equals(that.postalCode()) : that.postalCode() != null) return false;
        if (email() != null ? !email().equals(that.email()) : that.email() != null) return false;
        if (brandCode() != null ? !brandCode().equals(that.brandCode()) : that.brandCode() != null) return false;
        if (countryCode() != null ? !countryCode().equals(that.countryCode()) : that.countryCode() != null)
            return false;
        // The boolean is compared last and decides the result once all strings match.
        return acceptPromotional() == that.acceptPromotional();
    }

    @Override
    public int hashCode() {
        // Combines fields as result = 31 * result + hash, with null as 0 and acceptPromotional as
        // 1 or 0. Two requests that differ only in that flag get hash codes exactly one apart.
        int result = 0;
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        result = 31 * result + (languageCode() != null ? languageCode().hashCode() : 0);
        result = 31 * result + (birthDate() != null ? birthDate().hashCode() : 0);
        result = 31 * result + (postalCode() != null ? postalCode().hashCode() : 0);
        result = 31 * result + (email() != null ? email().hashCode() : 0);
        result = 31 * result + (brandCode() != null ? brandCode().hashCode() : 0);
        result = 31 * result + (countryCode() != null ? countryCode().hashCode() : 0);
        result = 31 * result + (acceptPromotional() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including email and birth date; null fields appear as the text null.
        return "SubscribeNewsletterRequest{" +
                "firstName=" + firstName +
                ", lastName=" + lastName +
                ", languageCode=" + languageCode +
                ", birthDate=" + birthDate +
                ", postalCode=" + postalCode +
                ", email=" + email +
                ", brandCode=" + brandCode +
                ", countryCode=" + countryCode +
                ", acceptPromotional=" + acceptPromotional +
                '}';
    }

    @Nonnull
    public SubscribeNewsletterRequest validateNonnull() {
        // Collects the name of each null required string in declaration order and throws once,
        // naming all of them. With email and countryCode null, the message is Null nonnull fields:
        // email, countryCode. birthDate and the boolean are not checked.
        List<String> nullFields = new ArrayList<String>();
        if (firstName() == null) {
            nullFields.add("firstName");
        }
        if (lastName() == null) {
            nullFields.add("lastName");
        }
        if (languageCode() == null) {
            nullFields.add("languageCode");
        }
        if (postalCode() == null) {
            nullFields.add("postalCode");
        }
        if (email() == null) {
            nullFields.add("email");
        }
        if (brandCode() == null) {
            nullFields.add("brandCode");
        }
        if (countryCode() == null) {
            nullFields.add("countryCode");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public SubscribeNewsletterRequestImpl newCopy() {
        // Delegates to the copy constructor, so the copy shares every string value with this
        // instance.
        return new SubscribeNewsletterRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull SubscribeNewsletterRequest instance) {
        // All nine values are overwritten, nulls included, and no validation runs.
        firstName = instance.firstName();
        lastName = instance.lastName();
        languageCode = instance.languageCode();
        birthDate = instance.birthDate();
        postalCode = instance.postalCode();
        email = instance.email();
        brandCode = instance.brandCode();
        countryCode = instance.countryCode();
        acceptPromotional = instance.acceptPromotional();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull SubscribeNewsletterRequest source) {
        return new Builder(source);
    }

    public SubscribeNewsletterRequestImpl applyDefaults() {
        // Makes no change and returns this, so build adds no defaults.
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="Class SubscribeNewsletterRequestImpl.Builder">
    @SCRATCHBuilderCheck({"firstName", "lastName", "languageCode", "postalCode", "email", "brandCode", "countryCode"})
    public static class Builder {
        //<editor-fold desc="Fields">
        private final SubscribeNewsletterRequestImpl instance;
        //</editor-fold>

        //<editor-fold desc="Constructors">
        public Builder() {
            // The builder starts from an empty instance whose required strings are null. The
            // SCRATCHBuilderCheck annotation above lists those seven names, but build itself does
            // not check them.
            this.instance = new SubscribeNewsletterRequestImpl();
        }

        public Builder(@Nonnull SubscribeNewsletterRequest source) {
            // Starts from a copy, so setting values here never changes source.
            this.instance = new SubscribeNewsletterRequestImpl(source);
        }
        //</editor-fold>

        //<editor-fold desc="Equivalent setters">
        @Nonnull
        public Builder firstName(@Nonnull String value) {
            // Each method writes straight into the wrapped instance and returns this builder for
            // chaining.
            instance.setFirstName(value);
            return this;
        }

        @Nonnull
        public Builder lastName(@Nonnull String value) {
            instance.setLastName(value);
            return this;
        }

        @Nonnull
        public Builder languageCode(@Nonnull String value) {
            instance.setLanguageCode(value);
            return this;
        }

        @Nonnull
        public Builder birthDate(@Nullable String value) {
            instance.setBirthDate(value);
            return this;
        }

        @Nonnull
        public Builder postalCode(@Nonnull String value) {
            instance.setPostalCode(value);
            return this;
        }

        @Nonnull
        public Builder email(@Nonnull String value) {
            instance.setEmail(value);
            return this;
        }

        @Nonnull
        public Builder brandCode(@Nonnull String value) {
            instance.setBrandCode(value);
            return this;
        }

        @Nonnull
        public Builder countryCode(@Nonnull String value) {
            instance.setCountryCode(value);
            return this;
        }

        @Nonnull
        public Builder acceptPromotional(boolean value) {
            instance.setAcceptPromotional(value);
            return this;
        }
        //</editor-fold>

        //<editor-fold desc="Build">
        @Nonnull
        public SubscribeNewsletterRequestImpl build() {
            // Returns the builder's own instance, not a copy, and without validation; call
            // validateNonnull on the result to reject missing required fields. Later builder calls
            // still change the returned object.
            return instance.applyDefaults();
        }
        //</editor-fold>
    }
    //</editor-fold>
}
