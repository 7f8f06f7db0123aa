// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the (type, id) key of a JSON:API resource.
package com.dralanor.scratch.model.mapping.jsonapi;

public interface JsonApiKey<T> {
    String getType();
    String getId();
}
