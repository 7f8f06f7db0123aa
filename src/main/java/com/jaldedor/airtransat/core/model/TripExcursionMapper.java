/*
 * Maps TripExcursion to and from JSON:API resources of type "excursions" by filling in the hooks
 * of JsonApiMapper. Attributes travel through deserializeAttributes and serializeAttributes, while
 * the id is kept out of the attributes and carried by the resource key: extractKey builds the key
 * from the model and insertKey writes its id back. The resource has no relationships, and the
 * nested JsonApiResponseMapper and ListMapper bind the response and list forms to a
 * TripExcursionMapper.
 */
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

public class TripExcursionMapper extends JsonApiMapper<TripExcursion> {
    @Override
    public String getType() {
        // This type string also goes into extractKey, so changing it changes the key written for
        // every excursion.
        return "excursions";
    }

    @Override
    public Class<TripExcursion> getModelClass() {
        return TripExcursion.class;
    }

    @Override
    public ListMapper getListMapper() {
        // Returns a new ListMapper bound to this mapper on each call.
        return new ListMapper(this);
    }
    
    @Override
    protected TripExcursion deserializeAttributes(SCRATCHJsonNode attributesNode) {
        // Builds the model from the attributes object only; id is not read here and stays null
        // until insertKey sets it from the resource key.
        TripExcursionImpl model = new TripExcursionImpl();
            
        // Map name
        model.setName(attributesNode.getNullableString("name"));

        // Map startDate
        model.setStartDate(attributesNode.getNullableString("startDate"));

        // Map endDate
        model.setEndDate(attributesNode.getNullableString("endDate"));

        // Map rating
        model.setRating(attributesNode.getNullableString("rating"));

        // Map imageUrl
        model.setImageUrl(attributesNode.getNullableString("imageUrl"));

        // Map excursionId
        model.setExcursionId(attributesNode.getNullableString("excursionId"));

        // Map descriptionUrl
        model.setDescriptionUrl(attributesNode.getNullableString("descriptionUrl"));

        // Map supplierName
        model.setSupplierName(attributesNode.getNullableString("supplierName"));

        // Map categoryName
        model.setCategoryName(attributesNode.getNullableString("categoryName"));

        // Map city
        model.setCity(attributesNode.getNullableString("city"));

        // Map country
        model.setCountry(attributesNode.getNullableString("country"));

        
        
        return model.applyDefaults();
    }

    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(TripExcursion dto) {
        // A new empty LinkedHashMap each time, since excursions carry no relationships.
        return new LinkedHashMap<String, JsonApiRelationship>();
    }

    /**
     * Nothing to attach, matching the empty map from extractRelationships.
     */
    @Override
    protected void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relationships, TripExcursion parent) {
    }

    /**
     * Casts the parent to TripExcursionImpl, which holds for models built by
     * deserializeAttributes; any other TripExcursion implementation would fail with a
     * ClassCastException.
     */
    @Override
    protected void insertKey(JsonApiKey<TripExcursion> key, TripExcursion parent) {
        ((TripExcursionImpl)parent).setId(key.getId());
    }

    @Override
    public JsonApiKey<TripExcursion> extractKey(TripExcursion modelObject) {
        // Pairs the "excursions" type with the model's id, passing a null id through as it is.
        return new JsonApiKeyImpl<TripExcursion>(getType(), modelObject.id());
    }

    @Override
    protected void serializeAttributes(TripExcursion dto, SCRATCHMutableJsonNode attributesNode) {
        // Writes eleven attributes in the same order they are read, leaving id to the key.
        attributesNode.setString("name", dto.name());
        attributesNode.setString("startDate", dto.startDate());
        attributesNode.setString("endDate", dto.endDate());
        attributesNode.setString("rating", dto.rating());
        attributesNode.setString("imageUrl", dto.imageUrl());
        attributesNode.setString("excursionId", dto.excursionId());
        attributesNode.setString("descriptionUrl", dto.descriptionUrl());
        attributesNode.setString("supplierName", dto.supplierName());
        attributesNode.setString("categoryName", dto.categoryName());
        attributesNode.setString("city", dto.city());
        attributesNode.setString("country", dto.country());
    }

    public static class JsonApiResponseMapper extends JsonApiMapper.ResponseMapper<TripExcursion> {
        public JsonApiResponseMapper() {
            // The no-argument form creates its own TripExcursionMapper; the other form reuses one
            // supplied by the caller.
            super(new TripExcursionMapper());
        }

        public JsonApiResponseMapper(TripExcursionMapper mapper) {
            super(mapper);
        }
    }

    public static class ListMapper extends JsonApiMapper.ListMapper<TripExcursion> {
        public ListMapper() {
            super(new TripExcursionMapper());
        }

        public ListMapper(TripExcursionMapper mapper) {
            super(mapper);
        }
    }

    Object writeReplace() throws ObjectStreamException {
        // Java serialization calls writeReplace, so a serialized mapper is written as the
        // reference from JsonApiSerializationUtil.refFor instead of its own fields.
        return JsonApiSerializationUtil.refFor(this);
    }    
    
}
