// Stand-in for the app maker's scratch framework (com.dralanor.scratch): base of the JSON:API mappers ("data", "attributes",
// "relationships", "included").
package com.dralanor.scratch.model.mapping.jsonapi;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiKeyImpl;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiMapperRegistryImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class JsonApiMapper<T> extends SCRATCHHttpJsonBidirectionalMapperImpl<T> implements Serializable {

    protected JsonApiMapper() {
        JsonApiMapperRegistryImpl.shared().addIfAbsent(this);
    }

    public abstract Class<T> getModelClass();
    public abstract String getType();
    public abstract ListMapper<T> getListMapper();
    public abstract JsonApiKey<T> extractKey(T model);
    protected abstract T deserializeAttributes(SCRATCHJsonNode attributes);
    protected abstract void insertKey(JsonApiKey<T> key, T model);
    protected abstract void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relationships, T model);
    protected abstract void serializeAttributes(T model, SCRATCHMutableJsonNode attributes);
    protected abstract Map<String, JsonApiRelationship> extractRelationships(T model);

    protected <R> JsonApiRelationship toRelationship(Class<R> cls, List<R> related) {
        if (related == null) return new JsonApiRelationship(true, null, null, null);
        JsonApiMapper mapper = mapperFor(cls, !related.isEmpty());
        List<JsonApiKey> keys = new ArrayList<>();
        for (R r : related) if (r != null) keys.add(mapper.extractKey(r));
        return new JsonApiRelationship(true, keys, new ArrayList<Object>(related), mapper);
    }

    protected <R> JsonApiRelationship toRelationship(Class<R> cls, R related) {
        if (related == null) return new JsonApiRelationship(false, null, null, null);
        JsonApiMapper mapper = mapperFor(cls, true);
        return new JsonApiRelationship(false, Collections.singletonList(mapper.extractKey(related)),
                Collections.<Object>singletonList(related), mapper);
    }

    private static JsonApiMapper mapperFor(Class cls, boolean required) {
        JsonApiMapper mapper = JsonApiMapperRegistryImpl.shared().mapperForClass(cls);
        if (mapper == null && required) throw new IllegalStateException("No JSON:API mapper registered for " + cls.getName());
        return mapper;
    }

    /** Parses one resource object of response; each key is parsed once per response. */
    public T deserializeResource(SCRATCHJsonNode resource, JsonApiResponse response) {
        JsonApiKey key = JsonApiResponse.keyOf(resource);
        Object done = response.cached(key);
        if (done != null) return (T) done;
        SCRATCHJsonNode attributes = resource.getJsonNode("attributes");
        T model = deserializeAttributes(attributes != null ? attributes : SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        insertKey(new JsonApiKeyImpl<T>(getType(), key.getId()), model);
        response.cache(key, model);
        Map<String, JsonApiRelationship> relationships = new LinkedHashMap<>();
        SCRATCHJsonNode rels = resource.getJsonNode("relationships");
        if (rels != null) for (String name : rels.keySet()) {
            SCRATCHJsonNode rel = rels.getJsonNode(name);
            if (rel == null) continue;
            SCRATCHJsonArray many = rel.getJsonArray("data");
            if (many != null) {
                List<JsonApiKey> keys = new ArrayList<>();
                for (int i = 0; i < many.size(); i++) keys.add(JsonApiResponse.keyOf(many.getNode(i)));
                relationships.put(name, JsonApiRelationship.toMany(keys));
            } else {
                SCRATCHJsonNode one = rel.getJsonNode("data");
                relationships.put(name, JsonApiRelationship.toOne(one == null ? null : JsonApiResponse.keyOf(one)));
            }
        }
        insertRelations(response, relationships, model);
        return model;
    }

    /** Writes value as a resource object (type, id, attributes, relationships) into objectNode. */
    public void serializeData(SCRATCHMutableJsonNode objectNode, T value) {
        SCRATCHJsonFactory factory = SCRATCHConfiguration.jsonFactory();
        JsonApiKey<T> key = extractKey(value);
        objectNode.setString("type", getType());
        objectNode.setString("id", key.getId());
        SCRATCHMutableJsonNode attributes = factory.newMutableJsonNode();
        serializeAttributes(value, attributes);
        objectNode.setJsonNode("attributes", attributes);
        SCRATCHMutableJsonNode relationships = factory.newMutableJsonNode();
        for (Map.Entry<String, JsonApiRelationship> e : extractRelationships(value).entrySet()) {
            JsonApiRelationship rel = e.getValue();
            SCRATCHMutableJsonNode relNode = factory.newMutableJsonNode();
            if (rel.getData() == null) {
                relNode.setJsonNode("data", null);
            } else if (rel.isToMany()) {
                SCRATCHMutableJsonArray keys = factory.newMutableJsonArray();
                for (JsonApiKey k : rel.getData()) keys.addNode(keyNode(k));
                relNode.setJsonArray("data", keys);
            } else {
                relNode.setJsonNode("data", keyNode(rel.getDatum()));
            }
            relationships.setJsonNode(e.getKey(), relNode);
        }
        objectNode.setJsonNode("relationships", relationships);
    }

    private static SCRATCHJsonNode keyNode(JsonApiKey key) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        node.setString("type", key.getType());
        node.setString("id", key.getId());
        return node;
    }

    /** Adds the related resources of value (recursively) to included, skipping those already written. */
    void collectIncluded(T value, Set<JsonApiKey> written, SCRATCHMutableJsonArray included) {
        for (JsonApiRelationship rel : extractRelationships(value).values()) {
            if (rel.mapper == null) continue;
            for (Object related : rel.related) {
                if (related == null || !written.add(new JsonApiKeyImpl(rel.mapper.getType(), rel.mapper.extractKey(related).getId()))) continue;
                SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
                rel.mapper.serializeData(node, related);
                included.addNode(node);
                rel.mapper.collectIncluded(related, written, included);
            }
        }
    }

    String documentToString(Collection<T> values, boolean many) {
        SCRATCHJsonFactory factory = SCRATCHConfiguration.jsonFactory();
        SCRATCHMutableJsonNode document = factory.newMutableJsonNode();
        SCRATCHMutableJsonArray data = factory.newMutableJsonArray();
        SCRATCHMutableJsonArray included = factory.newMutableJsonArray();
        Set<JsonApiKey> written = new LinkedHashSet<>();
        SCRATCHMutableJsonNode single = null;
        for (T value : values) {
            SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
            serializeData(node, value);
            written.add(new JsonApiKeyImpl(getType(), extractKey(value).getId()));
            data.addNode(node);
            single = node;
        }
        for (T value : values) collectIncluded(value, written, included);
        if (many) document.setJsonArray("data", data);
        else document.setJsonNode("data", single);
        if (included.size() > 0) document.setJsonArray("included", included);
        return document.toString();
    }

    @Override
    public T mapObject(SCRATCHJsonRootNode rootNode) {
        SCRATCHJsonNode document = rootNode.getObject();
        if (document == null) return null;
        SCRATCHJsonNode data = document.getJsonNode("data");
        return data == null ? null : deserializeResource(data, new JsonApiResponse(document));
    }

    @Override
    public String objectToString(T object) {
        return object == null ? null : documentToString(Collections.singletonList(object), false);
    }

    public static class ListMapper<T> extends SCRATCHHttpJsonBidirectionalMapperImpl<List<T>> {
        protected final JsonApiMapper<T> mapper;

        public ListMapper(JsonApiMapper<T> mapper) {
            this.mapper = mapper;
        }

        @Override
        public List<T> mapObject(SCRATCHJsonRootNode rootNode) {
            SCRATCHJsonNode document = rootNode.getObject();
            SCRATCHJsonArray data = document == null ? rootNode.getArray() : document.getJsonArray("data");
            if (data == null) return null;
            JsonApiResponse response = new JsonApiResponse(document);
            List<T> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) list.add(mapper.deserializeResource(data.getNode(i), response));
            return list;
        }

        @Override
        public String objectToString(List<T> list) {
            return list == null ? null : mapper.documentToString(list, true);
        }
    }

    /** Maps a whole document to its JsonApiResponse, for callers that read "data" and "included" themselves. */
    public static class ResponseMapper<T> extends SCRATCHHttpJsonBidirectionalMapperImpl<JsonApiResponse> {
        protected final JsonApiMapper<T> mapper;

        public ResponseMapper(JsonApiMapper<T> mapper) {
            this.mapper = mapper;
        }

        @Override
        public JsonApiResponse mapObject(SCRATCHJsonRootNode rootNode) {
            return new JsonApiResponse(rootNode.getObject());
        }

        @Override
        public String objectToString(JsonApiResponse response) {
            return response == null || response.getDocument() == null ? null : response.getDocument().toString();
        }
    }
}
