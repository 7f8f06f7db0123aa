// Stand-in for the app maker's scratch framework (com.dralanor.scratch): creates JSON values.
package com.dralanor.scratch.core.json;

public interface SCRATCHJsonFactory {
    SCRATCHMutableJsonNode newMutableJsonNode();
    SCRATCHMutableJsonArray newMutableJsonArray();
    SCRATCHJsonParser newJsonParser();
}
