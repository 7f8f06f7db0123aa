// Stand-in for the app maker's scratch framework (com.dralanor.scratch): resolves relationship keys against a JSON:API response.
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiResponse;

import java.util.ArrayList;
import java.util.List;

public final class JsonApiIncludedUtils {
    private JsonApiIncludedUtils() {
    }

    public static <T> List<T> parseFromIncluded(List<? extends JsonApiKey> keys, JsonApiResponse response) {
        if (keys == null) return null;
        List<T> list = new ArrayList<>();
        for (JsonApiKey key : keys) {
            T value = response.resolve(key);
            if (value != null) list.add(value);
        }
        return list;
    }

    public static <T> T parseFromIncluded(JsonApiKey key, JsonApiResponse response) {
        return response.resolve(key);
    }
}
