// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a JSON:API relationship (to-one or to-many).
package com.dralanor.scratch.model.mapping.jsonapi;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JsonApiRelationship {
    private final boolean toMany;
    private final List<JsonApiKey> data;
    final List<Object> related;
    final JsonApiMapper mapper;

    JsonApiRelationship(boolean toMany, List<JsonApiKey> data, List<Object> related, JsonApiMapper mapper) {
        this.toMany = toMany;
        this.data = data;
        this.related = related == null ? Collections.emptyList() : related;
        this.mapper = mapper;
    }

    public static JsonApiRelationship toMany(List<JsonApiKey> keys) {
        return new JsonApiRelationship(true, keys, null, null);
    }

    public static JsonApiRelationship toOne(JsonApiKey key) {
        return new JsonApiRelationship(false, key == null ? null : Collections.singletonList(key), null, null);
    }

    public boolean isToMany() { return toMany; }

    /** The keys of a to-many relationship; null when the relationship is null. */
    public List<JsonApiKey> getData() { return data; }

    /** The key of a to-one relationship; null when empty. */
    public JsonApiKey getDatum() { return data == null || data.isEmpty() ? null : data.get(0); }
}
