// Stand-in for the app maker's scratch framework (com.dralanor.scratch): read access to a JSON object.
package com.dralanor.scratch.core.json;

import java.util.Date;
import java.util.Set;

public interface SCRATCHJsonNode {
    enum Type { NULL, STRING, NUMBER, BOOLEAN, OBJECT, ARRAY }

    Type getType(String key);
    boolean hasProperty(String key);
    Set<String> keySet();
    int size();
    String getString(String key);
    String getNullableString(String key);
    boolean getBoolean(String key);
    Boolean getNullableBoolean(String key);
    int getInt(String key);
    Integer getNullableInt(String key);
    long getLong(String key);
    Long getNullableLong(String key);
    double getDouble(String key);
    Double getNullableDouble(String key);
    Date getDate(String key);
    SCRATCHJsonNode getJsonNode(String key);
    SCRATCHJsonNode getNode(String key);
    SCRATCHJsonArray getJsonArray(String key);
}
