/*
 * Converts flight status subscriptions between JSON nodes and FlightStatusSubscriptionImpl objects
 * in both directions. Reading goes from the root node to toObject, or through toList for each
 * array element. Writing goes through fromObject into a fresh mutable node from the configured
 * JSON factory, or through fromList for each element. The outer class handles single objects, and
 * ListMapper exposes the list path to the HTTP mapper base.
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

public class FlightStatusSubscriptionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FlightStatusSubscription> {
    @Override
    public FlightStatusSubscription mapObject(SCRATCHJsonRootNode root) {
        // If getObject yields null, toObject returns null.
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(FlightStatusSubscription object) {
        return fromObject(object).toString();
    }

    public static FlightStatusSubscription toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        FlightStatusSubscriptionImpl object = new FlightStatusSubscriptionImpl();

        // The wire keys for the two ids differ from the model names: subscriptionID fills id and
        // subscriberID fills subscriberId. fromObject uses the same pairs, so both ids round-trip.
        object.setId(node.getNullableString("subscriptionID"));
        object.setSubscriberId(node.getNullableString("subscriberID"));
        object.setFlightNumber(node.getNullableString("flightNumber"));
        object.setFlightDate(node.getNullableString("flightDate"));
        // Notification flags are read with getBoolean, not a nullable getter, into the impl's
        // primitive booleans.
        object.setDepartureNotify(node.getBoolean("departureNotify"));
        object.setArrivalNotify(node.getBoolean("arrivalNotify"));
        object.setCulture(node.getNullableString("culture"));

        // applyDefaults returns the same object, so the populated impl itself is returned.
        return object.applyDefaults();
    }

    public static List<FlightStatusSubscription> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<FlightStatusSubscription> list = new ArrayList<FlightStatusSubscription>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Unmodifiable and in array order, with each node mapped independently by toObject.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(FlightStatusSubscription object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(FlightStatusSubscription object, SCRATCHMutableJsonNode mutableNode) {
        // Checked ahead of the object null test, so a null node is rejected even for a null
        // object.
        Validate.notNull(mutableNode);
        if (object == null) {
            return null;
        }
        // subscriptionID is omitted when id is null, while setString is called for every other
        // string field even when its value is null.
        if (object.id() != null) {
            mutableNode.setString("subscriptionID", object.id());
        }
        mutableNode.setString("subscriberID", object.subscriberId());
        mutableNode.setString("flightNumber", object.flightNumber());
        mutableNode.setString("flightDate", object.flightDate());
        mutableNode.setBoolean("departureNotify", object.departureNotify());
        mutableNode.setBoolean("arrivalNotify", object.arrivalNotify());
        mutableNode.setString("culture", object.culture());

        return mutableNode;
    }

    public static SCRATCHJsonArray fromList(List<FlightStatusSubscription> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (FlightStatusSubscription object : list) {
            // Each element is written into a new node of its own.
            array.addNode(fromObject(object));
        }

        return array;
    }

    /**
     * Handles JSON arrays of subscriptions by delegating to toList for reading and fromList for
     * writing.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<FlightStatusSubscription>> {
        @Override
        public List<FlightStatusSubscription> mapObject(SCRATCHJsonRootNode root) {
            return FlightStatusSubscriptionMapper.toList(root.getArray());
        }
        @Override
        public String objectToString(List<FlightStatusSubscription> objects) {
            return fromList(objects).toString();
        }
    }
}
