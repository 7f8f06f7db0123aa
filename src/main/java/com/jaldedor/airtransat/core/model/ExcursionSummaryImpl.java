/*
 * Mutable implementation of ExcursionSummary with plain fields, setters, value equality and
 * copying. Copies go through copyFrom, which gives the two string lists fresh ArrayLists, while
 * the setters keep whatever list they are given. The nested Builder wraps one instance and edits
 * it through the setters. Its build returns that same instance through applyDefaults, which
 * changes nothing. ExcursionSummaryMapper fills instances from JSON, and ExcursionSummaryMeta
 * names the same properties for the model framework.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

public class ExcursionSummaryImpl implements ExcursionSummary, SCRATCHMutableCopyable<ExcursionSummary> {
    /**
     * Fields are package-private and have no initial values, so each stays null until set; no
     * field is treated as required.
     */
    String name;
    String id;
    List<String> productCodes;
    String duration;
    String thumbnailURL;
    String categoryName;
    String categoryId;
    List<String> destinationIds;
    String description;

    /**
     * Runs the empty constructor, then copyFrom, so both lists become new ArrayLists rather than
     * the source's own; a null argument fails on the first accessor call inside copyFrom.
     */
    public ExcursionSummaryImpl(final ExcursionSummary excursionSummary) {
        this();
        copyFrom(excursionSummary);
    }

    public ExcursionSummaryImpl() {
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public List<String> productCodes() {
        // Returns the stored list itself, so a caller that changes it also changes this object's
        // equality and hash.
        return productCodes;
    }

    @Override
    public String duration() {
        return duration;
    }

    @Override
    public String thumbnailURL() {
        return thumbnailURL;
    }

    @Override
    public String categoryName() {
        return categoryName;
    }

    @Override
    public String categoryId() {
        return categoryId;
    }

    @Override
    public List<String> destinationIds() {
        return destinationIds;
    }

    @Override
    public String description() {
        return description;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * ExcursionSummaryMapper passes the JSON value under the key nodeGUID into this setter.
     */
    public void setId(final String nodeGUID) {
        this.id = nodeGUID;
    }

    public void setProductCodes(final List<String> productCodesTTS) {
        // Keeps the given list by reference; later changes to the caller's list show up here.
        // setDestinationIds does the same.
        this.productCodes = productCodesTTS;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    public void setThumbnailURL(final String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDestinationIds(final List<String> destinationIds) {
        this.destinationIds = destinationIds;
    }

    public void setDescription(final String description) {
        this.description = description;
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

        final ExcursionSummary that = (ExcursionSummary) o;

        if (name() != null ? !name().equals(that.name()) : that.name() != null) {
            return false;
        }
        if (id() != null ? !id().equals(that.id()) : that.id() != null) {
            return false;
        }
        if (productCodes() != null ? !productCodes().equals(that.productCodes()) : that.productCodes() != null) {
            return false;
        }
        if (duration() != null ? !duration().equals(that.duration()) : that.duration() != null) {
            return false;
        }
        if (thumbnailURL() != null ? !thumbnailURL().equals(that.thumbnailURL()) : that.thumbnailURL() != null) {
            return false;
        }
        if (categoryName() != null ? !categoryName().equals(that.categoryName()) : that.categoryName() != null) {
            return false;
        }
        if (categoryId() != null ? !categoryId().equals(that.categoryId()) : that.categoryId() != null) {
            return false;
        }
        if (destinationIds() != null ? !destinationIds().equals(that.destinationIds()) : that.destinationIds() != null) {
            return false;
        }
        if (description() != null ? !description().equals(that.description()) : that.description() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = (name() != null ? name().hashCode() : 0);
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (productCodes() != null ? productCodes().hashCode() : 0);
        result = 31 * result + (duration() != null ? duration().hashCode() : 0);
        result = 31 * result + (thumbnailURL() != null ? thumbnailURL().hashCode() : 0);
        result = 31 * result + (categoryName() != null ? categoryName().hashCode() : 0);
        result = 31 * result + (categoryId() != null ? categoryId().hashCode() : 0);
        result = 31 * result + (destinationIds() != null ? destinationIds().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final String name = this.name;
        final String nodeGUID = this.id;
        final List<String> productCodesTTS = this.productCodes;
        final String duration = this.duration;
        final String thumbnailURL = this.thumbnailURL;
        final String categoryName = this.categoryName;
        final String categoryId = this.categoryId;
        final List<String> destinationIds = this.destinationIds;
        final String description = this.description;

        return "ExcursionSummary{" +
                "name=" + name +
                ", id=" + nodeGUID +
                ", productCodes=" + productCodesTTS +
                ", duration=" + duration +
                ", thumbnailURL=" + thumbnailURL +
                ", categoryName=" + categoryName +
                ", categoryId=" + categoryId +
                ", destinationIds=" + destinationIds +
                ", description=" + description +
                '}';
    }

    @Nonnull
    public ExcursionSummary validateNonnull() {
        Collection<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    @Nonnull
    public ExcursionSummaryImpl newCopy() {
        return new ExcursionSummaryImpl(this);
    }

    /**
     * Builds a new ArrayList with the same String elements in the same order, and null stays null;
     * since strings are immutable, a new list is enough to keep the copy independent.
     */
    private List<String> deepCopyjava_util_List_java_lang_String_(final List<String> original) {
        if (original == null) {
            return null;
        }
        final List<String> result = new ArrayList<String>();
        for (final String element : original) {
            result.add(element);
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull final ExcursionSummary that) {
        this.name = that.name();
        this.id = that.id();
        this.productCodes = deepCopyjava_util_List_java_lang_String_(that.productCodes());
        this.duration = that.duration();
        this.thumbnailURL = that.thumbnailURL();
        this.categoryName = that.categoryName();
        this.categoryId = that.categoryId();
        this.destinationIds = deepCopyjava_util_List_java_lang_String_(that.destinationIds());
        this.description = that.description();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final ExcursionSummary instance) {
        return new Builder(instance);
    }

    /**
     * Makes no change and returns this; both Builder.build and the mapper call it as their last
     * step.
     */
    public ExcursionSummaryImpl applyDefaults() {
        return ExcursionSummaryImpl.this;
    }

    /**
     * Holds a single instance from creation on; each method changes it and returns the builder for
     * chaining.
     */
    public static class Builder {
        private final ExcursionSummaryImpl instance;

        public Builder() {
            instance = new ExcursionSummaryImpl();
        }

        public Builder(@Nonnull final ExcursionSummary instance) {
            this.instance = new ExcursionSummaryImpl(instance);
        }

        public Builder name(final String name) {
            instance.setName(name);
            return this;
        }

        public Builder id(final String nodeGUID) {
            instance.setId(nodeGUID);
            return this;
        }

        public Builder productCodes(final List<String> productCodesTTS) {
            instance.setProductCodes(productCodesTTS);
            return this;
        }

        /**
         * Copies the current list, or starts empty when it is null, then appends and stores the
         * new list, so a list passed earlier to productCodes is never mutated. Example: with ["A"]
         * set, adding "B" stores a new list ["A", "B"].
         */
        public Builder addProductCodesElement(@Nonnull final String element) {
            List<String> elements = new ArrayList<String>();
            if (instance.productCodes() != null) {
                elements.addAll(instance.productCodes());
            }
            elements.add(element);
            instance.setProductCodes(elements);
            return this;
        }

        public Builder duration(final String duration) {
            instance.setDuration(duration);
            return this;
        }

        public Builder thumbnailURL(final String thumbnailURL) {
            instance.setThumbnailURL(thumbnailURL);
            return this;
        }

        public Builder categoryName(final String categoryName) {
            instance.setCategoryName(categoryName);
            return this;
        }

        public Builder categoryId(final String categoryId) {
            instance.setCategoryId(categoryId);
            return this;
        }

        public Builder destinationIds(final List<String> destinationIds) {
            instance.setDestinationIds(destinationIds);
            return this;
        }

        /**
         * Same copy, append and replace steps as addProductCodesElement, applied to destination
         * ids.
         */
        public Builder addDestinationIdsElement(@Nonnull final String element) {
            List<String> elements = new ArrayList<String>();
            if (instance.destinationIds() != null) {
                elements.addAll(instance.destinationIds());
            }
            elements.add(element);
            instance.setDestinationIds(elements);
            return this;
        }

        public Builder description(final String description) {
            instance.setDescription(description);
            return this;
        }

        @Nonnull
        public ExcursionSummaryImpl build() {
            return instance.applyDefaults();
        }
    }

}
