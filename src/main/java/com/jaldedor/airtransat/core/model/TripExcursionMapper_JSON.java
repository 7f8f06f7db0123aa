/*
 * Converts TripExcursion to and from plain JSON objects, storing id as an ordinary "id" key beside
 * the other eleven string keys, which use the same camelCase names as the JSON:API attributes.
 * mapObject and objectToString connect the static toObject and fromObject to the HTTP
 * bidirectional mapper, and ListMapper does the same for a top-level array through toList and
 * fromList. Every model built here is a TripExcursionImpl returned through applyDefaults.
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

public class TripExcursionMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<TripExcursion> {

    @Override
    public TripExcursion mapObject(SCRATCHJsonRootNode node) {
        // Expects the root to be an object; arrays go through ListMapper.
        return TripExcursionMapper_JSON.toObject(node.getObject());
    }

    @Override
    public String objectToString(TripExcursion tripExcursion) {
        // fromObject returns null for a null model, so a null argument here ends in a
        // NullPointerException from toString.
        return TripExcursionMapper_JSON.fromObject(tripExcursion).toString();
    }

    public static TripExcursion toObject(SCRATCHJsonNode jsonNode) {
        // A null node gives a null model rather than an empty one.
        if (jsonNode == null) {
            return null;
        }
        
        // Each key is read with getNullableString in interface order, starting with id, which the
        // JSON:API mapper takes from the resource key instead.
        TripExcursionImpl model = new TripExcursionImpl();
            
        // Map id
        model.setId(jsonNode.getNullableString("id"));
            
        // Map name
        model.setName(jsonNode.getNullableString("name"));
            
        // Map startDate
        model.setStartDate(jsonNode.getNullableString("startDate"));
            
        // Map endDate
        model.setEndDate(jsonNode.getNullableString("endDate"));
            
        // Map rating
        model.setRating(jsonNode.getNullableString("rating"));
            
        // Map imageUrl
        model.setImageUrl(jsonNode.getNullableString("imageUrl"));
            
        // Map excursionId
        model.setExcursionId(jsonNode.getNullableString("excursionId"));
            
        // Map descriptionUrl
        model.setDescriptionUrl(jsonNode.getNullableString("descriptionUrl"));
            
        // Map supplierName
        model.setSupplierName(jsonNode.getNullableString("supplierName"));
            
        // Map categoryName
        model.setCategoryName(jsonNode.getNullableString("categoryName"));
            
        // Map city
        model.setCity(jsonNode.getNullableString("city"));
            
        // Map country
        model.setCountry(jsonNode.getNullableString("country"));
        
        
        return model.applyDefaults();

    }
    
    public static List<TripExcursion> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<TripExcursion> values = new ArrayList<TripExcursion>();
        for (int index = 0; index < jsonArray.size(); index++) {
            values.add(toObject(jsonArray.getNode(index)));
        }

        // The caller gets an unmodifiable list in array order, and toObject turns a null node into
        // a null entry.
        return Collections.unmodifiableList(values);
    }    

    public static SCRATCHJsonNode fromObject(TripExcursion tripExcursion) {
        return fromObject(tripExcursion, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TripExcursion tripExcursion, SCRATCHMutableJsonNode node) {
        // The node is checked first, so a null node is rejected even when the model is null.
        Validate.notNull(node);
        if (tripExcursion == null) {
            return null;
        }
        
        // All twelve keys are written with setString in interface order, id included.
        node.setString("id", tripExcursion.id());
        node.setString("name", tripExcursion.name());
        node.setString("startDate", tripExcursion.startDate());
        node.setString("endDate", tripExcursion.endDate());
        node.setString("rating", tripExcursion.rating());
        node.setString("imageUrl", tripExcursion.imageUrl());
        node.setString("excursionId", tripExcursion.excursionId());
        node.setString("descriptionUrl", tripExcursion.descriptionUrl());
        node.setString("supplierName", tripExcursion.supplierName());
        node.setString("categoryName", tripExcursion.categoryName());
        node.setString("city", tripExcursion.city());
        node.setString("country", tripExcursion.country());
        
        return node;

    }   
    
    public static SCRATCHJsonArray fromList(List<TripExcursion> tripExcursions) {
        if (tripExcursions == null) {
            return null;
        }

        // Each element gets a fresh node from the one-argument fromObject, so nodes are never
        // shared between elements.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TripExcursion tripExcursion : tripExcursions) {
            jsonArray.addNode(fromObject(tripExcursion));
        }

        return jsonArray;
    }
    
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripExcursion>> {

        @Override
        public List<TripExcursion> mapObject(SCRATCHJsonRootNode node) {
            // Reads the root as an array rather than an object.
            return TripExcursionMapper_JSON.toList(node.getArray());
        }

        @Override
        public String objectToString(List<TripExcursion> tripExcursions) {
            // The same null rule as objectToString applies: a null list makes fromList return
            // null, and toString then throws.
            return TripExcursionMapper_JSON.fromList(tripExcursions).toString();
        }

    }    
    
}
