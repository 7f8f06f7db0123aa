// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a JSON object backed by org.json.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class MinimalJsonNode implements SCRATCHMutableJsonNode {
    final JSONObject json;

    public MinimalJsonNode() {
        this(new JSONObject());
    }

    public MinimalJsonNode(JSONObject json) {
        this.json = json;
    }

    private Object opt(String key) {
        return MinimalJson.raw(json.opt(key));
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value == null ? JSONObject.NULL : MinimalJson.wrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override public Type getType(String key) { return MinimalJson.type(json.opt(key)); }
    @Override public boolean hasProperty(String key) { return json.has(key); }

    @Override public Set<String> keySet() {
        Set<String> keys = new LinkedHashSet<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) keys.add(it.next());
        return keys;
    }

    @Override public int size() { return json.length(); }
    @Override public String getString(String key) { return MinimalJson.str(opt(key)); }
    @Override public String getNullableString(String key) { return MinimalJson.str(opt(key)); }

    @Override public boolean getBoolean(String key) {
        Boolean b = MinimalJson.bool(opt(key));
        return b != null && b;
    }

    @Override public Boolean getNullableBoolean(String key) { return MinimalJson.bool(opt(key)); }

    @Override public int getInt(String key) {
        Number n = MinimalJson.num(opt(key));
        return n == null ? 0 : n.intValue();
    }

    @Override public Integer getNullableInt(String key) {
        Number n = MinimalJson.num(opt(key));
        return n == null ? null : n.intValue();
    }

    @Override public long getLong(String key) {
        Number n = MinimalJson.num(opt(key));
        return n == null ? 0 : n.longValue();
    }

    @Override public Long getNullableLong(String key) {
        Number n = MinimalJson.num(opt(key));
        return n == null ? null : n.longValue();
    }

    @Override public double getDouble(String key) {
        Number n = MinimalJson.num(opt(key));
        return n == null ? 0 : n.doubleValue();
    }

    @Override public Double getNullableDouble(String key) {
        Number n = MinimalJson.num(opt(key));
        return n == null ? null : n.doubleValue();
    }

    @Override public Date getDate(String key) { return MinimalJson.date(opt(key)); }

    @Override public SCRATCHJsonNode getJsonNode(String key) {
        Object v = MinimalJson.unwrap(opt(key));
        return v instanceof SCRATCHJsonNode ? (SCRATCHJsonNode) v : null;
    }

    @Override public SCRATCHJsonNode getNode(String key) { return getJsonNode(key); }

    @Override public SCRATCHJsonArray getJsonArray(String key) {
        Object v = MinimalJson.unwrap(opt(key));
        return v instanceof SCRATCHJsonArray ? (SCRATCHJsonArray) v : null;
    }

    @Override public void setString(String key, String value) { put(key, value); }
    @Override public void setBoolean(String key, Boolean value) { put(key, value); }
    @Override public void setInt(String key, Integer value) { put(key, value); }
    @Override public void setLong(String key, Long value) { put(key, value); }
    @Override public void setDouble(String key, Double value) { put(key, value); }
    @Override public void setDate(String key, Date value) { put(key, value == null ? null : MinimalJson.formatDate(value)); }
    @Override public void setJsonNode(String key, SCRATCHJsonNode value) { put(key, value); }
    @Override public void setJsonArray(String key, SCRATCHJsonArray value) { put(key, value); }
    @Override public void remove(String key) { json.remove(key); }

    @Override public String toString() { return json.toString(); }

    @Override public boolean equals(Object o) {
        return o instanceof MinimalJsonNode && toString().equals(o.toString());
    }

    @Override public int hashCode() { return toString().hashCode(); }
}
