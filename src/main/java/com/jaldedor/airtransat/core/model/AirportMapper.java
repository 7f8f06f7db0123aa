/*
 * Converts Airport to and from the SCRATCH JSON tree, handing the nested city object to
 * CityMapper. The static toObject and fromObject handle one object, toList and fromList map arrays
 * element by element, and the instance methods plus ListMapper plug these into the bidirectional
 * HTTP mapper base. A null node, array, object or list maps to null in the static methods.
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

public class AirportMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Airport> {
    @Override
    public Airport mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Airport obj) {
        return fromObject(obj).toString();
    }

    /**
     * Fills a fresh AirportImpl through its setters, taking city from the nested city node via
     * CityMapper and the coordinates as nullable doubles, then applies defaults.
     */
    public static Airport toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            AirportImpl obj = new AirportImpl();
            obj.setCode(node.getNullableString("code"));
            obj.setName(node.getNullableString("name"));
            obj.setCity(CityMapper.toObject(node.getJsonNode("city")));
            obj.setLatitude(node.getNullableDouble("latitude"));
            obj.setLongitude(node.getNullableDouble("longitude"));
            obj.setTimezone(node.getNullableString("timezone"));

            obj.applyDefaults();
            return obj;
        }
    }

    /**
     * Keeps the array order, maps each node with toObject, and returns an unmodifiable list.
     */
    public static List<Airport> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        } else {
            List<Airport> list = new ArrayList<>();
            for (int i = 0; i < array.size(); ++i) {
                list.add(toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(Airport obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is checked even when obj is null, and a null obj returns null instead of the
     * node. Keys are written in the order code, name, city, latitude, longitude, timezone, the
     * same keys toObject reads.
     */
    public static SCRATCHJsonNode fromObject(Airport obj, SCRATCHMutableJsonNode mutableNode) {
        Validate.notNull(mutableNode);

        if (obj == null) {
            return null;
        } else {
            mutableNode.setString("code", obj.code());
            mutableNode.setString("name", obj.name());
            mutableNode.setJsonNode("city", CityMapper.fromObject(obj.city()));
            mutableNode.setDouble("latitude", obj.latitude());
            mutableNode.setDouble("longitude", obj.longitude());
            mutableNode.setString("timezone", obj.timezone());

            return mutableNode;
        }
    }

    /**
     * Each element is written into a newly created node.
     */
    public static SCRATCHJsonArray fromList(List<Airport> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (Airport obj : list) {
                array.addNode(fromObject(obj));
            }
            return array;
        }
    }

    /**
     * Adapts the static list methods to the HTTP mapper base for a JSON array at the root.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Airport>> {
        @Override
        public List<Airport> mapObject(SCRATCHJsonRootNode rootNode) {
            return AirportMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Airport> obj) {
            return AirportMapper.fromList(obj).toString();
        }
    }
}
