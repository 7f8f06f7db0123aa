/*
 * Converts between the "Destination_data" JSON document and a list of Destination. Each array
 * element is an object keyed by locale, and each locale holds a section, text, link and an isCity
 * flag. While parsing, the text of the latest non-city entry per locale is remembered in a map
 * shared across the whole array and passed to each LocalizedData. A city entry therefore picks up
 * the name from the last non-city entry read before it, and serializing writes the four fields but
 * not that remembered name.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.jaldedor.airtransat.core.model.Destination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DestinationsJsonMapper extends JsonMapper<List<Destination>> {

    @Override
    public List<Destination> mapObject(final SCRATCHJsonRootNode rootNode) {
        final List<Destination> destinations = new ArrayList<>();
        final SCRATCHJsonNode jsonNode = rootNode.getObject();
        if (jsonNode != null) {
            final SCRATCHJsonArray arrayNode = jsonNode.getJsonArray("Destination_data");
            if (arrayNode != null) {
                // Created outside the destination loop, so it carries over between destinations: a
                // non-city "X" followed later by a city "Y" in the same locale gives Y the extra
                // value "X".
                final Map<String, String> cityNamesContainer = new HashMap<>();
                for (int i = 0; i < arrayNode.size(); i++) {
                    final SCRATCHJsonNode destinationNode = arrayNode.getNode(i);
                    final Destination destination = new Destination();

                    final Set<String> localeList = destinationNode.keySet();
                    for (final String locale : localeList) {
                        final SCRATCHJsonNode localeNode = destinationNode.getJsonNode(locale);
                        final String section = localeNode.getString("Section");
                        final String text = localeNode.getString("Text");
                        final String link = localeNode.getString("WebLink");
                        final boolean isCity = localeNode.getBoolean("isCity");

                        // For a non-city entry the map is updated before the lookup below, so that
                        // entry receives its own text as the extra value.
                        if (!isCity) {
                            cityNamesContainer.put(locale, text);
                        }

                        // A city that comes before any non-city entry in its locale gets null from
                        // the map.
                        final Destination.LocalizedData localizedData = new Destination.LocalizedData(section, text, link, isCity, cityNamesContainer.get(locale));

                        destination.getLocalizedDataMap().put(locale, localizedData);
                    }

                    destinations.add(destination);
                }
            }
        }

        return destinations;
    }

    @Override
    public String objectToString(final List<Destination> model) {
        if (model == null) {
            return null;
        }

        final SCRATCHJsonFactory jsonFactory = SCRATCHConfiguration.jsonFactory();
        final SCRATCHMutableJsonNode destinationDataNode = jsonFactory.newMutableJsonNode();
        final SCRATCHMutableJsonArray destinationArray = jsonFactory.newMutableJsonArray();
        for (final Destination destination : model) {
            final SCRATCHMutableJsonNode destinationNode = jsonFactory.newMutableJsonNode();

            final Map<String, Destination.LocalizedData> localizedDataMap = destination.getLocalizedDataMap();
            // Locales come from getLanguages, and the data for each is looked up in the map from
            // getLocalizedDataMap.
            for (final String locale : destination.getLanguages()) {
                final SCRATCHMutableJsonNode localeNode = jsonFactory.newMutableJsonNode();
                final Destination.LocalizedData localizedData = localizedDataMap.get(locale);

                localeNode.setString("Section", localizedData.getSection());
                localeNode.setString("Text", localizedData.getName());
                localeNode.setString("WebLink", localizedData.getLink());
                // The remembered non-city name is not written, so it is only rebuilt from entry
                // order on the next parse.
                localeNode.setBoolean("isCity", localizedData.isCity());

                destinationNode.setJsonNode(locale, localeNode);
            }
            destinationArray.addNode(destinationNode);
        }

        destinationDataNode.setJsonArray("Destination_data", destinationArray);

        return destinationDataNode.toString();
    }
}
