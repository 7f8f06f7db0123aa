// Stand-in for the app maker's scratch framework (com.dralanor.scratch): maps a JSON response body to an object.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public interface SCRATCHHttpJsonResponseMapper<T> extends SCRATCHHttpResponseMapper<T> {
    T mapObject(SCRATCHJsonRootNode rootNode);

    @Override
    default T mapObject(SCRATCHHttpResponse response) {
        return mapObject(SCRATCHConfiguration.createNewJsonParser().parse(response.getBody()));
    }
}
