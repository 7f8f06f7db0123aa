/*
 * Converts between ExcursionSummary objects and JSON nodes in both directions, one object or a
 * list at a time. toObject reads each key into a fresh ExcursionSummaryImpl, and fromObject writes
 * the same keys back, so a round trip keeps the values. The JSON keys nodeGUID and productCodesTTS
 * carry the id and productCodes properties. mapObject and objectToString connect these static
 * methods to the HTTP mapper base class, and the nested ListMapper does the same for JSON arrays.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExcursionSummaryMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ExcursionSummary> {

    public ExcursionSummaryMapper() {
        super();
    }

    @Override
    public ExcursionSummary mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            // Maps the root's object node; if that node is null, toObject returns null.
            return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(ExcursionSummary excursionSummary) {
        // Serializes into a new mutable node from the configured JSON factory and returns that
        // node's string form.
        return ExcursionSummaryMapper.fromObject(excursionSummary).toString();
    }

    /**
     * Returns null for a null node; otherwise each key is read on its own into a new instance.
     * applyDefaults runs last and leaves the values as read.
     */
    static public ExcursionSummary toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        final ExcursionSummaryImpl that = new ExcursionSummaryImpl();
        that.setName(jsonNode.getNullableString("name"));
        that.setId(jsonNode.getNullableString("nodeGUID"));
        that.setProductCodes(SCRATCHJsonMapperImpl.jsonArrayToStringList(jsonNode.getJsonArray("productCodesTTS")));
        that.setDuration(jsonNode.getNullableString("duration"));
        that.setThumbnailURL(jsonNode.getNullableString("thumbnailURL"));
        that.setCategoryName(jsonNode.getNullableString("categoryName"));
        that.setCategoryId(jsonNode.getNullableString("categoryId"));
        that.setDestinationIds(SCRATCHJsonMapperImpl.jsonArrayToStringList(jsonNode.getJsonArray("destinationIds")));
        that.setDescription(jsonNode.getNullableString("description"));
        that.applyDefaults();
        return that;
    }

    /**
     * Maps elements by index into a new list and wraps it unmodifiable, so callers cannot add to
     * the result. A null node at some index becomes a null entry, because toObject returns null
     * for it. An empty array gives an empty list, and a null array gives null.
     */
    static public List<ExcursionSummary> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<ExcursionSummary> objects = new ArrayList<ExcursionSummary>();
        for (int i = 0; i < jsonArray.size(); i++) {
            objects.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(objects);
    }

    /**
     * Same mapping for a root that holds a JSON array of summaries, delegating to toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ExcursionSummary>> {

        public ListMapper() {
            super();
        }

        @Override
        public List<ExcursionSummary> mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            return ExcursionSummaryMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<ExcursionSummary> excursionsSummary) {
            return ExcursionSummaryMapper.fromList(excursionsSummary).toString();
        }
    }

    /**
     * Writes into a new mutable node from SCRATCHConfiguration's JSON factory.
     */
    static public SCRATCHJsonNode fromObject(final ExcursionSummary object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is checked before the object, so a null node fails even when object is null, and a
     * null object returns null rather than the node. Otherwise fills the caller's node in place
     * and returns that same node.
     */
    static public SCRATCHJsonNode fromObject(final ExcursionSummary object, final SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setString("name", object.name());
        node.setString("nodeGUID", object.id());
        node.setJsonArray("productCodesTTS", SCRATCHJsonMapperImpl.stringListToJsonArray(object.productCodes()));
        node.setString("duration", object.duration());
        node.setString("thumbnailURL", object.thumbnailURL());
        node.setString("categoryName", object.categoryName());
        node.setString("categoryId", object.categoryId());
        node.setJsonArray("destinationIds", SCRATCHJsonMapperImpl.stringListToJsonArray(object.destinationIds()));
        node.setString("description", object.description());
        return node;
    }

    /**
     * Adds one new node per element, in list order; a null list gives null.
     */
    static public SCRATCHJsonArray fromList(final List<ExcursionSummary> objects) {
        if (objects == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final ExcursionSummary object : objects) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

}
