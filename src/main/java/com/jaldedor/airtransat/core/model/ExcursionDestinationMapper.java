/*
 * Converts excursion destinations between SCRATCH JSON nodes and ExcursionDestination models, in
 * both directions, for single objects and for lists. Reading goes from mapObject to toObject,
 * which fills a fresh ExcursionDestinationImpl from five string keys. Writing goes from
 * objectToString to fromObject, which sets the same five keys on a mutable node. The nested
 * ListMapper reuses toList and fromList, which loop over the single-item methods, so the key names
 * live only in toObject and the two-argument fromObject.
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

public class ExcursionDestinationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ExcursionDestination> {

    @Override
    @SuppressWarnings("ConstantConditions")
    public ExcursionDestination mapObject(final SCRATCHJsonRootNode scratchJsonRootNode) {
        // Reads the root as a JSON object; if that object is null, toObject returns null.
        return ExcursionDestinationMapper.toObject(scratchJsonRootNode.getObject());
    }

    @Override
    public String objectToString(final ExcursionDestination excursionDestination) {
        return ExcursionDestinationMapper.fromObject(excursionDestination).toString();
    }

    /**
     * Builds a new model on each call; null input yields null rather than an empty model.
     */
    public static ExcursionDestination toObject(final SCRATCHJsonNode scratchJsonNode) {
        if (scratchJsonNode == null) {
            return null;
        }

        ExcursionDestinationImpl excursionDestination = new ExcursionDestinationImpl();

        excursionDestination.setId(scratchJsonNode.getNullableString("ID"));
        excursionDestination.setItemOrder(scratchJsonNode.getNullableString("ItemOrder"));
        // The JSON key "ItemGUID" feeds destinationId and "CountryName" feeds country; fromObject
        // writes them back under the same keys, so both methods must change together.
        excursionDestination.setDestinationId(scratchJsonNode.getNullableString("ItemGUID"));
        excursionDestination.setCode(scratchJsonNode.getNullableString("Code"));
        excursionDestination.setCountry(scratchJsonNode.getNullableString("CountryName"));

        // Called after every setter, so whatever applyDefaults does acts on the parsed values.
        excursionDestination.applyDefaults();

        return excursionDestination;
    }

    /**
     * Maps by index, keeping order and size: a three-node array gives a three-element list, an
     * empty array gives an empty list, and null gives null. The result is unmodifiable, so callers
     * that need to add elements must copy it first.
     */
    public static List<ExcursionDestination> toList(final SCRATCHJsonArray scratchJsonArray) {
        if (scratchJsonArray == null) {
            return null;
        }

        List<ExcursionDestination> excursionDestinationList = new ArrayList<ExcursionDestination>();
        for (int i = 0; i < scratchJsonArray.size(); i++) {
            excursionDestinationList.add(ExcursionDestinationMapper.toObject(scratchJsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(excursionDestinationList);
    }

    public static SCRATCHJsonNode fromObject(final ExcursionDestination excursionDestination) {
        // Creates a fresh mutable node from the configured JSON factory and fills it.
        return fromObject(excursionDestination, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final ExcursionDestination excursionDestination, SCRATCHMutableJsonNode scratchJsonNode) {
        // The target node is checked before the model, so a null node fails even when the model is
        // null.
        Validate.notNull(scratchJsonNode);
        if (excursionDestination == null) {
            return null;
        }

        // Writes into the caller's node and returns that same node, so any other keys already on
        // it are kept unless one of these five overwrites them.
        scratchJsonNode.setString("ID", excursionDestination.id());
        scratchJsonNode.setString("ItemOrder", excursionDestination.itemOrder());
        scratchJsonNode.setString("ItemGUID", excursionDestination.destinationId());
        scratchJsonNode.setString("Code", excursionDestination.code());
        scratchJsonNode.setString("CountryName", excursionDestination.country());

        return scratchJsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<ExcursionDestination> excursionDestinationList) {
        if (excursionDestinationList == null) {
            return null;
        }

        // Each element goes through the one-argument fromObject, so every element gets its own new
        // node, in list order.
        SCRATCHMutableJsonArray scratchJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ExcursionDestination destination : excursionDestinationList) {
            scratchJsonArray.addNode(ExcursionDestinationMapper.fromObject(destination));
        }

        return scratchJsonArray;
    }

    /**
     * Same conversions for a top-level JSON array, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ExcursionDestination>> {

        @Override
        @SuppressWarnings("ConstantConditions")
        public List<ExcursionDestination> mapObject(final SCRATCHJsonRootNode scratchJsonRootNode) {
            return ExcursionDestinationMapper.toList(scratchJsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<ExcursionDestination> excursionDestinationList) {
            return ExcursionDestinationMapper.fromList(excursionDestinationList).toString();
        }
    }
}
