/*
 * Converts newsletter subscription responses between SCRATCH JSON nodes and
 * SubscribeNewsletterResponse objects, one at a time and as lists. mapObject reads the root object
 * through toObject, which fills a new SubscribeNewsletterResponseImpl from the value and
 * statusCode keys. objectToString writes the same two keys through fromObject. ListMapper handles
 * array roots through toList and fromList. Unlike the request mapper, toObject returns the object
 * after applyDefaults without calling validateNonnull.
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

public class SubscribeNewsletterResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SubscribeNewsletterResponse> {
    @Override
    public SubscribeNewsletterResponse mapObject(SCRATCHJsonRootNode jsonNode) {
        return SubscribeNewsletterResponseMapper.toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(SubscribeNewsletterResponse object) {
        // The object must be non-null, because fromObject returns null for a null response and
        // toString on that null would throw.
        return SubscribeNewsletterResponseMapper.fromObject(object).toString();
    }

    public static SubscribeNewsletterResponse toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        
        SubscribeNewsletterResponseImpl object = new SubscribeNewsletterResponseImpl();
        
        object.setValue(node.getNullableString("value"));
        // statusCode is read with getNullableInt to match the nullable Integer field.
        object.setStatusCode(node.getNullableInt("statusCode"));

        object.applyDefaults();
        // Returned without validateNonnull, which on this type has no non-null field to report.
        return object;
    }

    public static List<SubscribeNewsletterResponse> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<SubscribeNewsletterResponse> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            SCRATCHJsonNode node = jsonArray.getNode(i);
            // A null element becomes a null entry, and the outer list is wrapped as unmodifiable.
            list.add(toObject(node));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final SubscribeNewsletterResponse object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final SubscribeNewsletterResponse object, final SCRATCHMutableJsonNode node){
        // The node is checked before the object, so a null node is rejected even for a null
        // response.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // These keys mirror the ones toObject reads, so both fields map back under the same names.
        node.setString("value", object.value());
        node.setInt("statusCode", object.statusCode());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<SubscribeNewsletterResponse> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SubscribeNewsletterResponse object : list) {
            // Each element gets its own new node through the single-argument fromObject.
            jsonArray.addNode(SubscribeNewsletterResponseMapper.fromObject(object));
        }
        return jsonArray;
    }
    
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SubscribeNewsletterResponse>> {
        @Override
        public List<SubscribeNewsletterResponse> mapObject(final SCRATCHJsonRootNode jsonNode) {
            return SubscribeNewsletterResponseMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(final List<SubscribeNewsletterResponse> object) {
            return SubscribeNewsletterResponseMapper.fromList(object).toString();
        }
    }
}
