// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a writable JSON object.
package com.dralanor.scratch.core.json;

import java.util.Date;

public interface SCRATCHMutableJsonNode extends SCRATCHJsonNode {
    void setString(String key, String value);
    void setBoolean(String key, Boolean value);
    void setInt(String key, Integer value);
    void setLong(String key, Long value);
    void setDouble(String key, Double value);
    void setDate(String key, Date value);
    void setJsonNode(String key, SCRATCHJsonNode value);
    void setJsonArray(String key, SCRATCHJsonArray value);
    void remove(String key);
}
