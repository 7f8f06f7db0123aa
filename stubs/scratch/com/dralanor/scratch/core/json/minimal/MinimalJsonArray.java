// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a JSON array backed by org.json.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

import org.json.JSONArray;
import org.json.JSONObject;

public class MinimalJsonArray implements SCRATCHMutableJsonArray {
    final JSONArray json;

    public MinimalJsonArray() {
        this(new JSONArray());
    }

    public MinimalJsonArray(JSONArray json) {
        this.json = json;
    }

    private Object opt(int i) { return MinimalJson.raw(json.opt(i)); }

    private void add(Object value) { json.put(value == null ? JSONObject.NULL : MinimalJson.wrap(value)); }

    @Override public int size() { return json.length(); }

    @Override public SCRATCHJsonNode getNode(int index) {
        Object v = MinimalJson.unwrap(opt(index));
        return v instanceof SCRATCHJsonNode ? (SCRATCHJsonNode) v : null;
    }

    @Override public SCRATCHJsonArray getJsonArray(int index) {
        Object v = MinimalJson.unwrap(opt(index));
        return v instanceof SCRATCHJsonArray ? (SCRATCHJsonArray) v : null;
    }

    @Override public String getString(int index) { return MinimalJson.str(opt(index)); }
    @Override public String getNullableString(int index) { return MinimalJson.str(opt(index)); }

    @Override public boolean getBoolean(int index) {
        Boolean b = MinimalJson.bool(opt(index));
        return b != null && b;
    }

    @Override public Boolean getNullableBoolean(int index) { return MinimalJson.bool(opt(index)); }

    @Override public int getInt(int index) {
        Number n = MinimalJson.num(opt(index));
        return n == null ? 0 : n.intValue();
    }

    @Override public Integer getNullableInt(int index) {
        Number n = MinimalJson.num(opt(index));
        return n == null ? null : n.intValue();
    }

    @Override public Long getNullableLong(int index) {
        Number n = MinimalJson.num(opt(index));
        return n == null ? null : n.longValue();
    }

    @Override public double getDouble(int index) {
        Number n = MinimalJson.num(opt(index));
        return n == null ? 0 : n.doubleValue();
    }

    @Override public void addNode(SCRATCHJsonNode node) { add(node); }
    @Override public void addArray(SCRATCHJsonArray array) { add(array); }
    @Override public void addString(String value) { add(value); }
    @Override public void addInt(Integer value) { add(value); }
    @Override public void addLong(Long value) { add(value); }
    @Override public void addDouble(Double value) { add(value); }
    @Override public void addBoolean(Boolean value) { add(value); }

    @Override public String toString() { return json.toString(); }
}
