// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a JSON document parsed with org.json.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import org.json.JSONException;
import org.json.JSONTokener;

public class MinimalJsonRootNode implements SCRATCHJsonRootNode {
    private final Object root;

    public MinimalJsonRootNode(String json) {
        Object value = null;
        if (json != null && !json.trim().isEmpty()) {
            try {
                value = new JSONTokener(json).nextValue();
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid JSON", e);
            }
        }
        this.root = MinimalJson.unwrap(value);
    }

    @Override public SCRATCHJsonNode getObject() { return root instanceof SCRATCHJsonNode ? (SCRATCHJsonNode) root : null; }
    @Override public SCRATCHJsonArray getArray() { return root instanceof SCRATCHJsonArray ? (SCRATCHJsonArray) root : null; }

    /** The nodes of the root array (empty when the root is no array). */
    public java.util.List<SCRATCHJsonNode> getList() {
        java.util.List<SCRATCHJsonNode> list = new java.util.ArrayList<>();
        SCRATCHJsonArray array = getArray();
        if (array != null) for (int i = 0; i < array.size(); i++) list.add(array.getNode(i));
        return list;
    }

    @Override public String toString() { return String.valueOf(root); }
}
