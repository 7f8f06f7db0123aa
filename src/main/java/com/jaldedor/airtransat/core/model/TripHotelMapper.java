/*
 * Converts TripHotel to and from JSON:API resources of type "hotels" by overriding JsonApiMapper
 * hooks. Reading builds a TripHotelImpl from the attributes object, then sets its id from the
 * resource key and replaces travelers from the included resources when a "travelers" relationship
 * is present. Writing splits the model the same way: plain fields into attributes, id into the key
 * and travelers into a relationship, so the attribute names here and in serializeAttributes must
 * stay matched.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiRelationship;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiResponse;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiSerializationUtil;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiIncludedUtils;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiKeyImpl;

import java.io.ObjectStreamException;
import java.util.LinkedHashMap;
import java.util.Map;

public class TripHotelMapper extends JsonApiMapper<TripHotel> {
    @Override
    public Class<TripHotel> getModelClass() {
        return TripHotel.class;
    }

    @Override
    public ListMapper getListMapper() {
        return new ListMapper(this);
    }

    /**
     * Mapper for lists of hotels; the no-argument constructor makes a fresh TripHotelMapper, while
     * getListMapper passes the current one.
     */
    @java.lang.SuppressWarnings("all")
    public static class ListMapper extends JsonApiMapper.ListMapper<TripHotel> {
        public ListMapper() {
            super(new TripHotelMapper());
        }

        public ListMapper(final TripHotelMapper model) {
            super(model);
        }
    }

    @java.lang.SuppressWarnings("all")
    public static class JsonApiResponseMapper extends JsonApiMapper.ResponseMapper<TripHotel> {
        public JsonApiResponseMapper() {
            super(new TripHotelMapper());
        }

        public JsonApiResponseMapper(final TripHotelMapper model) {
            super(model);
        }
    }

    @Override
    protected TripHotel deserializeAttributes(final SCRATCHJsonNode jsonNode) {
        final TripHotelImpl instance = new TripHotelImpl();
        instance.setTripId(jsonNode.getNullableLong("tripId"));
        instance.setName(jsonNode.getNullableString("name"));
        // The JSON attribute "supplierCode" feeds the code field; serializeAttributes writes it
        // back under the same name.
        instance.setCode(jsonNode.getNullableString("supplierCode"));
        instance.setSupplierName(jsonNode.getNullableString("supplierName"));
        instance.setSupplierConfirmationNumber(jsonNode.getNullableString("supplierConfirmationNumber"));
        instance.setPhone(jsonNode.getNullableString("phone"));
        instance.setCategoryName(jsonNode.getNullableString("categoryName"));
        instance.setCategoryCode(jsonNode.getNullableString("categoryCode"));
        instance.setStartDate(jsonNode.getNullableString("startDate"));
        instance.setEndDate(jsonNode.getNullableString("endDate"));
        instance.setAddress1(jsonNode.getNullableString("address1"));
        instance.setAddress2(jsonNode.getNullableString("address2"));
        instance.setAddress3(jsonNode.getNullableString("address3"));
        instance.setCity(jsonNode.getNullableString("city"));
        instance.setState(jsonNode.getNullableString("state"));
        instance.setCountry(jsonNode.getNullableString("country"));
        instance.setPostalCode(jsonNode.getNullableString("postalCode"));
        // The JSON name "jaldedorHotelId" feeds hotelDestinationId. It is mirrored in
        // serializeAttributes.
        instance.setHotelDestinationId(jsonNode.getInt("jaldedorHotelId"));
        instance.setDestinationId(jsonNode.getInt("destinationId"));
        instance.setImageUrl(jsonNode.getNullableString("imageUrl"));
        instance.setRating(jsonNode.getNullableString("rating"));
        instance.setOccupancy(jsonNode.getNullableString("occupancy"));
        instance.applyDefaults();
        return instance;
    }

    @Override
    protected void insertKey(final JsonApiKey<TripHotel> jsonApiKey, final TripHotel instance) {
        ((TripHotelImpl) instance).setId(jsonApiKey.getId());
    }

    @Override
    protected void insertRelations(final JsonApiResponse jsonApiResponse, final Map<String, JsonApiRelationship> relationships, final TripHotel baseInstance) {
        final TripHotelImpl instance = (TripHotelImpl) baseInstance;
        // Without a "travelers" relationship the list left by applyDefaults stays; with one, the
        // referenced resources are looked up in the response's included data.
        if (relationships.containsKey("travelers")) instance.setTravelers(JsonApiIncludedUtils.parseFromIncluded(relationships.get("travelers").getData(), jsonApiResponse));
    }

    @Override
    protected void serializeAttributes(final TripHotel instance, final SCRATCHMutableJsonNode jsonNode) {
        jsonNode.setLong("tripId", instance.tripId());
        jsonNode.setString("name", instance.name());
        jsonNode.setString("supplierCode", instance.code());
        jsonNode.setString("supplierName", instance.supplierName());
        jsonNode.setString("supplierConfirmationNumber", instance.supplierConfirmationNumber());
        jsonNode.setString("phone", instance.phone());
        jsonNode.setString("categoryName", instance.categoryName());
        jsonNode.setString("categoryCode", instance.categoryCode());
        jsonNode.setString("startDate", instance.startDate());
        jsonNode.setString("endDate", instance.endDate());
        jsonNode.setString("address1", instance.address1());
        jsonNode.setString("address2", instance.address2());
        jsonNode.setString("address3", instance.address3());
        jsonNode.setString("city", instance.city());
        jsonNode.setString("state", instance.state());
        jsonNode.setString("country", instance.country());
        jsonNode.setString("postalCode", instance.postalCode());
        jsonNode.setInt("jaldedorHotelId", instance.hotelDestinationId());
        jsonNode.setInt("destinationId", instance.destinationId());
        jsonNode.setString("imageUrl", instance.imageUrl());
        jsonNode.setString("rating", instance.rating());
        jsonNode.setString("occupancy", instance.occupancy());
    }

    @Override
    public String getType() {
        return "hotels";
    }

    @Override
    public JsonApiKey<TripHotel> extractKey(final TripHotel instance) {
        // Uses getType, so keys always carry "hotels"; the hotel's id is passed on as is, even
        // when null.
        return new JsonApiKeyImpl<>(getType(), instance.id());
    }

    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(final TripHotel instance) {
        // LinkedHashMap keeps insertion order; the travelers entry is put even when the list is
        // null or empty.
        final Map<String, JsonApiRelationship> relationships = new LinkedHashMap<>();
        relationships.put("travelers", toRelationship(TripTraveler.class, instance.travelers()));
        return relationships;
    }

    /**
     * Java serialization writes the object returned here in place of this mapper.
     */
    Object writeReplace() throws ObjectStreamException {
        return JsonApiSerializationUtil.refFor(this);
    }
}
