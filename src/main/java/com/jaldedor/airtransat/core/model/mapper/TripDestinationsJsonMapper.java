/*
 * Adapts TripDestinationsResponseMapper to the JsonMapper base type by forwarding both directions
 * to one shared static instance: objectToString writes a response to a string and mapObject reads
 * one from a parsed root node, with no extra handling of null or malformed input here.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.jaldedor.airtransat.core.model.TripDestinationsResponse;
import com.jaldedor.airtransat.core.model.TripDestinationsResponseMapper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TripDestinationsJsonMapper extends JsonMapper<TripDestinationsResponse> {

    private static final TripDestinationsResponseMapper mapper = new TripDestinationsResponseMapper();

    @Nullable
    @Override
    public String objectToString(@Nullable TripDestinationsResponse value) {
        return mapper.objectToString(value);
    }

    @Nullable
    @Override
    public TripDestinationsResponse mapObject(@Nonnull SCRATCHJsonRootNode responseNode) {
        return mapper.mapObject(responseNode);
    }
}
