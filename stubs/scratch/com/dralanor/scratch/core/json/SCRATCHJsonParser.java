// Stand-in for the app maker's scratch framework (com.dralanor.scratch): parses JSON text.
package com.dralanor.scratch.core.json;

public interface SCRATCHJsonParser {
    SCRATCHJsonRootNode parse(String json);
}
