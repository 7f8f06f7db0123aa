/*
 * Converts between BriefingSession objects and SCRATCH JSON nodes, one at a time or as lists
 * through ListMapper. BriefingDateMapper uses its toList and fromList for the nested "briefings"
 * array. Reading takes location, languageCode and briefingTime under keys of the same names, and
 * writing sets them back under those keys. toObject, toList, fromObject and fromList map a null
 * input to null.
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

public class BriefingSessionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<com.jaldedor.airtransat.core.model.BriefingSession> {
    public BriefingSessionMapper() {
    }

    @Override
    public com.jaldedor.airtransat.core.model.BriefingSession mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(com.jaldedor.airtransat.core.model.BriefingSession obj) {
        // For a null obj, fromObject returns null, and calling toString on it throws
        // NullPointerException.
        return fromObject(obj).toString();
    }

    public static com.jaldedor.airtransat.core.model.BriefingSession toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        BriefingSessionImpl objectImpl = new BriefingSessionImpl();
        // Each field can end up null; nothing is defaulted, because applyDefaults returns the
        // object unchanged.
        objectImpl.setLocation(node.getNullableString("location"));
        objectImpl.setLanguageCode(node.getNullableString("languageCode"));
        objectImpl.setBriefingTime(node.getNullableString("briefingTime"));
        return objectImpl.applyDefaults();
    }

    public static List<com.jaldedor.airtransat.core.model.BriefingSession> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<com.jaldedor.airtransat.core.model.BriefingSession> list = new ArrayList<com.jaldedor.airtransat.core.model.BriefingSession>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Callers that need to edit the result must copy it, as BriefingDateImpl.copyFrom and
        // Builder.addBriefingsElement do.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(com.jaldedor.airtransat.core.model.BriefingSession obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(com.jaldedor.airtransat.core.model.BriefingSession obj, SCRATCHMutableJsonNode node) {
        // The node is checked before the null obj test, so a null target node fails even when obj
        // is null.
        Validate.notNull(node);
        if (obj == null) {
            return null;
        }
        // Keys match those read in toObject.
        node.setString("location", obj.location());
        node.setString("languageCode", obj.languageCode());
        node.setString("briefingTime", obj.briefingTime());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<com.jaldedor.airtransat.core.model.BriefingSession> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (com.jaldedor.airtransat.core.model.BriefingSession o : list) {
            // Each element gets its own fresh node; a null element adds the null that fromObject
            // returns.
            array.addNode(fromObject(o));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<com.jaldedor.airtransat.core.model.BriefingSession>> {
        public ListMapper() {
        }

        @Override
        public List<com.jaldedor.airtransat.core.model.BriefingSession> mapObject(SCRATCHJsonRootNode jsonNode) {
            // Expects the root to be a JSON array; a null array yields a null list.
            return toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<com.jaldedor.airtransat.core.model.BriefingSession> obj) {
            return fromList(obj).toString();
        }
    }
}
