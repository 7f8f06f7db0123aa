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

    @Override public String toString() { return String.valueOf(root); }
}
