/*
 * Mutable implementation of FeaturedDestinationsConfig with an active flag and an integer id list,
 * plus value equality, copying and a builder. copyFrom, used by the copy constructor and newCopy,
 * puts the list into a fresh ArrayList, while setIds and the builder's ids keep the given list.
 * The Builder edits one wrapped instance, and build returns it through applyDefaults, which
 * changes nothing.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

public class FeaturedDestinationsConfigImpl implements FeaturedDestinationsConfig, SCRATCHMutableCopyable<FeaturedDestinationsConfig> {
    /**
     * active is false and ids is null until set.
     */
    boolean active;
    List<Integer> ids;

    public FeaturedDestinationsConfigImpl(final FeaturedDestinationsConfig featuredDestinationsConfig) {
        this();
        copyFrom(featuredDestinationsConfig);
    }

    public FeaturedDestinationsConfigImpl() {
    }

    @Override
    public boolean active() {
        return active;
    }

    @Override
    public List<Integer> ids() {
        return ids;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public void setIds(final List<Integer> ids) {
        this.ids = ids;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FeaturedDestinationsConfig that = (FeaturedDestinationsConfig) o;

        if (active() != that.active()) {
            return false;
        }
        if (ids() != null ? !ids().equals(that.ids()) : that.ids() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = (active() ? 1 : 0);
        result = 31 * result + (ids() != null ? ids().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final boolean active = this.active;
        final List<Integer> ids = this.ids;

        return "FeaturedDestinationsConfig{" +
                "active=" + active +
                ", ids=" + ids +
                '}';
    }

    @Nonnull
    public FeaturedDestinationsConfig validateNonnull() {
        Collection<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    @Nonnull
    public FeaturedDestinationsConfigImpl newCopy() {
        return new FeaturedDestinationsConfigImpl(this);
    }

    /**
     * New ArrayList holding the same Integer objects in order; null stays null.
     */
    private List<Integer> deepCopyjava_util_List_java_lang_Integer_(final List<Integer> original) {
        if (original == null) {
            return null;
        }
        final List<Integer> result = new ArrayList<Integer>();
        for (final Integer element : original) {
            result.add(element);
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull final FeaturedDestinationsConfig that) {
        this.active = that.active();
        this.ids = deepCopyjava_util_List_java_lang_Integer_(that.ids());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final FeaturedDestinationsConfig instance) {
        return new Builder(instance);
    }

    public FeaturedDestinationsConfigImpl applyDefaults() {
        return FeaturedDestinationsConfigImpl.this;
    }

    public static class Builder {
        private final FeaturedDestinationsConfigImpl instance;

        public Builder() {
            instance = new FeaturedDestinationsConfigImpl();
        }

        public Builder(@Nonnull final FeaturedDestinationsConfig instance) {
            this.instance = new FeaturedDestinationsConfigImpl(instance);
        }

        public Builder active(final boolean active) {
            instance.setActive(active);
            return this;
        }

        public Builder ids(final List<Integer> ids) {
            instance.setIds(ids);
            return this;
        }

        /**
         * Copies the current ids, or starts empty when they are null, then appends and replaces.
         * Example: [3] plus 7 stores a new list [3, 7] and leaves the old list unchanged.
         */
        public Builder addIdsElement(@Nonnull final Integer element) {
            List<Integer> elements = new ArrayList<Integer>();
            if (instance.ids() != null) {
                elements.addAll(instance.ids());
            }
            elements.add(element);
            instance.setIds(elements);
            return this;
        }

        @Nonnull
        public FeaturedDestinationsConfigImpl build() {
            return instance.applyDefaults();
        }
    }

}
