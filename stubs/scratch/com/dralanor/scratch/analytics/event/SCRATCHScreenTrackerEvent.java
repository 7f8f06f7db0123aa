// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a screen view with its dimensions.
package com.dralanor.scratch.analytics.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SCRATCHScreenTrackerEvent {
    private final String name;
    private final Map<EventKey, Object> dimensions;

    private SCRATCHScreenTrackerEvent(String name, Map<EventKey, Object> dimensions) {
        this.name = name;
        this.dimensions = Collections.unmodifiableMap(dimensions);
    }

    public String getName() { return name; }
    public Map<EventKey, Object> getDimensions() { return dimensions; }

    public static final class Builder {
        private final String name;
        private final Map<EventKey, Object> dimensions = new LinkedHashMap<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder addDimension(EventKey key, Object value) {
            dimensions.put(key, value);
            return this;
        }

        public SCRATCHScreenTrackerEvent build() { return new SCRATCHScreenTrackerEvent(name, new LinkedHashMap<>(dimensions)); }
    }
}
