/*
 * Converts TimelineItem to and from JSON nodes, as one object or, through the nested ListMapper,
 * as an array. toObject fills a new TimelineItemImpl field by field, and fromObject writes the
 * same fields back under the same keys. The nested delivery range goes through DeliveryRangeMapper
 * in both directions, and the two enum fields are stored as their keys. The read and write sides
 * must be kept in step: a key added or renamed on one side needs the same change on the other, or
 * the value is lost on a round trip. Null input on either side produces null.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimelineItemMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<TimelineItem> {
    @Override
    public TimelineItem mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(TimelineItem object) {
        return fromObject(object).toString();
    }

    public static TimelineItem toObject(SCRATCHJsonNode node) {
        if (node == null) {
           return null;
        }

        // The timelineSection field is read from the "category" key rather than its own name. Both
        // enums are resolved with SCRATCHKeyTypeMapper.fromKey against their values(), with null
        // as the third argument. order uses getInt and most flags use getBoolean, while canBeDone
        // is the only flag read through getNullableBoolean.
        TimelineItemImpl instance = new TimelineItemImpl();
        // String.class
        instance.setId(node.getNullableString("id"));

        // Long.class
        instance.setTripId(node.getNullableLong("tripId"));

        // Long.class
        instance.setReferenceId(node.getNullableLong("referenceId"));

        // TimelineItemViewData.TimelineSection.class
        instance.setTimelineSection(SCRATCHKeyTypeMapper.fromKey(node.getString("category"), TimelineItemViewData.TimelineSection.values(), null));

        // Integer.class
        instance.setOrder(node.getInt("order"));

        // Boolean.class
        instance.setDone(node.getBoolean("done"));

        // Boolean.class
        instance.setRemovable(node.getBoolean("removable"));

        // String.class
        instance.setRemindDate(node.getNullableString("remindDate"));

        // com.jaldedor.airtransat.core.model.DeliveryRange.class
        instance.setDeliveryRange(DeliveryRangeMapper.toObject(node.getJsonNode("deliveryRange")));

        // String.class
        instance.setUrl(node.getNullableString("url"));

        // TimelineItemType.class
        instance.setType(SCRATCHKeyTypeMapper.fromKey(node.getString("type"), TimelineItemType.values(), null));

        // String.class
        instance.setName(node.getNullableString("name"));

        // String.class
        instance.setDescription(node.getNullableString("description"));

        // String.class
        instance.setStartDate(node.getNullableString("startDate"));

        // String.class
        instance.setEndDate(node.getNullableString("endDate"));

        // Boolean.class
        instance.setArchived(node.getBoolean("archived"));

        // String.class
        instance.setLocation(node.getNullableString("location"));

        // Boolean.class
        instance.setNotificationRead(node.getBoolean("notificationRead"));

        // Boolean.class
        instance.setNotificationRecurring(node.getBoolean("notificationRecurring"));

        // String.class
        instance.setLocalId(node.getNullableString("localId"));

        // Boolean.class
        instance.setOpenInBrowser(node.getBoolean("openInBrowser"));

        // Boolean.class
        instance.setCanBeDone(node.getNullableBoolean("canBeDone"));

        // The result of applyDefaults is discarded and instance itself is returned, so any default
        // it sets has to be applied to this object in place.
        instance.applyDefaults();
        return instance;
    }

    public static List<TimelineItem> toList(SCRATCHJsonArray node) {
        if (node == null) {
           return null;
        }
        List<TimelineItem> list = new ArrayList<>();
        for (int i = 0; i < node.size(); ++i) {
           list.add(toObject(node.getNode(i)));
        }
        // The list follows the array's index order and cannot be modified; an empty array yields
        // an empty list, not null.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TimelineItem object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TimelineItem object, SCRATCHMutableJsonNode node) {
       // The node is checked before the object, so a null node fails even when object is null.
       Validate.notNull(node);
       if (object == null) {
          return null;
       }
       node.setString("id", object.id());
       node.setLong("tripId", object.tripId());
       node.setLong("referenceId", object.referenceId());
       // Enums are written with getKey, the value that fromKey resolves on the read side; a null
       // section or type is passed as a null string.
       node.setString("category", object.timelineSection() != null ? object.timelineSection().getKey() : null);
       node.setInt("order", object.order());
       node.setBoolean("done", object.done());
       node.setBoolean("removable", object.removable());
       node.setString("remindDate", object.remindDate());
       // Uses DeliveryRangeMapper, the same mapper toObject uses for the "deliveryRange" key.
       node.setJsonNode("deliveryRange", DeliveryRangeMapper.fromObject(object.deliveryRange()));
       node.setString("url", object.url());
       node.setString("type", object.type() != null ? object.type().getKey() : null);
       node.setString("name", object.name());
       node.setString("description", object.description());
       node.setString("startDate", object.startDate());
       node.setString("endDate", object.endDate());
       node.setBoolean("archived", object.archived());
       node.setString("location", object.location());
       node.setBoolean("notificationRead", object.notificationRead());
       node.setBoolean("notificationRecurring", object.notificationRecurring());
       node.setString("localId", object.localId());
       node.setBoolean("openInBrowser", object.openInBrowser());
       node.setBoolean("canBeDone", object.canBeDone());
       return node;
    }

    public static SCRATCHJsonArray fromList(List<TimelineItem> list) {
        if (list == null) {
           return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TimelineItem object : list) {
           // Each element is written to its own new node through the one-argument fromObject.
           array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Array-rooted form of the same mapping, converting element by element through toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TimelineItem>> {
        @Override
        public List<TimelineItem> mapObject(SCRATCHJsonRootNode root) {
            return TimelineItemMapper_JSON.toList(root.getArray());
        }

        @Override
        public String objectToString(List<TimelineItem> object) {
            return TimelineItemMapper_JSON.fromList(object).toString();
        }
    }
}
