/*
 * Converts TripHotel models to and from the SCRATCH JSON node types, field by field, for use as an
 * HTTP JSON body mapper. Reading goes from mapObject to toObject, which fills a TripHotelImpl from
 * named keys and passes the nested travelers array to TripTravelerMapper_JSON. Writing goes from
 * objectToString to fromObject, which writes the same keys in the same order. toList and fromList
 * apply these conversions to each element, and the nested ListMapper uses them for a JSON array of
 * hotels. The static methods keep no state, so they can be called without a mapper instance.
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

public class TripHotelMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<TripHotel> {

    @Override
    public TripHotel mapObject(SCRATCHJsonRootNode jsonNode) {
        // The root node must wrap a JSON object, and toObject reads that object node.
        return toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(TripHotel object) {
        return fromObject(object).toString();
    }

    static public TripHotel toObject(SCRATCHJsonNode node) {
        // A null node returns null rather than an empty model.
        if (node == null) return null;

        final TripHotelImpl model = new TripHotelImpl();
        
        model.setId(node.getNullableString("id"));
        model.setTripId(node.getNullableLong("tripId"));
        model.setName(node.getNullableString("name"));
        // The JSON key is supplierCode but it fills the model's code property, and fromObject
        // writes it back under the same key, so both sides must change together.
        model.setCode(node.getNullableString("supplierCode"));
        model.setSupplierName(node.getNullableString("supplierName"));
        model.setSupplierConfirmationNumber(node.getNullableString("supplierConfirmationNumber"));
        model.setPhone(node.getNullableString("phone"));
        model.setCategoryName(node.getNullableString("categoryName"));
        model.setCategoryCode(node.getNullableString("categoryCode"));
        model.setStartDate(node.getNullableString("startDate"));
        model.setEndDate(node.getNullableString("endDate"));
        model.setAddress1(node.getNullableString("address1"));
        model.setAddress2(node.getNullableString("address2"));
        model.setAddress3(node.getNullableString("address3"));
        model.setCity(node.getNullableString("city"));
        model.setState(node.getNullableString("state"));
        model.setCountry(node.getNullableString("country"));
        model.setPostalCode(node.getNullableString("postalCode"));
        // The JSON key "jaldedorHotelId" fills hotelDestinationId. Both ids here are read as plain
        // ints, unlike the nullable reads around them.
        model.setHotelDestinationId(node.getInt("jaldedorHotelId"));
        model.setDestinationId(node.getInt("destinationId"));
        model.setImageUrl(node.getNullableString("imageUrl"));
        model.setRating(node.getNullableString("rating"));
        model.setOccupancy(node.getNullableString("occupancy"));
        // TripTravelerMapper_JSON.toList reads the nested travelers array and is the reader that
        // matches the fromList call used when writing.
        model.setTravelers(TripTravelerMapper_JSON.toList(node.getJsonArray("travelers")));

        // applyDefaults runs only after every setter, so it acts on the fully populated model
        // rather than on an empty one.
        model.applyDefaults();

        return model;
    }

    /**
     * Maps each array element in index order through toObject. A null array returns null, while an
     * empty array returns an empty list.
     */
    static public List<TripHotel> toList(SCRATCHJsonArray node) {
        if (node == null) return null;

        List<TripHotel> list = new ArrayList<TripHotel>();
        for (int i = 0; i < node.size(); i++) {
            list.add(TripHotelMapper_JSON.toObject(node.getNode(i)));
        }
        // The list is wrapped as unmodifiable, so callers that need to add or remove hotels must
        // copy it first.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TripHotel object) {
        // Gets a fresh mutable node from the configured JSON factory on each call.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TripHotel object, SCRATCHMutableJsonNode node) {
        // The target node is checked before the object, so the null-object return below is reached
        // only after that check.
        Validate.notNull(node);

        if (object == null) return null;
        
        node.setString("id", object.id());
        node.setLong("tripId", object.tripId());
        node.setString("name", object.name());
        node.setString("supplierCode", object.code());
        node.setString("supplierName", object.supplierName());
        node.setString("supplierConfirmationNumber", object.supplierConfirmationNumber());
        node.setString("phone", object.phone());        
        node.setString("categoryName", object.categoryName());
        node.setString("categoryCode", object.categoryCode());
        node.setString("startDate", object.startDate());
        node.setString("endDate", object.endDate());
        node.setString("address1", object.address1());
        node.setString("address2", object.address2());
        node.setString("address3", object.address3());
        node.setString("city", object.city());
        node.setString("state", object.state());
        node.setString("country", object.country());
        node.setString("postalCode", object.postalCode());
        node.setInt("jaldedorHotelId", object.hotelDestinationId());
        node.setInt("destinationId", object.destinationId());
        node.setString("imageUrl", object.imageUrl());
        node.setString("rating", object.rating());
        node.setString("occupancy", object.occupancy());
        node.setJsonArray("travelers", TripTravelerMapper_JSON.fromList(object.travelers()));

        return node;
    }

    public static SCRATCHJsonArray fromList(List<TripHotel> list) {
        if (list == null) return null;

        // Each element gets its own fresh node through the one-argument fromObject. A null list
        // returns null, and an empty list returns an empty array.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TripHotel object: list) {
            array.addNode(TripHotelMapper_JSON.fromObject(object));
        }
        return array;
    }

    /**
     * Does the same conversions for a top-level JSON array of hotels: the root must hold an array,
     * which is read with toList and written with fromList.
     */
    static public class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripHotel>> {

        @Override
        public List<TripHotel> mapObject(SCRATCHJsonRootNode jsonNode) {
            return TripHotelMapper_JSON.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<TripHotel> object) {
            return TripHotelMapper_JSON.fromList(object).toString();
        }
    }
}
