/*
 * Converts Country values to and from scratch JSON nodes with the keys "code" and "name", for
 * single objects and for lists. CityMapper calls toObject and fromObject for a city's nested
 * country. The instance methods and ListMapper adapt the static helpers to the bidirectional
 * mapper base class. A null node, object or list given to a static helper yields null.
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
import java.util.Iterator;
import java.util.List;

public class CountryMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Country> {
    public Country mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(Country country) {
        return fromObject(country).toString();
    }

    /**
     * Returns a fresh CountryImpl each time; a null node means "no country" and yields null.
     */
    public static Country toObject(SCRATCHJsonNode node) {
        if (node == null)
            return null;
        CountryImpl countryImpl = new CountryImpl();
        // Both fields are read as nullable strings.
        countryImpl.setCode(node.getNullableString("code"));
        countryImpl.setName(node.getNullableString("name"));
        countryImpl.applyDefaults();
        return countryImpl;
    }

    public static List<Country> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null)
            return null;
        List<Country> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++)
            list.add(toObject(jsonArray.getNode(i)));
        // Keeps array order, with null nodes becoming null entries, and returns a read-only list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Country country) {
        return fromObject(country, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Country country, SCRATCHMutableJsonNode node) {
        // The node is checked before country, so a null node fails even when country is null.
        Validate.notNull(node);
        if (country == null)
            return null;
        node.setString("code", country.code());
        node.setString("name", country.name());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<Country> list) {
        if (list == null)
            return null;
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        Iterator<Country> iterator = list.iterator();
        // Appends each country in iterator order and returns the array once the iterator is
        // exhausted; an empty list gives an empty array.
        while (true) {
            if (!iterator.hasNext())
                return array;
            Country country = iterator.next();
            array.addNode(fromObject(country));
        }
    }

    /**
     * Adapts toList and fromList for responses whose root is a JSON array of countries.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Country>> {
        public List<Country> mapObject(SCRATCHJsonRootNode rootNode) {
            return CountryMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<Country> list) {
            return CountryMapper.fromList(list).toString();
        }
    }
}
