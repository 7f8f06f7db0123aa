// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a writable JSON array.
package com.dralanor.scratch.core.json;

public interface SCRATCHMutableJsonArray extends SCRATCHJsonArray {
    void addNode(SCRATCHJsonNode node);
    void addArray(SCRATCHJsonArray array);
    void addString(String value);
    void addInt(Integer value);
    void addLong(Long value);
    void addDouble(Double value);
    void addBoolean(Boolean value);
}
