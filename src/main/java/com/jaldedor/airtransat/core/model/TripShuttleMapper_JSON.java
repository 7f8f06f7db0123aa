/*
 * Converts shuttle records between JSON nodes and TripShuttle objects, one at a time or as lists,
 * using the same eight string keys in both directions. The static toObject and fromObject do the
 * per-object work, toList and fromList loop over them, and mapObject, objectToString and the
 * nested ListMapper wrap these for the HTTP mapper base class. A null model, node, array or list
 * passed to the static methods yields null.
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

public class TripShuttleMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<TripShuttle> {
    @Override
    public TripShuttle mapObject(SCRATCHJsonRootNode jsonRootNode) {
        // jsonRootNode itself must be non-null; a null object from getObject is passed on and
        // comes back as null.
        return toObject(jsonRootNode.getObject());
    }

    /**
     * JSON transformations for a TripShuttle
     */
    public static TripShuttle toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        // Each node gets a fresh instance, filled through the setters and then passed through
        // applyDefaults, which returns it unchanged.
        TripShuttleImpl instance = new TripShuttleImpl();

        // Unlike the JSON API mapper, which takes id from the resource key, id is read here as an
        // ordinary attribute.
        instance.setId(jsonNode.getNullableString("id"));
        instance.setName(jsonNode.getNullableString("name"));
        instance.setStartDate(jsonNode.getNullableString("startDate"));
        instance.setEndDate(jsonNode.getNullableString("endDate"));
        instance.setRating(jsonNode.getNullableString("rating"));
        instance.setDescriptionUrl(jsonNode.getNullableString("descriptionUrl"));
        instance.setSupplierName(jsonNode.getNullableString("supplierName"));
        instance.setCategoryName(jsonNode.getNullableString("categoryName"));

        return instance.applyDefaults();
    }

    /**
     * JSON transformations for a list of TripShuttle
     */
    public static List<TripShuttle> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<TripShuttle> items = new ArrayList<TripShuttle>();

        // The output keeps the array's order, with one element per array index.
        for (int i = 0; i < jsonArray.size(); ++i) {
            items.add(toObject(jsonArray.getNode(i)));
        }

        // The returned list is unmodifiable, so adding to it throws UnsupportedOperationException.
        return Collections.unmodifiableList(items);
    }

    @Override
    public String objectToString(TripShuttle object) {
        // object must not be null: fromObject returns null for it, and toString would then be
        // called on null.
        return fromObject(object).toString();
    }

    /**
     * JSON transformations from an TripShuttle
     */
    public static SCRATCHJsonNode fromObject(TripShuttle model) {
        // Each call writes into a new mutable node from the configured JSON factory.
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * JSON transformations from an TripShuttle
     */
    public static SCRATCHJsonNode fromObject(TripShuttle model, SCRATCHMutableJsonNode mutableNode) {
        // The node is checked before the model, so a null node is rejected even when model is
        // null.
        Validate.notNull(mutableNode);

        if (model == null) {
            return null;
        }

        mutableNode.setString("id", model.id());
        mutableNode.setString("name", model.name());
        mutableNode.setString("startDate", model.startDate());
        mutableNode.setString("endDate", model.endDate());
        mutableNode.setString("rating", model.rating());
        mutableNode.setString("descriptionUrl", model.descriptionUrl());
        mutableNode.setString("supplierName", model.supplierName());
        mutableNode.setString("categoryName", model.categoryName());

        return mutableNode;
    }

    /**
     * JSON transformations from a list of TripShuttle
     */
    public static SCRATCHJsonArray fromList(List<TripShuttle> items) {
        if (items == null) {
            return null;
        }

        // An empty list gives an empty array, not null.
        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (TripShuttle item : items) {
            mutableJsonArray.addNode(fromObject(item));
        }

        return mutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripShuttle>> {
        @Override
        public List<TripShuttle> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return TripShuttleMapper_JSON.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<TripShuttle> shuttles) {
            // A null list makes fromList return null, so this call would fail on toString.
            return TripShuttleMapper_JSON.fromList(shuttles).toString();
        }
    }
}
