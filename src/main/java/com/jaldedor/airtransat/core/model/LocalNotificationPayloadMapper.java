/*
 * Converts reminder payloads between JSON and LocalNotificationPayload objects, using camelCase
 * keys that match the property names. toObject reads the three ids as nullable strings and
 * remindDate through the node's date accessor, then applies defaults. fromObject writes the same
 * four keys back, so the two methods must agree for a round trip. The list methods and the nested
 * ListMapper repeat the single-object conversion for each element of a root array.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalNotificationPayloadMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LocalNotificationPayload> {

    @Override
    public LocalNotificationPayload mapObject(SCRATCHJsonRootNode json) {
        // The root must be a JSON object; arrays go through ListMapper.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(LocalNotificationPayload object) {
        return fromObject(object).toString();
    }

    public static LocalNotificationPayload toObject(SCRATCHJsonNode jsonNode) {
        // A null node yields null rather than an empty payload.
        if (jsonNode == null) { return null; }

        LocalNotificationPayloadImpl object = new LocalNotificationPayloadImpl();
        object.setTripId(jsonNode.getNullableString("tripId"));
        object.setTimelineItemId(jsonNode.getNullableString("timelineItemId"));
        object.setRecurrenceIndex(jsonNode.getNullableString("recurrenceIndex"));
        // The setter copies whatever Date the node returns, so the payload keeps its own instance.
        object.setRemindDate(jsonNode.getDate("remindDate"));

        object.applyDefaults();
        return object;
    }

    public static List<LocalNotificationPayload> toList(SCRATCHJsonArray array) {
        if (array == null) { return null; }

        List<LocalNotificationPayload> list = new ArrayList<>();
        for (int i=0; i<array.size(); i++) {
            SCRATCHJsonNode jsonNode = array.getNode(i);
            list.add(toObject(jsonNode));
        }
        // Order follows the array; a null array yields null and the result is unmodifiable.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(LocalNotificationPayload object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LocalNotificationPayload object, SCRATCHMutableJsonNode jsonNode) {
        // The node is validated before the object, so a null node is rejected even when the object
        // is null.
        Validate.notNull(jsonNode);
        if (object == null) { return null; }

        jsonNode.setString("tripId", object.tripId());
        jsonNode.setString("timelineItemId", object.timelineItemId());
        jsonNode.setString("recurrenceIndex", object.recurrenceIndex());
        // For this package's Impl class, remindDate() returns a copy, so the Date handed to the
        // node is not the payload's stored one.
        jsonNode.setDate("remindDate", object.remindDate());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<LocalNotificationPayload> list) {
        if (list == null) { return null; }

        // Each element is serialized into a fresh node by the one-argument fromObject.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LocalNotificationPayload object : list) {
            SCRATCHJsonNode jsonNode = fromObject(object);
            jsonArray.addNode(jsonNode);
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LocalNotificationPayload>> {

        @Override
        public List<LocalNotificationPayload> mapObject(SCRATCHJsonRootNode json) {
            return LocalNotificationPayloadMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(List<LocalNotificationPayload> object) {
            return LocalNotificationPayloadMapper.fromList(object).toString();
        }
    }
}
