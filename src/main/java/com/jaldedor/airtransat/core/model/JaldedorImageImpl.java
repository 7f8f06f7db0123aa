/*
 * Mutable holder for a single image string, serving as the writable implementation of
 * JaldedorImage. Instances start empty, are copied from another JaldedorImage, or are assembled
 * through the nested Builder, whose build returns the one instance it wraps. The copy constructor,
 * newCopy and the copying Builder all use copyFrom to move the value. Equality and hashing depend
 * only on the image value.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public class JaldedorImageImpl implements JaldedorImage, SCRATCHMutableCopyable<JaldedorImage> {
    /**
     * Package-private, so other classes in this package can read or set it without going through
     * the setter; it is null until set.
     */
    String image;

    public JaldedorImageImpl(JaldedorImage copy) {
        this();
        // copyFrom calls image() on its argument, so passing a null copy throws
        // NullPointerException here.
        this.copyFrom(copy);
    }

    public JaldedorImageImpl() {
    }

    public String image() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Needs the same runtime class, so this never equals another JaldedorImage implementation. Two
     * null images are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
           return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
           return false;
        }

        JaldedorImage that = (JaldedorImage)o;
        if (this.image() != null) {
           if (!this.image().equals(that.image())) {
              return false;
           }
        } else if (that.image() != null) {
           return false;
        }

        return true;
    }

    public int hashCode() {
        int result = 0;
        // The single step starting from 0 gives exactly the image's hash, or 0 for a null image,
        // so equal instances hash alike, two null images included.
        result = 31 * result + (this.image() != null ? this.image().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JaldedorImage{image=" + this.image + "}";
    }

    @Nonnull
    public JaldedorImage validateNonnull() {
        ArrayList nullFields = new ArrayList();
        if (!nullFields.isEmpty()) {
           throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public JaldedorImageImpl newCopy() {
        return new JaldedorImageImpl(this);
    }

    public void copyFrom(@Nonnull JaldedorImage object) {
        // Copies the reference; String is immutable, so the two objects cannot change each other
        // through it.
        this.image = object.image();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull JaldedorImage object) {
        return new Builder(object);
    }

    /**
     * Changes nothing and returns this, which lets build and the mapper chain on it.
     */
    public JaldedorImageImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        /**
         * build hands out this same object every time, so setters called on the builder after
         * build still change the instance already returned.
         */
        private final JaldedorImageImpl instance;

        public Builder() {
            this.instance = new JaldedorImageImpl();
        }

        public Builder(@Nonnull JaldedorImage object) {
            this.instance = new JaldedorImageImpl(object);
        }

        public Builder image(String image) {
            instance.setImage(image);
            return this;
        }

        @Nonnull
        public JaldedorImageImpl build() {
            return instance.applyDefaults();
        }
    }
}
