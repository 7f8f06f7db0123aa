/*
 * Maps TripTraveler models to and from JSON:API resources of type "travelers" for the
 * JsonApiMapper base class. Reading builds a TripTravelerImpl from the attributes block, then
 * writes the resource id into it through insertKey. Writing splits the model back into a key (type
 * plus id) and four attribute fields. The resource has no relationships in either direction, and
 * the nested mappers wrap an instance of this mapper for whole responses and for lists.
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

@SuppressWarnings({"UnusedDeclaration", "Convert2Diamond"})
public class TripTravelerMapper extends JsonApiMapper<TripTraveler> {
    
    @Override
    public Class<TripTraveler> getModelClass() {
        return TripTraveler.class;
    }

    @Override
    public ListMapper getListMapper() {
        return new ListMapper(this);
    }

    // Each of tripId, title, firstName and lastName is read as nullable, so a missing attribute
    // leaves its field null until applyDefaults runs; the id is not read here because the base
    // class passes it separately to insertKey.
    @Override
    protected TripTraveler deserializeAttributes(SCRATCHJsonNode dataPart) {
        TripTravelerImpl model = new TripTravelerImpl();
        model.setTripId(dataPart.getNullableLong("tripId"));
        model.setTitle(dataPart.getNullableString("title"));
        model.setFirstName(dataPart.getNullableString("firstName"));
        model.setLastName(dataPart.getNullableString("lastName"));
        model.applyDefaults();
        return model;
    }

    // The cast needs the instance to be a TripTravelerImpl, which holds for models built by
    // deserializeAttributes.
    @Override
    protected void insertKey(JsonApiKey<TripTraveler> key, TripTraveler instance) {
        TripTravelerImpl modelImpl = (TripTravelerImpl) instance;
        modelImpl.setId(key.getId());
    }

    @Override
    protected void insertRelations(JsonApiResponse jsonApiResponse, Map<String, JsonApiRelationship> relationships, TripTraveler instance) {
        
    }

    @Override
    protected void serializeAttributes(TripTraveler instance, SCRATCHMutableJsonNode data) {
        data.setLong("tripId", instance.tripId());
        data.setString("title", instance.title());
        data.setString("firstName", instance.firstName());
        data.setString("lastName", instance.lastName());
    }

    // The key's type comes from getType, so it is "travelers"; the id is taken from the model as
    // it stands.
    @Override
    public JsonApiKey<TripTraveler> extractKey(TripTraveler instance) {
        return new JsonApiKeyImpl<TripTraveler>(getType(), instance.id());
    }

    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(TripTraveler instance) {
        Map<String, JsonApiRelationship> relationships = new LinkedHashMap<>();
        return relationships;
    }
    
    // Java serialization hook: the mapper is written as the object returned by
    // JsonApiSerializationUtil.refFor instead of its own state.
    Object writeReplace() throws ObjectStreamException {
        return JsonApiSerializationUtil.refFor(this);
    }

    @Override
    public String getType() {
        return "travelers";
    }

    public static class JsonApiResponseMapper extends ResponseMapper<TripTraveler> {
        public JsonApiResponseMapper() {
            super(new TripTravelerMapper());
        }

        public JsonApiResponseMapper(TripTravelerMapper resourceMapper) {
            super(resourceMapper);
        }
    }
    
    public static class ListMapper extends JsonApiMapper.ListMapper<TripTraveler> {
        public ListMapper() {
            super(new TripTravelerMapper());
        }
        
        public ListMapper(TripTravelerMapper resourceMapper) {
            super(resourceMapper);
        }
    }
}
