/*
 * Mutable holder for a file's age and path that implements FileMeta, with value equality over both
 * fields and copying to and from any FileMeta. The copy constructor, newCopy and the Builder that
 * starts from an original all go through copyFrom, which reads the two accessors of the source.
 * The Builder fills one instance through the setters, and build returns that same instance, so
 * later Builder calls still change an object already handed out.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FileMetaImpl implements FileMeta, SCRATCHMutableCopyable<FileMeta> {
    Long ageInMs;
    String path;

    /**
     * Runs the empty constructor first and then copies both fields; a null fileMeta fails inside
     * copyFrom when its accessors are called.
     */
    public FileMetaImpl(FileMeta fileMeta) {
        this();
        copyFrom(fileMeta);
    }

    public FileMetaImpl() {
    }

    @Override
    public Long ageInMs() {
        return this.ageInMs;
    }

    @Override
    public String path() {
        return this.path;
    }

    public void setAgeInMs(Long ageInMs) {
        this.ageInMs = ageInMs;
    }

    public void setPath(String path) {
        this.path = path;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass or another FileMeta implementation never
        // equals this one, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FileMeta that = (FileMeta) o;

        if (ageInMs() != null ? !ageInMs().equals(that.ageInMs()) : that.ageInMs() != null) {
            return false;
        }
        if (path() != null ? !path().equals(that.path()) : that.path() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Null fields count as 0: for ageInMs 5 and a null path, 31*0+5 gives 5, and then 31*5+0
        // gives 155.
        result = 31 * result + (ageInMs() != null ? ageInMs().hashCode() : 0);
        result = 31 * result + (path() != null ? path().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FileMeta{" +
            "ageInMs=" + ageInMs +
            ", path=" + path +
            '}';
    }

    @Nonnull
    public FileMeta validateNonnull() {
        List<String> nullFieldNames = new ArrayList<String>();
        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public FileMetaImpl newCopy() {
        return new FileMetaImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull FileMeta original) {
        ageInMs = original.ageInMs();
        path = original.path();
    }
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull FileMeta original) {
        return new Builder(original);
    }

    /**
     * No field has a default, so this returns the same instance unchanged.
     */
    public FileMetaImpl applyDefaults() {
        FileMetaImpl value = this;
        return value;
    }

    public static class Builder {
        private final FileMetaImpl instance;

        public Builder() {
            this.instance = new FileMetaImpl();
        }

        public Builder(@Nonnull FileMeta original) {
            this.instance = new FileMetaImpl(original);
        }

        public Builder ageInMs(java.lang.Long ageInMs) {
            instance.setAgeInMs(ageInMs);
            return this;
        }

        public Builder path(java.lang.String path) {
            instance.setPath(path);
            return this;
        }

        @Nonnull
        public FileMetaImpl build() {
            return instance.applyDefaults();
        }
    }
}
