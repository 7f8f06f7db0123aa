/*
 * Converts flight status subscribers between JSON nodes and model objects in both directions.
 * toObject reads the wire keys into a FlightStatusSubscriberImpl, and toList applies it to each
 * array element. fromObject and fromList do the reverse, and the one-argument fromObject writes
 * into a fresh mutable node from the configured JSON factory. The outer class plugs these static
 * helpers into the HTTP mapper base for single objects, and ListMapper does the same for arrays.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlightStatusSubscriberMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FlightStatusSubscriber> {
    @Override
    public FlightStatusSubscriber mapObject(SCRATCHJsonRootNode root) {
        // Reads the root as a JSON object; if getObject yields null, toObject's guard turns that
        // into a null result.
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(FlightStatusSubscriber object) {
        return fromObject(object).toString();
    }

    public static FlightStatusSubscriber toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        FlightStatusSubscriberImpl object = new FlightStatusSubscriberImpl();
        // The wire key subscriberID feeds the model id, and fromObject writes the id back under
        // that same key.
        object.setId(node.getNullableString("subscriberID"));
        object.setRecipient(node.getNullableString("recipient"));
        // The channel string is looked up among the FlightStatusNotificationChannel values, with
        // null passed as the last argument; fromObject writes channel().getKey(), so the same key
        // round-trips.
        object.setChannel(SCRATCHKeyTypeMapper.fromKey(node.getNullableString("channel"), FlightStatusNotificationChannel.values(), null));
        object.setHasHandshake(node.getBoolean("hasHandshake"));

        // Runs the impl's applyDefaults after every field is set and before the object is handed
        // back.
        object.applyDefaults();
        return object;
    }

    public static List<FlightStatusSubscriber> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<FlightStatusSubscriber> list = new ArrayList<FlightStatusSubscriber>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Wrapped as unmodifiable so callers cannot add or remove entries; entries keep the
        // array's order.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(FlightStatusSubscriber object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(FlightStatusSubscriber object, SCRATCHMutableJsonNode mutableNode) {
        // The target node is validated before the object null check, so a null node is rejected
        // even when object is null.
        Validate.notNull(mutableNode);
        if (object == null) {
            return null;
        }
        // The subscriberID key is left out when id is null, while setString and setBoolean are
        // called for the other three fields regardless of their values.
        if (object.id() != null) {
            mutableNode.setString("subscriberID", object.id());
        }
        mutableNode.setString("recipient", object.recipient());
        // A null channel is written as a null string instead of calling getKey on it.
        mutableNode.setString("channel", object.channel() != null ? object.channel().getKey() : null);
        mutableNode.setBoolean("hasHandshake", object.hasHandshake());

        return mutableNode;
    }

    public static SCRATCHJsonArray fromList(List<FlightStatusSubscriber> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (FlightStatusSubscriber object : list) {
            // Each element gets its own new node through the one-argument fromObject.
            array.addNode(fromObject(object));
        }

        return array;
    }

    /**
     * Array-level counterpart of the outer mapper: reads the root as a JSON array through toList
     * and serializes through fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<FlightStatusSubscriber>> {
        @Override
        public List<FlightStatusSubscriber> mapObject(SCRATCHJsonRootNode root) {
            return FlightStatusSubscriberMapper.toList(root.getArray());
        }
        @Override
        public String objectToString(List<FlightStatusSubscriber> object) {
            return fromList(object).toString();
        }
    }
}
