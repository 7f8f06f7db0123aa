/*
 * Converts in both directions between SCRATCH JSON nodes and EcoFaresResponse objects, whose one
 * field is a list of baggage entries. When reading, mapObject takes the root's JSON object and
 * toObject builds an EcoFaresResponseImpl. The nested BaggageMapper fills the "baggages" list, and
 * applyDefaults runs last. When writing, fromObject asks the configured JSON factory for a fresh
 * mutable node and stores the "baggages" array that BaggageMapper.fromList builds. ListMapper does
 * the same for a JSON array at the top level. Each static converter returns null when given null.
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

public class EcoFaresResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<EcoFaresResponse> {
    
    /**
     * Expects the root to hold a JSON object. ListMapper is the entry point for a root that holds
     * an array.
     */
    public EcoFaresResponse mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }
    
    /**
     * A null object makes fromObject return null, so the toString call needs a non-null argument.
     */
    public String objectToString(final EcoFaresResponse object) {
        return fromObject(object).toString();
    }
    
    /**
     * applyDefaults is called after the baggage list is set, so it sees the parsed value and not
     * an empty instance.
     */
    public static EcoFaresResponse toObject(final SCRATCHJsonNode node) {
        if (null == node) {
            return null;
        }
        
        final EcoFaresResponseImpl obj = new EcoFaresResponseImpl();
        obj.setBaggages(BaggageMapper.toList(node.getJsonArray("baggages")));
        
        obj.applyDefaults();
        
        return obj;
    }
    
    /**
     * Keeps the array's order, and each element goes through toObject. For example, an array of
     * two nodes gives a two-element list. The list is wrapped as unmodifiable, so callers cannot
     * add or remove entries.
     */
    public static List<EcoFaresResponse> toList(final SCRATCHJsonArray data) {
        if (null == data) {
            return null;
        }
        
        final List<EcoFaresResponse> list = new ArrayList<EcoFaresResponse>();
        for (int i = 0; i < data.size(); i++) {
            list.add(toObject(data.getNode(i)));
        }
        
        return Collections.unmodifiableList(list);
    }
    
    /**
     * Each call gets its own new node from the factory, so two results never share a node.
     */
    public static SCRATCHJsonNode fromObject(final EcoFaresResponse object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }
    
    /**
     * The node is validated before the object is checked for null, so a null node is caught even
     * when object is null. On success the same node is filled and returned.
     */
    public static SCRATCHJsonNode fromObject(final EcoFaresResponse object, final SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (null == object) {
            return null;
        }
        
        node.setJsonArray("baggages", BaggageMapper.fromList(object.baggages()));
        return node;
    }
    
    /**
     * Each element is written to its own fresh node. A null element gives a null from fromObject,
     * and that null is passed to addNode.
     */
    public static SCRATCHJsonArray fromList(final List<EcoFaresResponse> data) {
        if (null == data) {
            return null;
        }
        
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (EcoFaresResponse obj : data) {
            array.addNode(fromObject(obj));
        }
        return array;
    }
    
    /**
     * Applies the same read and write pattern to single baggage entries, mapping the integer JSON
     * keys "weight" and "price" to the matching setters.
     */
    public static class BaggageMapper {
        
        public static EcoFaresResponse.Baggage toObject(final SCRATCHJsonNode node) {
            if (null == node) {
                return null;
            }
            
            // The concrete BaggageImpl is built so its setters can be used. Callers receive it
            // through the EcoFaresResponse.Baggage interface.
            final com.jaldedor.airtransat.core.model.EcoFaresResponseImpl.BaggageImpl obj = new EcoFaresResponseImpl.BaggageImpl();
            obj.setWeight(node.getInt("weight"));
            obj.setPrice(node.getInt("price"));
            obj.applyDefaults();
            
            return obj;
        }
        
        public static List<EcoFaresResponse.Baggage> toList(final SCRATCHJsonArray data) {
            if (null == data) {
                return null;
            }
            
            final List<EcoFaresResponse.Baggage> list = new ArrayList<EcoFaresResponse.Baggage>();
            for (int i = 0; i < data.size(); i++) {
                list.add(toObject(data.getNode(i)));
            }
            
            return Collections.unmodifiableList(list);
        }
        
        public static SCRATCHJsonNode fromObject(final EcoFaresResponse.Baggage object) {
            return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }
        
        /**
         * Writes only the two integer keys, into the node the caller supplies.
         */
        public static SCRATCHJsonNode fromObject(final EcoFaresResponse.Baggage object, final SCRATCHMutableJsonNode node) {
            Validate.notNull(node);
            if (null == object) {
                return null;
            }
            
            node.setInt("weight", object.weight());
            node.setInt("price", object.price());
            return node;
        }
        
        public static SCRATCHJsonArray fromList(final List<EcoFaresResponse.Baggage> data) {
            if (null == data) {
                return null;
            }
            
            final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (EcoFaresResponse.Baggage obj : data) {
                array.addNode(fromObject(obj));
            }
            return array;
        }
    }
    
    /**
     * Maps a top-level JSON array of responses to and from a list by delegating to the outer
     * class's toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<EcoFaresResponse>> {
        
        public List<EcoFaresResponse> mapObject(final SCRATCHJsonRootNode node) {
            return EcoFaresResponseMapper.toList(node.getArray());
        }
        
        public String objectToString(final List<EcoFaresResponse> object) {
            return EcoFaresResponseMapper.fromList(object).toString();
        }
        
    }
}
