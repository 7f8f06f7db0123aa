// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the org.json-backed JSON factory.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class MinimalJsonFactory implements SCRATCHJsonFactory {
    @Override public SCRATCHMutableJsonNode newMutableJsonNode() { return new MinimalJsonNode(); }
    @Override public SCRATCHMutableJsonArray newMutableJsonArray() { return new MinimalJsonArray(); }
    @Override public SCRATCHJsonParser newJsonParser() { return MinimalJsonRootNode::new; }
}
