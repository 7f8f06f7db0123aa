/*
 * Converts Location models to and from JSON objects holding only longitude and latitude. Static
 * helpers do the work: toObject and toList read nodes and arrays, while fromObject and fromList
 * write them. The instance methods and the nested ListMapper pass a parsed root node or an
 * outgoing value through those helpers. Writing always starts from fresh mutable nodes made by the
 * configured JSON factory.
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

/**
 * Utility class to bidirectionally convert JSON to POJO and vice-versa.
 */
public class LocationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Location> {

    @Override
    public Location mapObject(SCRATCHJsonRootNode rootNode) {
        // If the root's object node is null, toObject returns null rather than an empty Location.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Location object) {
        return fromObject(object).toString();
    }

    /** Converts a JSON object to a Location POJO object */
    public static Location toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        LocationImpl object = new LocationImpl();

        // Only the two coordinates are read, and any other key in the node is ignored.
        object.setLongitude(node.getDouble("longitude"));

        object.setLatitude(node.getDouble("latitude"));

        return object;
    }

    /** Converts a JSON array to a list of Location POJO objects */
    public static List<Location> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }
        List<Location> list = new ArrayList<Location>();
        for (int i = 0; i < node.size(); i++) {
            list.add(toObject(node.getNode(i)));
        }
        // Elements are converted in array order, and the returned list cannot be modified; if
        // getNode yields null for an element, that entry is null.
        return Collections.unmodifiableList(list);
    }

    /** Converts a Location POJO object to a JSON object */
    public static SCRATCHJsonNode fromObject(Location object) {
        // Writes into a new empty node from the configured factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /** Writes a Location POJO object into the given JSON object */
    public static SCRATCHJsonNode fromObject(Location object, SCRATCHMutableJsonNode node) {
        // The target node is validated before the object is checked, so a null node is rejected
        // even for a null object. A null object with a valid node returns null and leaves the node
        // untouched.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setDouble("longitude", object.getLongitude());
        node.setDouble("latitude", object.getLatitude());

        return node;
    }

    /** Generates a JSON array from a list of POJO objects */
    public static SCRATCHJsonArray fromList(List<Location> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Location object : list) {
            // A null element makes fromObject return null, which is passed to addNode as is.
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Location>> {
        @Override
        public List<Location> mapObject(SCRATCHJsonRootNode rootNode) {
            return LocationMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Location> objects) {
            // Callers must pass a non-null list, since fromList returns null for a null one.
            return LocationMapper.fromList(objects).toString();
        }
    }
}
