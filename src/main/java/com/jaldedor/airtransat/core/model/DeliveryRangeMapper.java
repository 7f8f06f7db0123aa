/*
 * Converts DeliveryRange values to and from scratch JSON nodes with the int keys "fromInMinutes"
 * and "toInMinutes", for single objects and for lists. toObject fills a new DeliveryRangeImpl, and
 * fromObject writes the two ints into a mutable node. The instance methods and ListMapper adapt
 * the static helpers to the bidirectional mapper base class. A null node, object or list given to
 * a static helper yields null.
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

public class DeliveryRangeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DeliveryRange> {
    public DeliveryRange mapObject(SCRATCHJsonRootNode rootNode) {
        // The root is expected to hold a JSON object, which toObject reads.
        return toObject(rootNode.getObject());
    }

    public String objectToString(DeliveryRange range) {
        return fromObject(range).toString();
    }

    public static DeliveryRange toObject(SCRATCHJsonNode node) {
        if (node == null)
            return null;
        DeliveryRangeImpl rangeImpl = new DeliveryRangeImpl();
        // Read with getInt into primitive fields, so a range has no null state, unlike the
        // nullable strings in the other mappers.
        rangeImpl.setFromInMinutes(node.getInt("fromInMinutes"));
        rangeImpl.setToInMinutes(node.getInt("toInMinutes"));
        rangeImpl.applyDefaults();
        return rangeImpl;
    }

    public static List<DeliveryRange> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null)
            return null;
        List<DeliveryRange> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++)
            list.add(toObject(jsonArray.getNode(i)));
        // Keeps array order, with null nodes becoming null entries, and returns a read-only list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(DeliveryRange range) {
        return fromObject(range, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(DeliveryRange range, SCRATCHMutableJsonNode node) {
        // The node is validated before range, so a null node fails even when range is null.
        Validate.notNull(node);
        if (range == null)
            return null;
        // Written under the same keys toObject reads, so a value survives a round trip.
        node.setInt("fromInMinutes", range.fromInMinutes());
        node.setInt("toInMinutes", range.toInMinutes());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<DeliveryRange> list) {
        if (list == null)
            return null;
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        Iterator<DeliveryRange> iterator = list.iterator();
        // Appends ranges in iterator order and stops when the iterator is exhausted; an empty list
        // gives an empty array.
        while (true) {
            if (!iterator.hasNext())
                return array;
            DeliveryRange range = iterator.next();
            array.addNode(fromObject(range));
        }
    }

    /**
     * Adapts toList and fromList for responses whose root is a JSON array of ranges.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DeliveryRange>> {
        public List<DeliveryRange> mapObject(SCRATCHJsonRootNode rootNode) {
            return DeliveryRangeMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<DeliveryRange> list) {
            return DeliveryRangeMapper.fromList(list).toString();
        }
    }
}
