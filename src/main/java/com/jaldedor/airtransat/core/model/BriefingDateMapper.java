/*
 * Converts between BriefingDate objects and SCRATCH JSON nodes, and ListMapper does the same for
 * lists. Reading builds a BriefingDateImpl from the "date" string and passes the "briefings" array
 * to BriefingSessionMapper.toList. Writing mirrors this through BriefingSessionMapper.fromList.
 * toObject, toList, fromObject and fromList all map a null input to null.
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

public class BriefingDateMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<com.jaldedor.airtransat.core.model.BriefingDate> {
    public BriefingDateMapper() {
    }

    @Override
    public com.jaldedor.airtransat.core.model.BriefingDate mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(com.jaldedor.airtransat.core.model.BriefingDate obj) {
        // A null obj makes fromObject return null, so calling toString on it throws
        // NullPointerException.
        return fromObject(obj).toString();
    }

    public static com.jaldedor.airtransat.core.model.BriefingDate toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        BriefingDateImpl objectImpl = new BriefingDateImpl();
        objectImpl.setDate(node.getNullableString("date"));
        // Whenever getJsonArray yields null, briefings stays null rather than becoming an empty
        // list.
        objectImpl.setBriefings(BriefingSessionMapper.toList(node.getJsonArray("briefings")));
        return objectImpl.applyDefaults();
    }

    public static List<com.jaldedor.airtransat.core.model.BriefingDate> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<com.jaldedor.airtransat.core.model.BriefingDate> list = new ArrayList<com.jaldedor.airtransat.core.model.BriefingDate>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // The list cannot be modified; an entry is null wherever getNode yields null.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(com.jaldedor.airtransat.core.model.BriefingDate obj) {
        // Each call writes into a fresh mutable node from the configured JSON factory.
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(com.jaldedor.airtransat.core.model.BriefingDate obj, SCRATCHMutableJsonNode node) {
        // The node is checked before obj, so a null node fails even when obj is null.
        Validate.notNull(node);
        if (obj == null) {
            return null;
        }
        // Keys match those read in toObject.
        node.setString("date", obj.date());
        node.setJsonArray("briefings", BriefingSessionMapper.fromList(obj.briefings()));
        return node;
    }

    public static SCRATCHJsonArray fromList(List<com.jaldedor.airtransat.core.model.BriefingDate> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (com.jaldedor.airtransat.core.model.BriefingDate o : list) {
            // A null element adds the null node that fromObject returns.
            array.addNode(fromObject(o));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<com.jaldedor.airtransat.core.model.BriefingDate>> {
        public ListMapper() {
        }

        @Override
        public List<com.jaldedor.airtransat.core.model.BriefingDate> mapObject(SCRATCHJsonRootNode jsonNode) {
            // Reads the root as an array; a null array gives a null list.
            return toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<com.jaldedor.airtransat.core.model.BriefingDate> obj) {
            return fromList(obj).toString();
        }
    }
}
