// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a parsed JSON document.
package com.dralanor.scratch.core.json;

public interface SCRATCHJsonRootNode {
    /** The root as an object, or null when the document is not an object. */
    SCRATCHJsonNode getObject();
    /** The root as an array, or null when the document is not an array. */
    SCRATCHJsonArray getArray();
}
