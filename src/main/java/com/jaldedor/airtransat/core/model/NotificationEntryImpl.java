/*
 * Mutable NotificationEntry that keeps the six properties in package-private fields. They are
 * filled through setters, by copying every field from another entry, or through a Builder that
 * fills one instance and returns it from build. Equality, hash code and the string form all cover
 * the same six fields, so instances with matching values behave alike as map keys. The mappers in
 * this package create instances with the empty constructor and setters, then call applyDefaults,
 * which returns the object unchanged.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implementation for a {@link NotificationEntry} instance.
 *
 * @see NotificationEntry
 */
public class NotificationEntryImpl implements NotificationEntry, SCRATCHMutableCopyable<NotificationEntry> {
    /**
     * Runs the empty constructor, then copies all six fields from base; base must not be null,
     * because copyFrom calls its accessors.
     */
    public NotificationEntryImpl(NotificationEntry base) {
        this();
        copyFrom(base);
    }

    /** Creates an empty instance */
    public NotificationEntryImpl() {
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String time() {
        return time;
    }

    @Override
    public boolean read() {
        return read;
    }

    /** Declare and assign all properties with their initialized value, if any */
    String id;
    /**
     * Fields are package-private, so classes in this package can read or write them without going
     * through the setters.
     */
    String title;
    String description;
    String url;
    String time;
    boolean read;

    /** Sets the id property value */
    public void setId(String id) {
        this.id = id;
    }

    /** Sets the title property value */
    public void setTitle(String title) {
        this.title = title;
    }

    /** Sets the description property value */
    public void setDescription(String description) {
        this.description = description;
    }

    /** Sets the url property value */
    public void setUrl(String url) {
        this.url = url;
    }

    /** Sets the time property value */
    public void setTime(String time) {
        this.time = time;
    }

    /** Sets the read property value */
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact same runtime class is required, so an entry of another NotificationEntry
        // implementation never equals this one, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        NotificationEntry that = (NotificationEntry)o;

        // Each string field is compared null-safely: two nulls match, but one null against a value
        // does not.
        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (title() != null ? !title().equals(that.title()) : that.title() != null) return false;
        if (description() != null ? !description().equals(that.description()) : that.description() != null) return false;
        if (url() != null ? !url().equals(that.url()) : that.url() != null) return false;
        if (time() != null ? !time().equals(that.time()) : that.time() != null) return false;
        if (read() != that.read()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as in equals, with multiplier 31. Null strings add
        // 0, and read adds 1 or 0, so an entry with all strings null and read true hashes to 1.
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (title() != null ? title().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (url() != null ? url().hashCode() : 0);
        result = 31 * result + (time() != null ? time().hashCode() : 0);
        result = 31 * result + (read() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Field values are printed raw, so a null field appears as the text null.
        return "NotificationEntry{" +
            "id=" + id +
            ", title=" + title +
            ", description=" + description +
            ", url=" + url +
            ", time=" + time +
            ", read=" + read +
            "}";
    }

    @Nonnull
    public NotificationEntry validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public NotificationEntryImpl newCopy() {
        // The copy is independent because the fields are immutable strings and a boolean, so later
        // setter calls on either object do not affect the other.
        return new NotificationEntryImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull NotificationEntry base) {
        // Every field is overwritten, so a null in base replaces any existing value here.
        id = base.id();
        title = base.title();
        description = base.description();
        url = base.url();
        time = base.time();
        read = base.read();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull NotificationEntry base) {
        return new Builder(base);
    }

    public static class Builder {
        /**
         * A single instance receives every setter call and is returned by build itself, so calling
         * build twice returns the same object. Setter calls made after build still change that
         * object.
         */
        private final NotificationEntryImpl instance;

        public Builder() {
            this.instance = new NotificationEntryImpl();
        }

        public Builder(@Nonnull NotificationEntry base) {
            this.instance = new NotificationEntryImpl(base);
        }

        public Builder id(String id) {
            instance.setId(id);
            return this;
        }

        public Builder title(String title) {
            instance.setTitle(title);
            return this;
        }

        public Builder description(String description) {
            instance.setDescription(description);
            return this;
        }

        public Builder url(String url) {
            instance.setUrl(url);
            return this;
        }

        public Builder time(String time) {
            instance.setTime(time);
            return this;
        }

        public Builder read(boolean read) {
            instance.setRead(read);
            return this;
        }

        @Nonnull
        public NotificationEntryImpl build() {
            // applyDefaults runs on the filled instance before it is handed out.
            return instance.applyDefaults();
        }
    }

    /** Applies the default values defined in the model, if any */
    public NotificationEntryImpl applyDefaults() {

        // The instance is returned with its fields untouched, so callers get exactly the values
        // they set.
        return this;
    }
}
