/*
 * Converts DocumentMeta to and from SCRATCH JSON nodes. toObject reads success as a boolean and
 * code and content as nullable strings into a new DocumentMetaImpl, then validates it. fromObject
 * writes the three keys back. The list helpers apply these methods to each element, and ListMapper
 * handles a JSON array root.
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

public class DocumentMetaMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DocumentMeta> {
    public DocumentMeta mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    /**
     * Needs a non-null object, because fromObject returns null for null and toString would then
     * throw a NullPointerException.
     */
    public String objectToString(DocumentMeta object) {
        return fromObject(object).toString();
    }

    public static DocumentMeta toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        DocumentMetaImpl instance = new DocumentMetaImpl();
        instance.setSuccess(node.getBoolean("success"));
        instance.setCode(node.getNullableString("code"));
        instance.setContent(node.getNullableString("content"));
        instance.applyDefaults();
        // Throws SCRATCHModelNullFieldException when the code key yields null, so a node without a
        // code never becomes a DocumentMeta. applyDefaults only returns this on this class, so it
        // cannot fill in code first.
        return instance.validateNonnull();
    }

    /**
     * Keeps order and returns an unmodifiable list. Null nodes map to null elements, and a single
     * node without a code aborts the whole list through that exception.
     */
    public static List<DocumentMeta> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<DocumentMeta> list = new ArrayList<DocumentMeta>();
        for (int i = 0; i < array.size(); i ++) {
            list.add(DocumentMetaMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(DocumentMeta object) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(object, node);
    }

    /**
     * The node is checked before the object, so a null node is rejected even for a null object.
     * success is written with setBoolean, so it stays a JSON boolean.
     */
    public static SCRATCHJsonNode fromObject(DocumentMeta object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setBoolean("success", object.success());
        node.setString("code", object.code());
        node.setString("content", object.content());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<DocumentMeta> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (DocumentMeta element : list) {
            array.addNode(DocumentMetaMapper.fromObject(element));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DocumentMeta>> {
        public List<DocumentMeta> mapObject(SCRATCHJsonRootNode node) {
            return DocumentMetaMapper.toList(node.getArray());
        }

        public String objectToString(List<DocumentMeta> list) {
            return DocumentMetaMapper.fromList(list).toString();
        }
    }
}
