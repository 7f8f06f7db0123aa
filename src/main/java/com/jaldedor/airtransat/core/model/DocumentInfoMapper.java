/*
 * Converts DocumentInfo values to and from SCRATCH JSON nodes, either one object or a list at a
 * time. Reading goes from mapObject to toObject, which copies six string keys into a new
 * DocumentInfoImpl and returns the result of its validateNonnull. Writing goes from objectToString
 * to fromObject, which writes the same six keys back as strings. The list helpers loop over these
 * single-object methods, and ListMapper plugs them into the same bidirectional mapper base for
 * JSON array roots.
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

public class DocumentInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DocumentInfo> {
    public DocumentInfo mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    /**
     * The object must be non-null: fromObject returns null for a null object, and calling toString
     * on that result throws a NullPointerException.
     */
    public String objectToString(DocumentInfo object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null rather than an empty object, so a missing sub-object passes through
     * as null.
     */
    public static DocumentInfo toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        DocumentInfoImpl instance = new DocumentInfoImpl();
        instance.setFirstName(node.getNullableString("firstName"));
        instance.setLastName(node.getNullableString("lastName"));
        instance.setDepartureDate(node.getNullableString("departureDate"));
        instance.setBookingNumber(node.getNullableString("bookingNumber"));
        instance.setLanguage(node.getNullableString("language"));
        instance.setTripId(node.getNullableString("tripId"));
        // Defaults are applied before validation, so any field that applyDefaults fills counts as
        // present when validateNonnull checks it.
        instance.applyDefaults();
        return instance.validateNonnull();
    }

    /**
     * Keeps array order and returns an unmodifiable list. For a two-element array whose second
     * node is null, the result is [info, null], because toObject maps a null node to null.
     */
    public static List<DocumentInfo> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<DocumentInfo> list = new ArrayList<DocumentInfo>();
        for (int i = 0; i < array.size(); i ++) {
            list.add(DocumentInfoMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(DocumentInfo object) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(object, node);
    }

    /**
     * Writes into the caller's node, so the node can be reused or prefilled. The node is checked
     * before the object, so a null node is rejected even when the object is null. A null object
     * leaves the node untouched and returns null.
     */
    public static SCRATCHJsonNode fromObject(DocumentInfo object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("firstName", object.firstName());
        node.setString("lastName", object.lastName());
        node.setString("departureDate", object.departureDate());
        node.setString("bookingNumber", object.bookingNumber());
        node.setString("language", object.language());
        node.setString("tripId", object.tripId());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<DocumentInfo> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (DocumentInfo element : list) {
            array.addNode(DocumentInfoMapper.fromObject(element));
        }
        return array;
    }

    /**
     * Handles a JSON array root. Like the outer objectToString, its objectToString needs a
     * non-null list, because fromList returns null for null.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DocumentInfo>> {
        public List<DocumentInfo> mapObject(SCRATCHJsonRootNode node) {
            return DocumentInfoMapper.toList(node.getArray());
        }

        public String objectToString(List<DocumentInfo> list) {
            return DocumentInfoMapper.fromList(list).toString();
        }
    }
}
