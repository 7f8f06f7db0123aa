/*
 * Converts Device models to and from JSON:API resources of type devices. Reading builds a new
 * DeviceImpl from six attributes in deserializeAttributes, and insertKey fills in the id
 * separately from the resource key. Writing emits the same six attributes, while extractKey
 * carries the id. Devices have no relationships in either direction, and the nested ListMapper and
 * JsonApiResponseMapper each wrap a DeviceMapper for lists and whole responses.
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

public class DeviceMapper extends JsonApiMapper<Device> {
    public DeviceMapper() {
    }

    /**
     * Java serialization hook: the mapper is written as the reference returned by
     * JsonApiSerializationUtil.refFor rather than as its own fields.
     */
    Object writeReplace() throws ObjectStreamException {
        return JsonApiSerializationUtil.refFor(this);
    }

    public Class<Device> getModelClass() {
        return Device.class;
    }

    public DeviceMapper.ListMapper getListMapper() {
        return new DeviceMapper.ListMapper(this);
    }

    /**
     * The id attribute is not read here; a model returned by this method has a null id until
     * insertKey runs on it.
     */
    protected Device deserializeAttributes(SCRATCHJsonNode node) {
        DeviceImpl model = new DeviceImpl();
        model.setFirebaseRegistrationId(node.getNullableString("firebaseRegistrationId"));
        model.setDeviceUniqueId(node.getNullableString("deviceUniqueId"));
        model.setLanguage(node.getNullableString("language"));
        model.setPlatform(node.getNullableString("platform"));
        model.setCountryCode(node.getNullableString("countryCode"));
        model.setCampaignNotificationAllowed(node.getBoolean("campaignNotificationAllowed"));
        return model.applyDefaults();
    }

    /**
     * Casts to DeviceImpl, so a model of any other Device implementation throws ClassCastException
     * here.
     */
    protected void insertKey(JsonApiKey<Device> key, Device model) {
        ((DeviceImpl) model).setId(key.getId());
    }

    protected void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relationships, Device model) {
    }

    protected void serializeAttributes(Device model, SCRATCHMutableJsonNode node) {
        node.setString("firebaseRegistrationId", model.firebaseRegistrationId());
        node.setString("deviceUniqueId", model.deviceUniqueId());
        node.setString("language", model.language());
        node.setString("platform", model.platform());
        node.setString("countryCode", model.countryCode());
        node.setBoolean("campaignNotificationAllowed", model.campaignNotificationAllowed());
    }


    /**
     * Pairs the devices type with the model's id; this is the write-side counterpart to insertKey.
     */
    public JsonApiKey<Device> extractKey(Device model) {
        return new JsonApiKeyImpl<Device>(this.getType(), model.id());
    }

    /**
     * Always returns an empty map, matching insertRelations, which ignores relationships on read.
     */
    protected Map<String, JsonApiRelationship> extractRelationships(Device model) {
        Map<String, JsonApiRelationship> relationships = new LinkedHashMap();

        return relationships;
    }

    public String getType() {
        return "devices";
    }

    public static class ListMapper extends JsonApiMapper.ListMapper<Device> {
        public ListMapper() {
            super(new DeviceMapper());
        }

        public ListMapper(DeviceMapper mapper) {
            super(mapper);
        }
    }

    public static class JsonApiResponseMapper extends JsonApiMapper.ResponseMapper<Device> {
        public JsonApiResponseMapper() {
            super(new DeviceMapper());
        }

        public JsonApiResponseMapper(DeviceMapper mapper) {
            super(mapper);
        }
    }
}
