// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the (type, id) key of a JSON:API resource.
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;

public class JsonApiKeyImpl<T> implements JsonApiKey<T> {
    private final String type;
    private final String id;

    public JsonApiKeyImpl(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override public String getType() { return type; }
    @Override public String getId() { return id; }

    @Override public boolean equals(Object o) {
        return o instanceof JsonApiKey && String.valueOf(type).equals(String.valueOf(((JsonApiKey<?>) o).getType()))
                && String.valueOf(id).equals(String.valueOf(((JsonApiKey<?>) o).getId()));
    }

    @Override public int hashCode() { return (type + "/" + id).hashCode(); }
    @Override public String toString() { return type + "/" + id; }
}
