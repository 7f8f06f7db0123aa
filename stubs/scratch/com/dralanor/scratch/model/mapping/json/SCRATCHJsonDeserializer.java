// Stand-in for the app maker's scratch framework (com.dralanor.scratch): reads one field from a JSON object.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public interface SCRATCHJsonDeserializer<T> {
    T deserialize(SCRATCHJsonNode node, String key);
}
