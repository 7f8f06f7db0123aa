/*
 * Mutable, copyable implementation of ExcursionDetails that keeps six fields behind plain getters
 * and setters. Copies go through copyFrom, which shares the strings but deep-copies the photo list
 * into new ExcursionPhotoImpl objects, so edits to a copy's photos don't reach the source. equals
 * and hashCode compare every field. The nested Builder wraps one instance that its methods mutate
 * and that build returns.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ExcursionDetailsImpl implements ExcursionDetails, SCRATCHMutableCopyable<ExcursionDetails> {
    /**
     * Fields are package-private, so code in this package can read or set them without going
     * through the setters.
     */
    String name;
    String summary;
    /**
     * When ExcursionDetailsMapper fills this, it holds the unmodifiable list from
     * ExcursionPhotoMapper.toList, so callers must not add to it directly.
     */
    List<ExcursionPhoto> photos;
    String duration;
    String externalURL;
    String meetingPoint;

    public ExcursionDetailsImpl() {
    }

    /**
     * Copy constructor; the source must be non-null, since copyFrom calls its accessors straight
     * away.
     */
    public ExcursionDetailsImpl(ExcursionDetails excursionDetails) {
        this();
        copyFrom(excursionDetails);
    }

    public String name() {
        return this.name;
    }

    public String summary() {
        return this.summary;
    }

    public List<ExcursionPhoto> photos() {
        return this.photos;
    }

    public String duration() {
        return this.duration;
    }

    public String externalURL() {
        return this.externalURL;
    }

    public String meetingPoint() {
        return this.meetingPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show through.
     */
    public void setPhotos(List<ExcursionPhoto> photos) {
        this.photos = photos;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExternalURL(String externalURL) {
        this.externalURL = externalURL;
    }

    public void setMeetingPoint(String meetingPoint) {
        this.meetingPoint = meetingPoint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means only another ExcursionDetailsImpl can be equal, never a
        // different ExcursionDetails implementation holding the same values.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final ExcursionDetails that = (ExcursionDetails) o;
        if (name() != null ? !name().equals(that.name()) : that.name() != null) {
            return false;
        }
        if (summary() != null ? !summary().equals(that.summary()) : that.summary() != null) {
            return false;
        }
        // Photos compare with List.equals, element by element in order, which calls each element's
        // own equals.
        if (photos() != null ? !photos().equals(that.photos()) : that.photos() != null) {
            return false;
        }
        if (duration() != null ? !duration().equals(that.duration()) : that.duration() != null) {
            return false;
        }
        if (externalURL() != null ? !externalURL().equals(that.externalURL()) : that.externalURL() != null) {
            return false;
        }
        if (meetingPoint() != null ? !meetingPoint().equals(that.meetingPoint()) : that.meetingPoint() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with a multiplier of 31, counting nulls as 0, over the same
        // fields as equals, so equal objects hash equal; details with every field null hash to 0.
        int result = 0;
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (summary() != null ? summary().hashCode() : 0);
        result = 31 * result + (photos() != null ? photos().hashCode() : 0);
        result = 31 * result + (duration() != null ? duration().hashCode() : 0);
        result = 31 * result + (externalURL() != null ? externalURL().hashCode() : 0);
        result = 31 * result + (meetingPoint() != null ? meetingPoint().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Fields are read into locals and concatenated; photos prints through the list's own
        // toString.
        final String name = this.name;
        final String summary = this.summary;
        final List<ExcursionPhoto> photos = this.photos;
        final String duration = this.duration;
        final String externalURL = this.externalURL;
        final String meetingPoint = this.meetingPoint;
        return "ExcursionDetails{" +
                "name=" + name +
                ", summary=" + summary +
                ", photos=" + photos +
                ", duration=" + duration +
                ", externalURL=" + externalURL +
                ", meetingPoint=" + meetingPoint +
                "}";
    }

    @Nonnull
    public ExcursionDetails validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Full copy through the copy constructor, so the photos are deep-copied.
     */
    @Nonnull
    public ExcursionDetailsImpl newCopy() {
        return new ExcursionDetailsImpl(this);
    }

    /**
     * Builds a new modifiable ArrayList of new ExcursionPhotoImpl copies, keeping order and
     * leaving null elements null; a null list stays null.
     */
    private List<ExcursionPhoto> deepCopyPhotos(List<ExcursionPhoto> subject) {
        if (subject == null) {
            return null;
        }
        List<ExcursionPhoto> copy = new ArrayList<ExcursionPhoto>();
        for (ExcursionPhoto element : subject) {
            copy.add(element == null ? null : new ExcursionPhotoImpl(element));
        }
        return copy;
    }

    public void copyFrom(@Nonnull ExcursionDetails source) {
        name = source.name();
        summary = source.summary();
        // Only photos is deep-copied; the other fields are immutable strings and are shared as
        // they are.
        photos = deepCopyPhotos(source.photos());
        duration = source.duration();
        externalURL = source.externalURL();
        meetingPoint = source.meetingPoint();
    }

    @Nonnull
    public static ExcursionDetailsImpl.Builder builder() {
        return new ExcursionDetailsImpl.Builder();
    }

    @Nonnull
    public static ExcursionDetailsImpl.Builder builder(@Nonnull ExcursionDetails instance) {
        return new ExcursionDetailsImpl.Builder(instance);
    }

    /**
     * Sets nothing and returns this, so build and the mappers get back the same instance.
     */
    public ExcursionDetailsImpl applyDefaults() {
        return this;
    }

    /**
     * Holds one instance from construction on; build returns it without copying, so builder calls
     * made after build still change the object already returned.
     */
    public static class Builder {
        private final ExcursionDetailsImpl instance;

        public Builder() {
            instance = new ExcursionDetailsImpl();
        }

        /**
         * Starts from a deep copy of the given details, so the builder never changes the source
         * object.
         */
        public Builder(@Nonnull ExcursionDetails instance) {
            this.instance = new ExcursionDetailsImpl(instance);
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        public Builder summary(String summary) {
            instance.setSummary(summary);
            return this;
        }

        /**
         * Stores the list reference as it is, the same as setPhotos.
         */
        public Builder photos(List<ExcursionPhoto> photos) {
            instance.setPhotos(photos);
            return this;
        }

        /**
         * Copies the current photos into a new list before appending, so this works even when the
         * stored list is unmodifiable and never changes a list the caller passed in. Example: with
         * two photos stored, the new list has three while the old list still has two.
         */
        public Builder addPhotosElement(@Nonnull ExcursionPhoto newValue) {
            List<ExcursionPhoto> copy = new ArrayList<ExcursionPhoto>();
            if (instance.photos() != null) {
                copy.addAll(instance.photos());
            }
            copy.add(newValue);
            instance.setPhotos(copy);
            return this;
        }

        public Builder duration(String duration) {
            instance.setDuration(duration);
            return this;
        }

        public Builder externalURL(String externalURL) {
            instance.setExternalURL(externalURL);
            return this;
        }

        public Builder meetingPoint(String meetingPoint) {
            instance.setMeetingPoint(meetingPoint);
            return this;
        }

        @Nonnull
        public ExcursionDetailsImpl build() {
            return instance.applyDefaults();
        }
    }
}
