/*
 * Maps photo parking entries to and from JSON:API resources of type "photoParkings" through the
 * SCRATCH JsonApiMapper base class. The id travels as the resource key, not as an attribute. On
 * reading, deserializeAttributes fills only key and url, and insertKey then sets the id from the
 * resource key. On writing, serializeAttributes emits key and url while extractKey supplies the
 * id. The type has no relationships, so both relationship hooks do nothing.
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

public class TripPhotoParkingMapper extends JsonApiMapper<TripPhotoParking> {

    @Override
    public Class<TripPhotoParking> getModelClass() {
        return TripPhotoParking.class;
    }

    @Override
    public String getType() {
        // This string is the resource type in every key that extractKey builds.
        return "photoParkings";
    }

    @Override
    public ListMapper getListMapper() {
        return new ListMapper(this);
    }

    @Override
    protected TripPhotoParking deserializeAttributes(SCRATCHJsonNode input) {
        // id stays null here; insertKey fills it from the resource key.
        TripPhotoParkingImpl obj = new TripPhotoParkingImpl();

                obj.setKey(input.getNullableString("key"));
                obj.setUrl(input.getNullableString("url"));

        return obj.applyDefaults();
    }


    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(TripPhotoParking input) {
        Map<String, JsonApiRelationship> relationships = new LinkedHashMap<>();
        return relationships;
    }

    @Override
    protected void serializeAttributes(TripPhotoParking input, SCRATCHMutableJsonNode node) {

        node.setString("key", input.key());
        node.setString("url", input.url());
    }

    /**
     * The cast means this works only on TripPhotoParkingImpl objects, such as those created by
     * deserializeAttributes.
     */
    @Override
    protected void insertKey(JsonApiKey<TripPhotoParking> jsonApiKey, TripPhotoParking obj) {
        ((TripPhotoParkingImpl) obj).setId(jsonApiKey.getId());
    }

    @Override
    public JsonApiKey<TripPhotoParking> extractKey(TripPhotoParking object) {
        // For example, an entry with id "7" gives a key of type "photoParkings" and id "7".
        return new JsonApiKeyImpl<>(getType(), object.id());
    }

    @Override
    protected void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relations, TripPhotoParking obj) {
    }

    public static class ListMapper extends JsonApiMapper.ListMapper<TripPhotoParking> {
        public ListMapper() {
            super(new TripPhotoParkingMapper());
        }

        public ListMapper(TripPhotoParkingMapper instance) {
            super(instance);
        }
    }

    public static class JsonApiResponseMapper extends JsonApiMapper.ResponseMapper<TripPhotoParking> {
        public JsonApiResponseMapper() {
            super(new TripPhotoParkingMapper());
        }

        public JsonApiResponseMapper(TripPhotoParkingMapper instance) {
            super(instance);
        }
    }

    /**
     * Java serialization writes the object returned here, a reference obtained from
     * JsonApiSerializationUtil, in place of this mapper.
     */
    Object writeReplace() throws ObjectStreamException {
        return JsonApiSerializationUtil.refFor(this);
    }
}
