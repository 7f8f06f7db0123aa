// Stand-in for the app maker's scratch framework (com.dralanor.scratch): shared helpers of the org.json-backed JSON values.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class MinimalJson {
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private MinimalJson() {
    }

    static Object raw(Object v) {
        return v == JSONObject.NULL ? null : v;
    }

    static SCRATCHJsonNode.Type type(Object v) {
        v = raw(v);
        if (v == null) return SCRATCHJsonNode.Type.NULL;
        if (v instanceof String) return SCRATCHJsonNode.Type.STRING;
        if (v instanceof Number) return SCRATCHJsonNode.Type.NUMBER;
        if (v instanceof Boolean) return SCRATCHJsonNode.Type.BOOLEAN;
        return v instanceof JSONArray ? SCRATCHJsonNode.Type.ARRAY : SCRATCHJsonNode.Type.OBJECT;
    }

    static String str(Object v) {
        v = raw(v);
        return v == null ? null : v.toString();
    }

    static Boolean bool(Object v) {
        v = raw(v);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof String) return Boolean.parseBoolean((String) v);
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return null;
    }

    static Number num(Object v) {
        v = raw(v);
        if (v instanceof Number) return (Number) v;
        if (v instanceof String) {
            try {
                return Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static String formatDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMATS[0], Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static Date date(Object v) {
        v = raw(v);
        if (v instanceof Number) return new Date(((Number) v).longValue());
        if (!(v instanceof String) || ((String) v).isEmpty()) return null;
        String s = ((String) v).replaceAll("Z$", "+00:00");
        for (String pattern : DATE_FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    static Object wrap(Object v) {
        if (v instanceof MinimalJsonNode) return ((MinimalJsonNode) v).json;
        if (v instanceof MinimalJsonArray) return ((MinimalJsonArray) v).json;
        return v;
    }

    static Object unwrap(Object v) {
        v = raw(v);
        if (v instanceof JSONObject) return new MinimalJsonNode((JSONObject) v);
        if (v instanceof JSONArray) return new MinimalJsonArray((JSONArray) v);
        return v;
    }
}
