/*
 * Converts TransferMeetingPoint to and from JSON nodes, as one object or, through the nested
 * ListMapper, as an array. Reading builds a TransferMeetingPointImpl from the "airport" and
 * "hotel" keys. Writing stores the two fields back under those same keys on a new or supplied
 * mutable node. A null node or object maps to null rather than to an empty value.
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

public class TransferMeetingPointMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TransferMeetingPoint> {
    @Override
    public TransferMeetingPoint mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(TransferMeetingPoint object) {
        return fromObject(object).toString();
    }

    public static TransferMeetingPoint toObject(SCRATCHJsonNode node) {
        if (node == null) {
           return null;
        }

        // Both keys are read with getNullableString and match the keys fromObject writes, so a
        // round trip keeps both strings.
        TransferMeetingPointImpl instance = new TransferMeetingPointImpl();
        // String.class
        instance.setAirport(node.getNullableString("airport"));

        // String.class
        instance.setHotel(node.getNullableString("hotel"));

        return instance.applyDefaults();    }

    public static List<TransferMeetingPoint> toList(SCRATCHJsonArray node) {
        if (node == null) {
           return null;
        }
        List<TransferMeetingPoint> list = new ArrayList<>();
        for (int i = 0; i < node.size(); ++i) {
           list.add(toObject(node.getNode(i)));
        }
        // The list follows the array's index order and cannot be modified; an empty array yields
        // an empty list, not null.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TransferMeetingPoint object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TransferMeetingPoint object, SCRATCHMutableJsonNode node) {
       // The node is checked before the object, so a null node fails even when object is null; for
       // a null object the supplied node is left unchanged.
       Validate.notNull(node);
       if (object == null) {
          return null;
       }
       node.setString("airport", object.airport());
       node.setString("hotel", object.hotel());
       return node;
    }

    public static SCRATCHJsonArray fromList(List<TransferMeetingPoint> list) {
        if (list == null) {
           return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TransferMeetingPoint object : list) {
           // Each element is written to its own new node through the one-argument fromObject.
           array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Array-rooted form of the same mapping, converting element by element through toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TransferMeetingPoint>> {
        @Override
        public List<TransferMeetingPoint> mapObject(SCRATCHJsonRootNode root) {
            return TransferMeetingPointMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<TransferMeetingPoint> object) {
            return TransferMeetingPointMapper.fromList(object).toString();
        }
    }
}
