package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A destination of the destinations list, with its texts per language. */
public class Destination implements Serializable {
    private final Map<String, LocalizedData> localizedDataMap = new LinkedHashMap<>();

    public Map<String, LocalizedData> getLocalizedDataMap() { return localizedDataMap; }

    public List<String> getLanguages() { return new ArrayList<>(localizedDataMap.keySet()); }

    /** One language's texts; a city carries the name of the country listed before it. */
    public static class LocalizedData implements Serializable {
        private final String section, name, link, country;
        private final boolean city;

        public LocalizedData(String section, String name, String link, boolean city, String country) {
            this.section = section;
            this.name = name;
            this.link = link;
            this.city = city;
            this.country = country;
        }

        public String getSection() { return section; }
        public String getName() { return name; }
        public String getLink() { return link; }
        public boolean isCity() { return city; }
        public String getCountry() { return country; }
    }
}
