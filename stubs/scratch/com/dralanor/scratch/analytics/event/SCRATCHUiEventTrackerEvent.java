// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a UI event with its dimensions.
package com.dralanor.scratch.analytics.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SCRATCHUiEventTrackerEvent {
    private final String name, label, action;
    private final Map<EventKey, Object> dimensions;

    private SCRATCHUiEventTrackerEvent(String name, String label, String action, Map<EventKey, Object> dimensions) {
        this.name = name;
        this.label = label;
        this.action = action;
        this.dimensions = Collections.unmodifiableMap(dimensions);
    }

    public String getEventLabel() { return label; }
    public String getEventAction() { return action; }

    public String getName() { return name; }
    public Map<EventKey, Object> getDimensions() { return dimensions; }

    public static final class Builder {
        private final String name;
        private final Map<EventKey, Object> dimensions = new LinkedHashMap<>();
        private String label, action;

        public Builder(String name) {
            this.name = name;
        }

        public Builder setEventLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setEventAction(String action) {
            this.action = action;
            return this;
        }

        public Builder addDimension(EventKey key, Object value) {
            dimensions.put(key, value);
            return this;
        }

        public SCRATCHUiEventTrackerEvent build() { return new SCRATCHUiEventTrackerEvent(name, label, action, new LinkedHashMap<>(dimensions)); }
    }
}
