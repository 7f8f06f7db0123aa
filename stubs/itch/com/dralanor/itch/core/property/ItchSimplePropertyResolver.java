// Stand-in for the app maker's DI library Itch (com.dralanor.itch): a property resolver over a fixed map.
package com.dralanor.itch.core.property;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItchSimplePropertyResolver implements ItchPropertyResolver {
    private final Map<String, Object> properties;

    private ItchSimplePropertyResolver(Map<String, Object> properties) {
        this.properties = properties;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public Object get(String name) { return properties.get(name); }

    public static final class Builder {
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder add(String name, Object value) {
            properties.put(name, value);
            return this;
        }

        public ItchSimplePropertyResolver build() {
            return new ItchSimplePropertyResolver(new LinkedHashMap<>(properties));
        }
    }
}
