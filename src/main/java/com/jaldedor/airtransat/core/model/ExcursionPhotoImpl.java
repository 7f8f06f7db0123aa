/*
 * Mutable, copyable ExcursionPhoto that holds a title and a photo URL. copyFrom backs both the
 * copy constructor and newCopy. equals and hashCode compare both fields. The nested Builder wraps
 * one instance that its methods change and that build returns.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ExcursionPhotoImpl implements ExcursionPhoto, SCRATCHMutableCopyable<ExcursionPhoto> {
    /**
     * Fields are package-private, so code in this package can bypass the setters.
     */
    String title;
    String photoUrl;

    public ExcursionPhotoImpl() {
    }

    /**
     * The source must be non-null, since copyFrom reads its accessors at once.
     */
    public ExcursionPhotoImpl(ExcursionPhoto excursionPhoto) {
        this();
        copyFrom(excursionPhoto);
    }

    public String title() {
        return this.title;
    }

    public String photoUrl() {
        return this.photoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a different ExcursionPhoto implementation with equal
        // values is never equal.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final ExcursionPhoto that = (ExcursionPhoto) o;
        if (title() != null ? !title().equals(that.title()) : that.title() != null) {
            return false;
        }
        if (photoUrl() != null ? !photoUrl().equals(that.photoUrl()) : that.photoUrl() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over title then photoUrl, with nulls counted as 0. Example: title "a"
        // (hash 97) and no URL gives 31*0+97 = 97, then 31*97+0 = 3007.
        int result = 0;
        result = 31 * result + (title() != null ? title().hashCode() : 0);
        result = 31 * result + (photoUrl() != null ? photoUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final String title = this.title;
        final String photoUrl = this.photoUrl;
        return "ExcursionPhoto{" +
                "title=" + title +
                ", photoUrl=" + photoUrl +
                "}";
    }

    @Nonnull
    public ExcursionPhoto validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public ExcursionPhotoImpl newCopy() {
        return new ExcursionPhotoImpl(this);
    }

    /**
     * Both fields are immutable strings, so this shallow copy still gives an independent object.
     */
    public void copyFrom(@Nonnull ExcursionPhoto source) {
        title = source.title();
        photoUrl = source.photoUrl();
    }

    @Nonnull
    public static ExcursionPhotoImpl.Builder builder() {
        return new ExcursionPhotoImpl.Builder();
    }

    @Nonnull
    public static ExcursionPhotoImpl.Builder builder(@Nonnull ExcursionPhoto instance) {
        return new ExcursionPhotoImpl.Builder(instance);
    }

    /**
     * Changes nothing and returns this, so build hands back the builder's own instance.
     */
    public ExcursionPhotoImpl applyDefaults() {
        return this;
    }

    /**
     * build returns the held instance without copying, so builder calls made after build change
     * the object already returned.
     */
    public static class Builder {
        private final ExcursionPhotoImpl instance;

        public Builder() {
            instance = new ExcursionPhotoImpl();
        }

        public Builder(@Nonnull ExcursionPhoto instance) {
            this.instance = new ExcursionPhotoImpl(instance);
        }

        public Builder title(String title) {
            instance.setTitle(title);
            return this;
        }

        public Builder photoUrl(String photoUrl) {
            instance.setPhotoUrl(photoUrl);
            return this;
        }

        @Nonnull
        public ExcursionPhotoImpl build() {
            return instance.applyDefaults();
        }
    }
}
