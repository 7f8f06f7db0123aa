/*
 * Converts between TripDestinationRepresentativePair objects and JSON objects with the nested keys
 * trip and destinationRepresentativeResponse. In both directions each nested part goes to its own
 * mapper, TripMapper_JSON or DestinationRepresentativesResponseMapper, so this class only
 * assembles and splits the outer object. The instance methods and ListMapper adapt the static
 * helpers to the HTTP JSON mapper base.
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

public class TripDestinationRepresentativePairMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TripDestinationRepresentativePair> {

    public TripDestinationRepresentativePairMapper() {
    }

    public TripDestinationRepresentativePair mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(TripDestinationRepresentativePair object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node. Otherwise it reads both child nodes by key, lets the nested
     * mappers build the parts and stores their results through the setters before applying
     * defaults.
     */
    public static TripDestinationRepresentativePair toObject(SCRATCHJsonNode __node) {
        if(__node == null) return null;
        
        TripDestinationRepresentativePairImpl __object = new TripDestinationRepresentativePairImpl();
        __object.setTrip(TripMapper_JSON.toObject(__node.getJsonNode("trip")));
        __object.setDestinationRepresentativeResponse(DestinationRepresentativesResponseMapper.toObject(__node.getJsonNode("destinationRepresentativeResponse")));

        __object.applyDefaults();

        return __object;
    }

    /**
     * Keeps array order and returns an unmodifiable list; a null array yields null rather than an
     * empty list.
     */
    public static List<TripDestinationRepresentativePair> toList(SCRATCHJsonArray __array) {
        if(__array == null) return null;

        List<TripDestinationRepresentativePair> __list = new ArrayList<>();

        for(int __i = 0; __i < __array.size(); ++__i) {
            __list.add(toObject(__array.getNode(__i)));
        }

        return Collections.unmodifiableList(__list);
    }

    public static SCRATCHJsonNode fromObject(TripDestinationRepresentativePair object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validates the target node first and returns null for a null object. It then writes the trip
     * node before the response node, each one produced by its nested mapper.
     */
    public static SCRATCHJsonNode fromObject(TripDestinationRepresentativePair object, SCRATCHMutableJsonNode __node) {
        Validate.notNull(__node);
        if (object == null) return null;
    

        __node.setJsonNode("trip", TripMapper_JSON.fromObject(object.trip()));
        
        __node.setJsonNode("destinationRepresentativeResponse", DestinationRepresentativesResponseMapper.fromObject(object.destinationRepresentativeResponse()));
        

        return __node;
    }

    /**
     * Each item gets its own node from the one-argument fromObject and is appended in list order;
     * a null list yields null.
     */
    public static SCRATCHJsonArray fromList(List<TripDestinationRepresentativePair> list) {
        if(list == null) return null;

        SCRATCHMutableJsonArray __array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for(TripDestinationRepresentativePair __item : list) {
            __array.addNode(fromObject(__item));
        }

        return __array;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripDestinationRepresentativePair>> {
        public List<TripDestinationRepresentativePair> mapObject(SCRATCHJsonRootNode rootNode) {
            return TripDestinationRepresentativePairMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<TripDestinationRepresentativePair> object) {
            return TripDestinationRepresentativePairMapper.fromList(object).toString();
        }
    }

}
