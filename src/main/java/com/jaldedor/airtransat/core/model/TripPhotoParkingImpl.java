/*
 * Mutable implementation of TripPhotoParking with three string fields, filled by both JSON mappers
 * and by the builder. It can copy from any TripPhotoParking and compares by value over all three
 * fields. Its builder fills one instance and returns it through applyDefaults.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TripPhotoParkingImpl implements TripPhotoParking, SCRATCHMutableCopyable<TripPhotoParking> {
        /**
         * The fields are package-private, so code in this package can reach them directly; the
         * shown code uses the setters.
         */
        String id;

        String key;

        String url;

    /**
     * Runs the no-argument constructor first, then copies all three fields from the source.
     */
    public TripPhotoParkingImpl(TripPhotoParking mutableCopyable) {
        this();
        copyFrom(mutableCopyable);
    }

    public TripPhotoParkingImpl() {
    }

    public String id() {
        return id;
    }
    public String key() {
        return key;
    }
    public String url() {
        return url;
    }

    public void setId(String id) {
        this .id = id;
    }
    public void setKey(String key) {
        this .key = key;
    }
    public void setUrl(String url) {
        this .url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a different TripPhotoParking implementation with the same
        // three values is not equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        TripPhotoParking that = (TripPhotoParking) o;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (key() != null ? !key().equals(that.key()) : that.key() != null) return false;
        if (url() != null ? !url().equals(that.url()) : that.url() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual 31 multiplier, counting null as 0, so objects
        // that are equal under equals hash the same. With all three fields null the result is 0.
        int result = 0;
          result = 31 * result + (id() != null ? id().hashCode() : 0);
          result = 31 * result + (key() != null ? key().hashCode() : 0);
          result = 31 * result + (url() != null ? url().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TripPhotoParking{" +
              "id=" + id +
              ", key=" + key +
              ", url=" + url +
        '}';
    }

    @Nonnull
    public TripPhotoParking validateNonnull() {
            List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public TripPhotoParkingImpl newCopy() {
        return new TripPhotoParkingImpl(this);
    }

    public void copyFrom(@Nonnull TripPhotoParking immutable) {
        setId(immutable.id());
        setKey(immutable.key());
        setUrl(immutable.url());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TripPhotoParking other) {
        return new Builder(other);
    }

    public static class Builder {
        /**
         * The builder owns a single instance and build returns that same object. Setters called on
         * the builder after build therefore also change the value already built.
         */
        private final TripPhotoParkingImpl instance;

        public Builder() {
            instance = new TripPhotoParkingImpl();
        }

        public Builder(@Nonnull TripPhotoParking other) {
            instance = new TripPhotoParkingImpl(other);
        }
                public Builder id(String value) {
                instance.setId(value);
                return this;
        }
                public Builder key(String value) {
                instance.setKey(value);
                return this;
        }
                public Builder url(String value) {
                instance.setUrl(value);
                return this;
        }

        @Nonnull
        public TripPhotoParkingImpl build() {
            // applyDefaults returns this unchanged, so build yields the builder's own instance.
            return instance.applyDefaults();
        }
    }

    /**
     * Makes no changes and returns this; both mappers and the builder call it after setting
     * fields.
     */
    public TripPhotoParkingImpl applyDefaults() {
        return this;
    }
}
