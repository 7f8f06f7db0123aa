/*
 * Lists the model properties of TimelineItemImpl, one typed SCRATCHModelProperty per field. It
 * passes the full list to the base meta together with the instance and its mutable and nonNull
 * flags. The properties are created once in the static block and gathered into the shared
 * propertyFields list. The list is in the same order as the field declarations and as the fields
 * that TimelineItemMapper_JSON reads and writes.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimelineItemMeta extends SCRATCHBaseModelMeta<TimelineItemImpl> {
    public static final SCRATCHModelProperty<String> id;
    public static final SCRATCHModelProperty<Long> tripId;
    public static final SCRATCHModelProperty<Long> referenceId;
    /**
     * Named timelineSection here, while TimelineItemMapper_JSON stores this value under the JSON
     * key "category".
     */
    public static final SCRATCHModelProperty<TimelineItemViewData.TimelineSection> timelineSection;
    public static final SCRATCHModelProperty<Integer> order;
    public static final SCRATCHModelProperty<Boolean> done;
    public static final SCRATCHModelProperty<Boolean> removable;
    public static final SCRATCHModelProperty<String> remindDate;
    /**
     * A nested model value; in JSON it is converted by DeliveryRangeMapper rather than stored as a
     * plain field.
     */
    public static final SCRATCHModelProperty<DeliveryRange> deliveryRange;
    public static final SCRATCHModelProperty<String> url;
    /**
     * An enum property, like timelineSection; in JSON it is stored by its key.
     */
    public static final SCRATCHModelProperty<TimelineItemType> type;
    public static final SCRATCHModelProperty<String> name;
    public static final SCRATCHModelProperty<String> description;
    public static final SCRATCHModelProperty<String> startDate;
    public static final SCRATCHModelProperty<String> endDate;
    public static final SCRATCHModelProperty<Boolean> archived;
    public static final SCRATCHModelProperty<String> location;
    public static final SCRATCHModelProperty<Boolean> notificationRead;
    public static final SCRATCHModelProperty<Boolean> notificationRecurring;
    public static final SCRATCHModelProperty<String> localId;
    public static final SCRATCHModelProperty<Boolean> openInBrowser;
    public static final SCRATCHModelProperty<Boolean> canBeDone;
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    static {
        // Each property repeats its name twice, then names its setter and the value class, as in
        // "tripId", "tripId", "setTripId", Long.class. The setter strings match the setters
        // TimelineItemMapper_JSON calls on TimelineItemImpl, so renaming a setter leaves its
        // string here out of date unless it is changed too.
        id = new SCRATCHModelProperty<>("id", "id", "setId", String.class);
        tripId = new SCRATCHModelProperty<>("tripId", "tripId", "setTripId", Long.class);
        referenceId = new SCRATCHModelProperty<>("referenceId", "referenceId", "setReferenceId", Long.class);
        timelineSection = new SCRATCHModelProperty<>("timelineSection", "timelineSection", "setTimelineSection", TimelineItemViewData.TimelineSection.class);
        order = new SCRATCHModelProperty<>("order", "order", "setOrder", Integer.class);
        done = new SCRATCHModelProperty<>("done", "done", "setDone", Boolean.class);
        removable = new SCRATCHModelProperty<>("removable", "removable", "setRemovable", Boolean.class);
        remindDate = new SCRATCHModelProperty<>("remindDate", "remindDate", "setRemindDate", String.class);
        deliveryRange = new SCRATCHModelProperty<>("deliveryRange", "deliveryRange", "setDeliveryRange", DeliveryRange.class);
        url = new SCRATCHModelProperty<>("url", "url", "setUrl", String.class);
        type = new SCRATCHModelProperty<>("type", "type", "setType", TimelineItemType.class);
        name = new SCRATCHModelProperty<>("name", "name", "setName", String.class);
        description = new SCRATCHModelProperty<>("description", "description", "setDescription", String.class);
        startDate = new SCRATCHModelProperty<>("startDate", "startDate", "setStartDate", String.class);
        endDate = new SCRATCHModelProperty<>("endDate", "endDate", "setEndDate", String.class);
        archived = new SCRATCHModelProperty<>("archived", "archived", "setArchived", Boolean.class);
        location = new SCRATCHModelProperty<>("location", "location", "setLocation", String.class);
        notificationRead = new SCRATCHModelProperty<>("notificationRead", "notificationRead", "setNotificationRead", Boolean.class);
        notificationRecurring = new SCRATCHModelProperty<>("notificationRecurring", "notificationRecurring", "setNotificationRecurring", Boolean.class);
        localId = new SCRATCHModelProperty<>("localId", "localId", "setLocalId", String.class);
        openInBrowser = new SCRATCHModelProperty<>("openInBrowser", "openInBrowser", "setOpenInBrowser", Boolean.class);
        canBeDone = new SCRATCHModelProperty<>("canBeDone", "canBeDone", "setCanBeDone", Boolean.class);
        // Assigned last in the static block, so all 22 properties are already set when they are
        // collected; the list cannot be modified and is shared by every meta instance.
        propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{id, tripId, referenceId, timelineSection, order, done, removable, remindDate, deliveryRange, url, type, name, description, startDate, endDate, archived, location, notificationRead, notificationRecurring, localId, openInBrowser, canBeDone}));
    }

    public TimelineItemMeta(TimelineItemImpl instance, boolean mutable, boolean nonNull) {
        // super receives the same static list every time; only the instance and the two flags
        // differ between metas.
        super(instance, mutable, nonNull, propertyFields);
    }
}
