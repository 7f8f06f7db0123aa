/*
 * Converts TripDestinationsResponse models to and from the library's JSON nodes, where the list
 * sits under the "Destinations" key and each element is handled by TripDestinationMapper. The
 * instance methods mapObject and objectToString plug the static toObject and fromObject into the
 * HTTP bidirectional mapper, and ListMapper does the same for a top-level JSON array through
 * toList and fromList.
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

public class TripDestinationsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TripDestinationsResponse> {

    @Override
    public TripDestinationsResponse mapObject(SCRATCHJsonRootNode node) {
        // Expects the root to be a JSON object; the array form goes through ListMapper instead.
        return TripDestinationsResponseMapper.toObject(node.getObject());
    }

    @Override
    public String objectToString(TripDestinationsResponse tripDestinationsResponse) {
        // fromObject returns null for a null model, so a null argument here ends in a
        // NullPointerException from toString.
        return TripDestinationsResponseMapper.fromObject(tripDestinationsResponse).toString();
    }

    public static TripDestinationsResponse toObject(SCRATCHJsonNode jsonNode) {
        // A null node gives a null model rather than an empty one.
        if (jsonNode == null) {
            return null;
        }
        
        // The key read below is "Destinations" with a capital D, and fromObject writes the same
        // key, so a round trip keeps it; the model passes through applyDefaults before it is
        // returned.
        TripDestinationsResponseImpl model = new TripDestinationsResponseImpl();
            
        // Map destinations
        model.setDestinations(TripDestinationMapper.toList(jsonNode.getJsonArray("Destinations")));
        
        
        return model.applyDefaults();

    }
    
    public static List<TripDestinationsResponse> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<TripDestinationsResponse> values = new ArrayList<TripDestinationsResponse>();
        for (int index = 0; index < jsonArray.size(); index++) {
            values.add(toObject(jsonArray.getNode(index)));
        }

        // The caller gets an unmodifiable list in array order, each position holding whatever
        // toObject gives for that node.
        return Collections.unmodifiableList(values);
    }    

    public static SCRATCHJsonNode fromObject(TripDestinationsResponse tripDestinationsResponse) {
        return fromObject(tripDestinationsResponse, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TripDestinationsResponse tripDestinationsResponse, SCRATCHMutableJsonNode node) {
        // The target node is checked before the model, so a null node is rejected even when the
        // model itself is null.
        Validate.notNull(node);
        if (tripDestinationsResponse == null) {
            return null;
        }
        
        // Converting the list, a null one included, is left to TripDestinationMapper.fromList.
        node.setJsonArray("Destinations", TripDestinationMapper.fromList(tripDestinationsResponse.destinations()));
        
        return node;

    }   
    
    public static SCRATCHJsonArray fromList(List<TripDestinationsResponse> tripDestinationsResponses) {
        if (tripDestinationsResponses == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TripDestinationsResponse tripDestinationsResponse : tripDestinationsResponses) {
            // Each model gets its own new node from the one-argument fromObject, so nodes are
            // never shared between elements.
            jsonArray.addNode(fromObject(tripDestinationsResponse));
        }

        return jsonArray;
    }
    
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripDestinationsResponse>> {

        @Override
        public List<TripDestinationsResponse> mapObject(SCRATCHJsonRootNode node) {
            // Reads the root as an array rather than an object.
            return TripDestinationsResponseMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<TripDestinationsResponse> tripDestinationsResponses) {
            return TripDestinationsResponseMapper.fromList(tripDestinationsResponses).toString();
        }

    }    
    
}
