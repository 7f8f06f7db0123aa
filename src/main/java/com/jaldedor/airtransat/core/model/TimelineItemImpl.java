package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mutable timeline item model. Values are set through the Builder or the setters. equals,
 * hashCode, toString and copyFrom each cover the same 22 fields, so a new field has to be added to
 * all of them and to TimelineItemMapper.
 */
public class TimelineItemImpl implements TimelineItem, SCRATCHMutableCopyable<TimelineItem> {
    @Nullable
    Long tripId;
    @Nullable
    Long referenceId;
    int order;
    boolean done;
    boolean removable;
    @Nullable
    String remindDate;
    @Nullable
    DeliveryRange deliveryRange;
    @Nullable
    String url;
    @Nullable
    com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType type;
    @Nullable
    String name;
    @Nullable
    String description;
    @Nullable
    String startDate;
    @Nullable
    String endDate;
    boolean archived;
    @Nullable
    String location;
    boolean notificationRead;
    boolean notificationRecurring;
    @Nullable
    String localId;
    boolean openInBrowser;
    @Nullable
    String id;
    @Nullable
    TimelineItemViewData.TimelineSection timelineSection;
    @Nullable
    Boolean canBeDone;

    @Nullable
    @Override
    public String id() {
        return id;
    }

    @Nullable
    @Override
    public Long tripId() {
        return tripId;
    }

    @Nullable
    @Override
    public Long referenceId() {
        return referenceId;
    }

    @Nullable
    @Override
    public com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData.TimelineSection timelineSection() {
        return timelineSection;
    }

    @Override
    public int order() {
        return order;
    }

    @Override
    public boolean done() {
        return done;
    }

    @Override
    public boolean removable() {
        return removable;
    }

    @Nullable
    @Override
    public String remindDate() {
        return remindDate;
    }

    @Nullable
    @Override
    public DeliveryRange deliveryRange() {
        return deliveryRange;
    }

    @Nullable
    @Override
    public String url() {
        return url;
    }

