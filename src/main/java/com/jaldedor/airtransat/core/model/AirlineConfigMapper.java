/*
 * Converts AirlineConfig to and from the SCRATCH JSON tree, field by field under the keys iata and
 * name. The static toObject and fromObject pair handles one object, toList and fromList apply them
 * across arrays, and the instance methods plus ListMapper adapt them to the bidirectional HTTP
 * mapper base for single objects and lists. A null node, array, object or list maps to null in the
 * static methods.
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

public class AirlineConfigMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AirlineConfig> {
    @Override
    public AirlineConfig mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(AirlineConfig obj) {
        return fromObject(obj).toString();
    }

    /**
     * Builds a fresh AirlineConfigImpl from the node's two nullable string entries, then runs
     * applyDefaults before returning it.
     */
    public static AirlineConfig toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            AirlineConfigImpl obj = new AirlineConfigImpl();
            obj.setIata(node.getNullableString("iata"));
            obj.setName(node.getNullableString("name"));

            obj.applyDefaults();
            return obj;
        }
    }

    /**
     * Maps each element in index order; a node that maps to null becomes a null entry. The
     * returned list is unmodifiable.
     */
    public static List<AirlineConfig> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        } else {
            List<AirlineConfig> list = new ArrayList<>();
            for (int i = 0; i < array.size(); ++i) {
                list.add(toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(AirlineConfig obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * mutableNode is checked before obj, so a null node is rejected even when obj is null; a null
     * obj returns null rather than the node that was passed in.
     */
    public static SCRATCHJsonNode fromObject(AirlineConfig obj, SCRATCHMutableJsonNode mutableNode) {
        Validate.notNull(mutableNode);

        if (obj == null) {
            return null;
        } else {
            mutableNode.setString("iata", obj.iata());
            mutableNode.setString("name", obj.name());

            return mutableNode;
        }
    }

    /**
     * Each element is written into a newly created node by the one-argument fromObject.
     */
    public static SCRATCHJsonArray fromList(List<AirlineConfig> list) {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (AirlineConfig obj : list) {
                array.addNode(fromObject(obj));
            }
            return array;
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AirlineConfig>> {
        @Override
        public List<AirlineConfig> mapObject(SCRATCHJsonRootNode rootNode) {
            return AirlineConfigMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<AirlineConfig> obj) {
            return AirlineConfigMapper.fromList(obj).toString();
        }
    }
}
