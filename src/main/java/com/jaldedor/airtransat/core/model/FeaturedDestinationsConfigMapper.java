/*
 * Converts between FeaturedDestinationsConfig and JSON using the keys active and ids, for single
 * objects and for lists. toObject fills a new FeaturedDestinationsConfigImpl from a node, and
 * fromObject writes the flag and the id list back under the same keys. mapObject, objectToString
 * and the nested ListMapper expose these static methods through the HTTP mapper base class.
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

public class FeaturedDestinationsConfigMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FeaturedDestinationsConfig> {

    public FeaturedDestinationsConfigMapper() {
        super();
    }

    @Override
    public FeaturedDestinationsConfig mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            // Maps the root's object node through toObject, which returns null if that node is
            // null.
            return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(FeaturedDestinationsConfig featuredDestinationsConfig) {
        // Serializes into a new node from the configured JSON factory and returns its string form.
        return FeaturedDestinationsConfigMapper.fromObject(featuredDestinationsConfig).toString();
    }

    /**
     * Returns null for a null node; otherwise reads the flag with getBoolean and the ids through
     * the library's list helper. applyDefaults runs last and leaves both as read.
     */
    static public FeaturedDestinationsConfig toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        final FeaturedDestinationsConfigImpl that = new FeaturedDestinationsConfigImpl();
        that.setActive(jsonNode.getBoolean("active"));
        that.setIds(SCRATCHJsonMapperImpl.jsonArrayToNullableIntegerList(jsonNode.getJsonArray("ids")));
        that.applyDefaults();
        return that;
    }

    /**
     * A null node at some index becomes a null entry; the result is unmodifiable, and a null array
     * gives null.
     */
    static public List<FeaturedDestinationsConfig> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<FeaturedDestinationsConfig> objects = new ArrayList<FeaturedDestinationsConfig>();
        for (int i = 0; i < jsonArray.size(); i++) {
            objects.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(objects);
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<FeaturedDestinationsConfig>> {

        public ListMapper() {
            super();
        }

        @Override
        public List<FeaturedDestinationsConfig> mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            // Treats the root as a JSON array of configs and maps it through toList.
            return FeaturedDestinationsConfigMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<FeaturedDestinationsConfig> featuredDestinationsConfigs) {
            return FeaturedDestinationsConfigMapper.fromList(featuredDestinationsConfigs).toString();
        }
    }

    static public SCRATCHJsonNode fromObject(final FeaturedDestinationsConfig object) {
        // Writes into a new mutable node from SCRATCHConfiguration's JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is checked first, so a null node fails even for a null object; a null object
     * returns null. Otherwise fills the caller's node and returns it.
     */
    static public SCRATCHJsonNode fromObject(final FeaturedDestinationsConfig object, final SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setBoolean("active", object.active());
        node.setJsonArray("ids", SCRATCHJsonMapperImpl.integerListToJsonArray(object.ids()));
        return node;
    }

    /**
     * Adds one node per element, in list order; a null list gives null.
     */
    static public SCRATCHJsonArray fromList(final List<FeaturedDestinationsConfig> objects) {
        if (objects == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final FeaturedDestinationsConfig object : objects) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

}
