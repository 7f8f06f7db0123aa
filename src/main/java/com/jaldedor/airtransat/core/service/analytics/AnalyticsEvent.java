/*
 * An analytics event holding a name and a string property map, created only through its Builder.
 * The Builder makes the event and its HashMap up front and gives that same map to the event, so
 * addParam writes straight into the event. build returns that one instance on every call, and
 * params added after build still show up in it. Equality and hashing use both the name and the
 * properties.
 */
package com.jaldedor.airtransat.core.service.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AnalyticsEvent {

    @Nonnull
    private final String name;
    @Nonnull
    private final Map<String, String> properties;

    private AnalyticsEvent(@Nonnull String name,
                           @Nonnull Map<String, String> properties) {
        this.name = name;
        this.properties = properties;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nonnull
    public Map<String, String> getProperties() {
        return properties;
    }

    public static Builder builder(@Nonnull String name) {
        return new Builder(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnalyticsEvent event = (AnalyticsEvent) o;
        return name.equals(event.name) && Objects.equals(properties, event.properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, properties);
    }

    @Override
    public String toString() {
        return "AnalyticsEvent {name='" + name + "',properties='" + properties + "'}";
    }

    public static class Builder {

        @Nonnull
        private final Map<String, String> properties;
        @Nonnull
        private final AnalyticsEvent instance;

        public Builder(@Nonnull String name) {
            properties = new HashMap<>();
            instance = new AnalyticsEvent(name, properties);
        }

        public AnalyticsEvent build() {
            return instance;
        }

        /**
         * Package-private, so only classes in this package can add params. HashMap accepts a null
         * value, and a repeated key overwrites the earlier value.
         */
        Builder addParam(@Nonnull String key, @Nullable String value) {
            properties.put(key, value);
            return this;
        }
    }
}
