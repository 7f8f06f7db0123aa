// Stand-in for the app maker's scratch framework (com.dralanor.scratch): read access to a JSON array.
package com.dralanor.scratch.core.json;

public interface SCRATCHJsonArray {
    int size();
    SCRATCHJsonNode getNode(int index);
    SCRATCHJsonArray getJsonArray(int index);
    String getString(int index);
    String getNullableString(int index);
    boolean getBoolean(int index);
    Boolean getNullableBoolean(int index);
    int getInt(int index);
    Integer getNullableInt(int index);
    Long getNullableLong(int index);
    double getDouble(int index);
}
