/*
 * Converts NotificationEntry objects to and from plain JSON objects in which all six properties
 * are flat keys, the id included. This differs from the JSON:API mapper, which carries the id in
 * the resource key. The static toObject and toList methods read nodes into NotificationEntryImpl
 * instances. The static fromObject and fromList methods write into new nodes made by the
 * configured JSON factory. The instance methods and the nested ListMapper pass a parsed root node
 * or an outgoing value through these helpers.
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
public class NotificationEntryMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<NotificationEntry> {

    @Override
    public NotificationEntry mapObject(SCRATCHJsonRootNode rootNode) {
        // If the root's object node is null, the result is null.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(NotificationEntry object) {
        return fromObject(object).toString();
    }

    /** Converts a JSON object to a NotificationEntry POJO object */
    public static NotificationEntry toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        NotificationEntryImpl object = new NotificationEntryImpl();

        // String fields are read with getNullableString and read with getBoolean, the same way the
        // JSON:API mapper reads its attributes.
        object.setId(node.getNullableString("id"));

        object.setTitle(node.getNullableString("title"));

        object.setDescription(node.getNullableString("description"));

        object.setUrl(node.getNullableString("url"));

        object.setTime(node.getNullableString("time"));

        object.setRead(node.getBoolean("read"));

        // applyDefaults returns the object unchanged, so the result holds exactly the values read.
        object.applyDefaults();

        return object;
    }

    /** Converts a JSON array to a list of NotificationEntry POJO objects */
    public static List<NotificationEntry> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }
        List<NotificationEntry> list = new ArrayList<NotificationEntry>();
        for (int i = 0; i < node.size(); i++) {
            list.add(toObject(node.getNode(i)));
        }
        // Elements are converted in array order, and the returned list cannot be modified.
        return Collections.unmodifiableList(list);
    }

    /** Converts a NotificationEntry POJO object to a JSON object */
    public static SCRATCHJsonNode fromObject(NotificationEntry object) {
        // Writes into a new empty node from the configured factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /** Writes a NotificationEntry POJO object into the given JSON object */
    public static SCRATCHJsonNode fromObject(NotificationEntry object, SCRATCHMutableJsonNode node) {
        // The node is validated before the null check, so a null node is rejected even for a null
        // object. A null object with a valid node returns null and leaves the node untouched.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        // All six keys are written, including id, so toObject reads back every field written here.
        node.setString("id", object.id());
        node.setString("title", object.title());
        node.setString("description", object.description());
        node.setString("url", object.url());
        node.setString("time", object.time());
        node.setBoolean("read", object.read());

        return node;
    }

    /** Generates a JSON array from a list of POJO objects */
    public static SCRATCHJsonArray fromList(List<NotificationEntry> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (NotificationEntry object : list) {
            // A null element makes fromObject return null, which is handed to addNode as is.
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NotificationEntry>> {
        @Override
        public List<NotificationEntry> mapObject(SCRATCHJsonRootNode rootNode) {
            // Expects the root to hold an array; toList returns null if that array is null.
            return NotificationEntryMapper_JSON.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<NotificationEntry> objects) {
            // A non-null list is required, since fromList returns null for null input.
            return NotificationEntryMapper_JSON.fromList(objects).toString();
        }
    }
}
