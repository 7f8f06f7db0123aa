// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a parsed JSON:API document; resolves keys to
// resources of "data" and "included", each parsed once.
package com.dralanor.scratch.model.mapping.jsonapi;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiKeyImpl;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiMapperRegistryImpl;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JsonApiResponse {
    private final SCRATCHJsonNode document;
    private final Map<JsonApiKey, SCRATCHJsonNode> resources = new HashMap<>();
    private final Map<JsonApiKey, Object> parsed = new HashMap<>();

    public JsonApiResponse(SCRATCHJsonNode document) {
        this.document = document;
        if (document == null) return;
        SCRATCHJsonNode single = document.getJsonNode("data");
        if (single != null) index(single);
        index(document.getJsonArray("data"));
        index(document.getJsonArray("included"));
    }

    private void index(SCRATCHJsonArray array) {
        if (array != null) for (int i = 0; i < array.size(); i++) index(array.getNode(i));
    }

    private void index(SCRATCHJsonNode node) {
        if (node != null) resources.put(keyOf(node), node);
    }

    static JsonApiKey keyOf(SCRATCHJsonNode node) {
        return new JsonApiKeyImpl(node.getNullableString("type"), node.getNullableString("id"));
    }

    public SCRATCHJsonNode getDocument() { return document; }

    public SCRATCHJsonNode getResource(JsonApiKey key) { return resources.get(new JsonApiKeyImpl(key.getType(), key.getId())); }

    Object cached(JsonApiKey key) { return parsed.get(key); }

    void cache(JsonApiKey key, Object value) { parsed.put(key, value); }

    /** The model for key, parsed with the mapper registered for its type; null if it is absent or its type unknown. */
    public <T> T resolve(JsonApiKey key) {
        if (key == null) return null;
        JsonApiKey k = new JsonApiKeyImpl(key.getType(), key.getId());
        if (parsed.containsKey(k)) return (T) parsed.get(k);
        SCRATCHJsonNode node = resources.get(k);
        JsonApiMapper mapper = JsonApiMapperRegistryImpl.shared().mapperForType(key.getType());
        if (node == null || mapper == null) return null;
        return (T) mapper.deserializeResource(node, this);
    }
}
