/*
 * Converts City values to and from scratch JSON nodes, one object at a time or as lists. toObject
 * reads "name" and passes the "country" node to CountryMapper, and fromObject writes those two
 * keys back the same way, so a city's country nests through CountryMapper's own rules. The
 * instance methods mapObject and objectToString adapt the static helpers to the bidirectional
 * mapper base class, and ListMapper does the same for JSON arrays. A null object or list passed to
 * a static helper yields null rather than an empty node.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<City> {
    public City mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
        // The root is expected to hold a JSON object; if getObject gives null, toObject returns
        // null.
        return CityMapper.toObject(scratchJsonRootNode.getObject());
    }

    public String objectToString(City city) {
        return CityMapper.fromObject(city).toString();
    }

    public static City toObject(SCRATCHJsonNode scratchJsonNode) {
        if (scratchJsonNode == null) {
            return null;
        }
        CityImpl city = new CityImpl();
        city.setName(scratchJsonNode.getNullableString("name"));
        // A null "country" node becomes a null Country, because CountryMapper.toObject returns
        // null for null input.
        city.setCountry(CountryMapper.toObject(scratchJsonNode.getJsonNode("country")));
        // Runs after both setters so any defaults see the parsed fields.
        city.applyDefaults();
        return city;
    }

    public static List<City> toList(SCRATCHJsonArray scratchJsonArray) {
        if (scratchJsonArray == null) {
            return null;
        }
        List<City> list = new ArrayList<>();
        // Order is kept, and a null element node becomes a null entry at the same index through
        // toObject.
        for (int i = 0; i < scratchJsonArray.size(); i++) {
            list.add(CityMapper.toObject(scratchJsonArray.getNode(i)));
        }
        // The result is read-only: add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(City city) {
        // Each call gets a fresh mutable node from the configured factory, so results never share
        // a node.
        return CityMapper.fromObject(city, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(City city, SCRATCHMutableJsonNode scratchMutableJsonNode) {
        // The target node is validated before the null-city check, so a null node fails even when
        // city is null.
        Validate.notNull(scratchMutableJsonNode);
        if (city == null) {
            return null;
        }
        scratchMutableJsonNode.setString("name", city.name());
        // A null country gives a null child, because CountryMapper.fromObject returns null for
        // null input.
        scratchMutableJsonNode.setJsonNode("country", CountryMapper.fromObject(city.country()));
        return scratchMutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<City> list) {
        if (list == null) {
            return null;
        }
        // Elements are appended in list order; each one gets its own new node through
        // fromObject(City).
        SCRATCHMutableJsonArray scratchMutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (City city : list) {
            scratchMutableJsonArray.addNode(CityMapper.fromObject(city));
        }
        return scratchMutableJsonArray;
    }

    /**
     * Adapts toList and fromList for responses whose root is a JSON array of cities.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<City>> {
        public List<City> mapObject(SCRATCHJsonRootNode scratchJsonRootNode) {
            return CityMapper.toList(scratchJsonRootNode.getArray());
        }

        public String objectToString(List<City> list) {
            return CityMapper.fromList(list).toString();
        }
    }
}
