// Stand-in for the app maker's scratch framework (com.dralanor.scratch): JSON:API mapper registry; every added mapper is also
// known process-wide so that relationships and included resources can be resolved.
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapperRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class JsonApiMapperRegistryImpl implements JsonApiMapperRegistry {
    private static final JsonApiMapperRegistryImpl SHARED = new JsonApiMapperRegistryImpl();
    private final Map<String, JsonApiMapper> byType = new LinkedHashMap<>();

    public static JsonApiMapperRegistryImpl shared() {
        return SHARED;
    }

    public synchronized JsonApiMapperRegistryImpl add(JsonApiMapper mapper) {
        byType.put(mapper.getType(), mapper);
        if (this != SHARED) SHARED.add(mapper);
        return this;
    }

    public synchronized void addIfAbsent(JsonApiMapper mapper) {
        if (!byType.containsKey(mapper.getType())) add(mapper);
    }

    @Override
    public synchronized JsonApiMapper mapperForClass(Class cls) {
        for (JsonApiMapper mapper : byType.values()) if (mapper.getModelClass() == cls) return mapper;
        for (JsonApiMapper mapper : byType.values()) if (mapper.getModelClass().isAssignableFrom(cls)) return mapper;
        return null;
    }

    @Override
    public synchronized JsonApiMapper mapperForType(String type) {
        return byType.get(type);
    }

    @Override
    public synchronized Collection<JsonApiMapper> getAllMappers() {
        return new ArrayList<>(byType.values());
    }
}
