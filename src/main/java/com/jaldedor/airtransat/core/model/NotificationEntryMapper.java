/*
 * Maps NotificationEntry objects to and from JSON:API resources of type notification-entries by
 * overriding the JsonApiMapper hooks. The id travels as the resource key through extractKey and
 * insertKey, and the other five properties travel in the attributes node. No relationships are
 * read or written. The nested ListMapper and JsonApiResponseMapper wrap an instance of this mapper
 * to handle lists and whole responses.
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

/**
 * @see NotificationEntry
 */
public class NotificationEntryMapper extends JsonApiMapper<NotificationEntry> {
    /**
     * The empty constructor creates its own NotificationEntryMapper, while the other reuses a
     * given one; getListMapper uses it to pass this mapper.
     */
    public static class ListMapper extends JsonApiMapper.ListMapper<NotificationEntry> {
        public ListMapper() {
            super(new NotificationEntryMapper());
        }

        public ListMapper(NotificationEntryMapper mapper) {
            super(mapper);
        }
    }

    /**
     * Constructors mirror ListMapper: either a new NotificationEntryMapper or a supplied one.
     */
    public static class JsonApiResponseMapper extends JsonApiMapper.ResponseMapper<NotificationEntry> {
        public JsonApiResponseMapper() {
            super(new NotificationEntryMapper());
        }

        public JsonApiResponseMapper(NotificationEntryMapper mapper) {
            super(mapper);
        }
    }

    @Override
    public Class<NotificationEntry> getModelClass() {
        return NotificationEntry.class;
    }

    @Override
    public NotificationEntryMapper.ListMapper getListMapper() {
        // Returns a new ListMapper on each call, bound to this mapper.
        return new NotificationEntryMapper.ListMapper(this);
    }

    @Override
    public String getType() {
        // This type string is also written into every key built by extractKey.
        return "notification-entries";
    }

    /**
     * The cast requires a NotificationEntryImpl, which deserializeAttributes always creates; any
     * other implementation would fail with a ClassCastException.
     */
    @Override
    protected void insertKey(JsonApiKey<NotificationEntry> key, NotificationEntry object) {
        // Set the object's key property
        ((NotificationEntryImpl)object).setId(key.getId());
    }

    @Override
    public JsonApiKey<NotificationEntry> extractKey(NotificationEntry object) {
        // Pairs getType with the entry's id, mirroring insertKey, so the id round-trips through
        // the key and not through the attributes.
        return new JsonApiKeyImpl<NotificationEntry>(getType(), object.id());
    }

    @Override
    protected void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relationships, NotificationEntry object) {
        // Nothing to do
    }

    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(NotificationEntry object) {
        // Returns a new empty map on each call, so no relationships are written.
        return new LinkedHashMap<String, JsonApiRelationship>();
    }

    @Override
    protected NotificationEntry deserializeAttributes(SCRATCHJsonNode attributes) {
        NotificationEntryImpl object = new NotificationEntryImpl();

        // The id is not read here; insertKey fills it from the resource key.
        object.setTitle(attributes.getNullableString("title"));

        object.setDescription(attributes.getNullableString("description"));

        object.setUrl(attributes.getNullableString("url"));

        object.setTime(attributes.getNullableString("time"));

        // read is taken with getBoolean, while the string fields use getNullableString.
        object.setRead(attributes.getBoolean("read"));

        object.applyDefaults();

        return object;
    }

    @Override
    protected void serializeAttributes(NotificationEntry object, SCRATCHMutableJsonNode attributesNode) {
        // The id is left out of the attributes because it goes out through extractKey.
        attributesNode.setString("title", object.title());
        attributesNode.setString("description", object.description());
        attributesNode.setString("url", object.url());
        attributesNode.setString("time", object.time());
        attributesNode.setBoolean("read", object.read());
    }

    /**
     * Java serialization calls writeReplace, so the object returned by
     * JsonApiSerializationUtil.refFor is written in place of this mapper.
     */
    Object writeReplace() throws ObjectStreamException {
        return JsonApiSerializationUtil.refFor(this);
    }
}
