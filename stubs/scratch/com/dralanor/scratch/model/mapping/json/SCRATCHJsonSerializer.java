// Stand-in for the app maker's scratch framework (com.dralanor.scratch): writes one field into a JSON object.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public interface SCRATCHJsonSerializer<T> {
    void serialize(SCRATCHMutableJsonNode node, String key, T value);
}
