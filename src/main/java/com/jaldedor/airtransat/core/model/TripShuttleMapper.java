package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiRelationship;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiResponse;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiSerializationUtil;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiKeyImpl;

import java.io.ObjectStreamException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON API mapper for TripShuttle. The id is carried in the resource key, not in the attributes.
 */
public class TripShuttleMapper extends JsonApiMapper<TripShuttle> {
    /**
     * Returns the unique type in the JSON API mapper, which is used to identify a certain model to deserialize in a
     * JsonApiResponse
     *
     * @return unique type for TripShuttle
     */
    @Override
    public String getType() {
        // Must equal the resource "type" sent in the JSON API payload. extractKey also uses it, so
        // serialized keys carry the same type.
        return "shuttles";
    }

    /**
     * Returns class of the deserialized model
     *
     * @return the model class
     */
    @Override
    public Class<TripShuttle> getModelClass() {
        return TripShuttle.class;
    }

    /**
     * Deserializes the attributes of the object into a mutable copy instance of {@link TripShuttle}
     *
     * @param jsonNode containing attributes of the model to deserialize
     * @return deserialized model
     */
    @Override
    protected TripShuttle deserializeAttributes(SCRATCHJsonNode jsonNode) {
        // "id" is not read from the attributes. insertKey sets it from the resource key.
        TripShuttleImpl instance = new TripShuttleImpl();

        instance.setName(jsonNode.getNullableString("name"));
        instance.setStartDate(jsonNode.getNullableString("startDate"));
        instance.setEndDate(jsonNode.getNullableString("endDate"));
        instance.setRating(jsonNode.getNullableString("rating"));
        instance.setDescriptionUrl(jsonNode.getNullableString("descriptionUrl"));
        instance.setSupplierName(jsonNode.getNullableString("supplierName"));
        instance.setCategoryName(jsonNode.getNullableString("categoryName"));

        // The instance is returned as a TripShuttleImpl, which insertKey depends on for its cast.
        return instance.applyDefaults();
    }

    /**
     * Inserts the primary key of the object in the model to deserialize
     *
     * @param jsonApiKey containing the primary key
     * @param model      to deserialize
     */
    @Override
    protected void insertKey(JsonApiKey<TripShuttle> jsonApiKey, TripShuttle model) {
        // The cast requires a model created by deserializeAttributes. Passing any other
        // TripShuttle implementation throws ClassCastException.
        TripShuttleImpl instance = (TripShuttleImpl) model;

        instance.setId(jsonApiKey.getId());
    }

    /**
     * Inserts the object relationship inside the model
     *
     * @param jsonApiResponse the response from the JSON API response
     * @param relationships   to insert
     * @param model           to update with relationship
     */
    @SuppressWarnings("SameParameterValue")
    @Override
    protected void insertRelations(JsonApiResponse jsonApiResponse, Map<String, JsonApiRelationship> relationships, TripShuttle model) {
    }


    /**
     * Serializes a {@link TripShuttle} into the JSON API attribute response
     *
     * @param model to serialize
     * @param node to hold the serialized values
     */
    @Override
    protected void serializeAttributes(TripShuttle model, SCRATCHMutableJsonNode node) {
        // The id is left out of the attributes on purpose; it goes into the key built by
        // extractKey.
        node.setString("name", model.name());
        node.setString("startDate", model.startDate());
        node.setString("endDate", model.endDate());
        node.setString("rating", model.rating());
        node.setString("descriptionUrl", model.descriptionUrl());
        node.setString("supplierName", model.supplierName());
        node.setString("categoryName", model.categoryName());

    }

    /**
     * Extracts a JsonApiKey from a certain model to serialize it
     *
     * @param model to serialize
     * @return extracted JsonApiKey of the object
     */
    @Override
    public JsonApiKey<TripShuttle> extractKey(TripShuttle model) {
        return new JsonApiKeyImpl<TripShuttle>(getType(), model.id());

    }

    /**
     * Extracts relationships from the model to insert into the JsonApiResponse
     *
     * @param model to serialize
     * @return JsonApiRelationships of the object
     */
    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(TripShuttle model) {
        // A shuttle has no relationships, so an empty map is returned. A LinkedHashMap keeps
        // insertion order if entries are ever added.
        Map<String, JsonApiRelationship> relationships = new LinkedHashMap<String, JsonApiRelationship>();

        return relationships;
    }

    @Override
    public TripShuttleMapper.ListMapper getListMapper() {
        return new TripShuttleMapper.ListMapper(this);
    }

    /**
     * Used for the list mapper transformations
     */
    public static class ListMapper extends JsonApiMapper.ListMapper<TripShuttle> {
        public ListMapper() {
            super(new TripShuttleMapper());
        }

        public ListMapper(TripShuttleMapper mapper) {
            super(mapper);
        }
    }

    /**
     * Used for the response mapper transformations
     */
    public static class JsonApiResponseMapper extends JsonApiMapper.ResponseMapper<TripShuttle> {
        public JsonApiResponseMapper() {
            super(new TripShuttleMapper());
        }

        public JsonApiResponseMapper(TripShuttleMapper mapper) {
            super(mapper);
        }
    }

    /**
     * During Java serialization, the mapper is replaced by the reference object from
     * JsonApiSerializationUtil.refFor instead of writing its own state.
     */
    Object writeReplace() throws ObjectStreamException {
        return JsonApiSerializationUtil.refFor(this);
    }
}