    @Nullable
    @Override
    public TimelineItemType type() {
        return type;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public String startDate() {
        return startDate;
    }

    @Nullable
    @Override
    public String endDate() {
        return endDate;
    }

    @Override
    public boolean archived() {
        return archived;
    }

    @Nullable
    @Override
    public String location() {
        return location;
    }

    @Override
    public boolean notificationRead() {
        return notificationRead;
    }

    @Override
    public boolean notificationRecurring() {
        return notificationRecurring;
    }

    @Nullable
    @Override
    public String localId() {
        return localId;
    }

    @Override
    public boolean openInBrowser() {
        return openInBrowser;
    }

    @Nullable
    @Override
    public Boolean canBeDone() {
        return canBeDone;
    }

    /**
     * Constructor based on an existing {@link TimelineItem}
     */
    public TimelineItemImpl(@Nonnull TimelineItem instance) {
        // Runs the no-argument constructor first so every field starts at its default. copyFrom
        // then overwrites all of them from the source.
        this();

        copyFrom(instance);
    }


    /**
     * Constructor with no arguments. A builder is then required to instantiate the object.
     */
    public TimelineItemImpl() {
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setId(@Nullable String id) {
        this.id = id;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setTripId(@Nullable Long tripId) {
        this.tripId = tripId;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setReferenceId(@Nullable Long referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setTimelineSection(@Nullable TimelineItemViewData.TimelineSection timelineSection) {
        this.timelineSection = timelineSection;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setDone(boolean done) {
        this.done = done;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setRemindDate(@Nullable String remindDate) {
        this.remindDate = remindDate;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setDeliveryRange(@Nullable DeliveryRange deliveryRange) {
        this.deliveryRange = deliveryRange;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setType(@Nullable TimelineItemType type) {
        this.type = type;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setStartDate(@Nullable String startDate) {
        this.startDate = startDate;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setEndDate(@Nullable String endDate) {
        this.endDate = endDate;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setLocation(@Nullable String location) {
        this.location = location;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setNotificationRead(boolean notificationRead) {
        this.notificationRead = notificationRead;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setNotificationRecurring(boolean notificationRecurring) {
        this.notificationRecurring = notificationRecurring;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setLocalId(@Nullable String localId) {
        this.localId = localId;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    /**
     * This setter permits to set a value without worrying about the existence of previous builders. Using this setter isn't thread safe.
     * Use it carefully and only when really needed.
     */
    public void setCanBeDone(@Nullable Boolean canBeDone) {
        this.canBeDone = canBeDone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a
        // TimelineItemImpl. Another TimelineItem implementation with identical values is never
        // equal to this one either, even though the cast below is to the interface.
        if (o == null || getClass() != o.getClass()) return false;

        TimelineItem that = (TimelineItem)o;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) {
            return false;
        }
        if (tripId() != null ? !tripId().equals(that.tripId()) : that.tripId() != null) {
            return false;
        }
        if (referenceId() != null ? !referenceId().equals(that.referenceId()) : that.referenceId() != null) {
            return false;
        }
        if (timelineSection() != null ? !timelineSection().equals(that.timelineSection()) : that.timelineSection() != null) {
            return false;
        }
        // Primitive fields are compared with != directly. Boxed and object fields go through
        // equals, where both sides being null counts as equal.
        if (order() != that.order()) {
            return false;
        }
        if (done() != that.done()) {
            return false;
        }
        if (removable() != that.removable()) {
            return false;
        }
        if (remindDate() != null ? !remindDate().equals(that.remindDate()) : that.remindDate() != null) {
            return false;
        }
        if (deliveryRange() != null ? !deliveryRange().equals(that.deliveryRange()) : that.deliveryRange() != null) {
            return false;
        }
        if (url() != null ? !url().equals(that.url()) : that.url() != null) {
            return false;
        }
        if (type() != null ? !type().equals(that.type()) : that.type() != null) {
            return false;
        }
        if (name() != null ? !name().equals(that.name()) : that.name() != null) {
            return false;
        }
        if (description() != null ? !description().equals(that.description()) : that.description() != null) {
            return false;
        }
        if (startDate() != null ? !startDate().equals(that.startDate()) : that.startDate() != null) {
            return false;
        }
        if (endDate() != null ? !endDate().equals(that.endDate()) : that.endDate() != null) {
            return false;
        }
        if (archived() != that.archived()) {
            return false;
        }
        if (location() != null ? !location().equals(that.location()) : that.location() != null) {
            return false;
        }
        if (notificationRead() != that.notificationRead()) {
            return false;
        }
        if (notificationRecurring() != that.notificationRecurring()) {
            return false;
        }
        if (localId() != null ? !localId().equals(that.localId()) : that.localId() != null) {
            return false;
        }
        if (openInBrowser() != that.openInBrowser()) {
            return false;
        }
        // canBeDone is a Boolean, so null and FALSE count as different values here. Items produced
        // by Builder.build never hold null, but a later setCanBeDone(null) can bring null back.
        if (canBeDone() != null ? !canBeDone().equals(that.canBeDone()) : that.canBeDone() != null) {
            return false;
        }

        return true;
    }

    /**
     * Must stay consistent with equals, using the same fields in the same order. Each step
     * multiplies the running value by 31 and adds the field's hash. Null counts as 0, booleans
     * count as 1 or 0, and int overflow wraps silently. Example: if every field is null, 0 or
     * false except canBeDone = TRUE, every earlier step stays 0, and canBeDone is added last. The
     * result is then Boolean.TRUE.hashCode(), which is 1231.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (tripId() != null ? tripId().hashCode() : 0);
        result = 31 * result + (referenceId() != null ? referenceId().hashCode() : 0);
        result = 31 * result + (timelineSection() != null ? timelineSection().hashCode() : 0);
        result = 31 * result + order();
        result = 31 * result + (done() ? 1 : 0);
        result = 31 * result + (removable() ? 1 : 0);
        result = 31 * result + (remindDate() != null ? remindDate().hashCode() : 0);
        result = 31 * result + (deliveryRange() != null ? deliveryRange().hashCode() : 0);
        result = 31 * result + (url() != null ? url().hashCode() : 0);
        result = 31 * result + (type() != null ? type().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (startDate() != null ? startDate().hashCode() : 0);
        result = 31 * result + (endDate() != null ? endDate().hashCode() : 0);
        result = 31 * result + (archived() ? 1 : 0);
        result = 31 * result + (location() != null ? location().hashCode() : 0);
        result = 31 * result + (notificationRead() ? 1 : 0);
        result = 31 * result + (notificationRecurring() ? 1 : 0);
        result = 31 * result + (localId() != null ? localId().hashCode() : 0);
        result = 31 * result + (openInBrowser() ? 1 : 0);
        result = 31 * result + (canBeDone() != null ? canBeDone().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
    public String toString() {
        // Reads the fields directly into locals instead of calling the accessors, so an overriding
        // accessor does not change this output. Null fields print as "null".
        final String id = this.id;
        final Long tripId = this.tripId;
        final Long referenceId = this.referenceId;
        final com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData.TimelineSection timelineSection = this.timelineSection;
        final int order = this.order;
        final boolean done = this.done;
        final boolean removable = this.removable;
        final String remindDate = this.remindDate;
        final DeliveryRange deliveryRange = this.deliveryRange;
        final String url = this.url;
        final TimelineItemType type = this.type;
        final String name = this.name;
        final String description = this.description;
        final String startDate = this.startDate;
        final String endDate = this.endDate;
        final boolean archived = this.archived;
        final String location = this.location;
        final boolean notificationRead = this.notificationRead;
        final boolean notificationRecurring = this.notificationRecurring;
        final String localId = this.localId;
        final boolean openInBrowser = this.openInBrowser;
        final Boolean canBeDone = this.canBeDone;
        // The prefix is the interface name, not the class name.
        return "TimelineItem{" +
                "id=" + id +
                ", tripId=" + tripId +
                ", referenceId=" + referenceId +
                ", timelineSection=" + timelineSection +
                ", order=" + order +
                ", done=" + done +
                ", removable=" + removable +
                ", remindDate=" + remindDate +
                ", deliveryRange=" + deliveryRange +
                ", url=" + url +
                ", type=" + type +
                ", name=" + name +
                ", description=" + description +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", archived=" + archived +
                ", location=" + location +
                ", notificationRead=" + notificationRead +
                ", notificationRecurring=" + notificationRecurring +
                ", localId=" + localId +
                ", openInBrowser=" + openInBrowser +
                ", canBeDone=" + canBeDone +
                "}";
    }

    /**
     * Collects nonnull fields that are null and throws SCRATCHModelNullFieldException listing
     * them. No field of this type is added to the list, so it stays empty and the method always
     * returns this instance unchanged.
     */
    @Nonnull
    public TimelineItem validateNonnull() {
        final List<String> nullNonnullFields = new ArrayList<>();
        if (nullNonnullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }


    /**
     * Apply defaults for fields that declare them.
     */
    public TimelineItemImpl applyDefaults() {
        // Only canBeDone declares a default. It is filled only when null, so an explicit FALSE
        // from the builder or from JSON is kept. This method changes this instance and returns it,
        // and that instance is what Builder.build hands out.
        if (canBeDone() == null) {
            // The default reaches the provider through the "value" parameter, here true.
            final Map<String, Object> defaultParameters = SCRATCHMapBuilder.builder().and("value", true).build();
            final Object defaultValue = new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters);
            // The cast relies on the provider returning a Boolean when asked for Boolean.class.
            setCanBeDone((Boolean)defaultValue);
        }
        return this;
    }

    /**
     * Create a deep copy of this object.
     */
    @Nonnull
    @Override
    public TimelineItemImpl newCopy() {
        // Delegates to the copy constructor. Only deliveryRange is copied into a new object; the
        // remaining fields are primitives or references shared with the original.
        return new TimelineItemImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull TimelineItem source) {
        // Overwrites every field of this instance from source, including with nulls; nothing is
        // merged.
        this.id = source.id();
        this.tripId = source.tripId();
        this.referenceId = source.referenceId();
        this.timelineSection = source.timelineSection();
        this.order = source.order();
        this.done = source.done();
        this.removable = source.removable();
        this.remindDate = source.remindDate();
        // The copy gets its own DeliveryRangeImpl, so changing one item's range leaves the other
        // item's range alone. A null range stays null rather than being wrapped.
        this.deliveryRange = source.deliveryRange() == null ? null : new DeliveryRangeImpl(source.deliveryRange());
        this.url = source.url();
        this.type = source.type();
        this.name = source.name();
        this.description = source.description();
        this.startDate = source.startDate();
        this.endDate = source.endDate();
        this.archived = source.archived();
        this.location = source.location();
        this.notificationRead = source.notificationRead();
        this.notificationRecurring = source.notificationRecurring();
        this.localId = source.localId();
        this.openInBrowser = source.openInBrowser();
        this.canBeDone = source.canBeDone();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TimelineItem instance) {
        return new Builder(instance);
    }

    /**
     * Builder holding a single TimelineItemImpl that each setter changes in place. build returns
     * that same instance rather than a copy. Calling a setter after build, or calling build a
     * second time, therefore changes the object already handed out.
     */
    public static class Builder {
        private final TimelineItemImpl instance;

        /**
         * @hide
         */
        public Builder() {
            this.instance = new TimelineItemImpl();
        }

        /**
         * @hide
         */
        public Builder(@Nonnull TimelineItem instance) {
            // Starts from a copy of the given item, so the builder never changes that item.
            this.instance = new TimelineItemImpl(instance);
        }

        /**
         * Identifier of the entity
         */
        public Builder id(@Nullable String id) {
            this.instance.setId(id);
            return this;
        }

        /**
         * Trip's ID
         */
        public Builder tripId(@Nullable Long tripId) {
            this.instance.setTripId(tripId);
            return this;
        }

        /**
         * Reference's ID
         */
        public Builder referenceId(@Nullable Long referenceId) {
            this.instance.setReferenceId(referenceId);
            return this;
        }

        /**
         * Section of timeline
         */
        public Builder timelineSection(@Nullable TimelineItemViewData.TimelineSection timelineSection) {
            this.instance.setTimelineSection(timelineSection);
            return this;
        }

        /**
         * The order of the timeline item
         */
        public Builder order(int order) {
            this.instance.setOrder(order);
            return this;
        }

        /**
         * Whether the item is done
         */
        public Builder done(boolean done) {
            this.instance.setDone(done);
            return this;
        }

        /**
         * If the timeline item can be removed
         */
        public Builder removable(boolean removable) {
            this.instance.setRemovable(removable);
            return this;
        }

        /**
         * Optional reminder date
         */
        public Builder remindDate(@Nullable String remindDate) {
            this.instance.setRemindDate(remindDate);
            return this;
        }

        /**
         * Date interval for delivery
         */
        public Builder deliveryRange(@Nullable DeliveryRange deliveryRange) {
            this.instance.setDeliveryRange(deliveryRange);
            return this;
        }

        /**
         * URL of the item
         */
        public Builder url(@Nullable String url) {
            this.instance.setUrl(url);
            return this;
        }

        /**
         * Type of timeline item
         */
        public Builder type(@Nullable TimelineItemType type) {
            this.instance.setType(type);
            return this;
        }

        /**
         * Name of the item
         */
        public Builder name(@Nullable String name) {
            this.instance.setName(name);
            return this;
        }

        /**
         * Description of the item
         */
        public Builder description(@Nullable String description) {
            this.instance.setDescription(description);
            return this;
        }

        /**
         * Start date of the event
         */
        public Builder startDate(@Nullable String startDate) {
            this.instance.setStartDate(startDate);
            return this;
        }

        /**
         * End date of the event
         */
        public Builder endDate(@Nullable String endDate) {
            this.instance.setEndDate(endDate);
            return this;
        }

        /**
         * Whether the item is archived
         */
        public Builder archived(boolean archived) {
            this.instance.setArchived(archived);
            return this;
        }

        /**
         * Event's location
         */
        public Builder location(@Nullable String location) {
            this.instance.setLocation(location);
            return this;
        }

        /**
         * Whether the notification has been read
         */
        public Builder notificationRead(boolean notificationRead) {
            this.instance.setNotificationRead(notificationRead);
            return this;
        }

        public Builder notificationRecurring(boolean notificationRecurring) {
            this.instance.setNotificationRecurring(notificationRecurring);
            return this;
        }

        /**
         * Local identifier of the item
         */
        public Builder localId(@Nullable String localId) {
            this.instance.setLocalId(localId);
            return this;
        }

        /**
         * If true, the URL must be opened in the external browser
         */
        public Builder openInBrowser(boolean openInBrowser) {
            this.instance.setOpenInBrowser(openInBrowser);
            return this;
        }

        /**
         * A null passed here is replaced by true when build applies defaults.
         */
        public Builder canBeDone(@Nullable Boolean canBeDone) {
            this.instance.setCanBeDone(canBeDone);
            return this;
        }

        /**
         * Build the instance of the object.
         */
        @Nonnull
        public TimelineItemImpl build() {
            // Applies defaults to the held instance and returns that same instance.
            return this.instance.applyDefaults();
        }
    }
}
