// Stand-in for the app maker's scratch framework (com.dralanor.scratch): base of the JSON mappers of the models.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public abstract class SCRATCHHttpJsonBidirectionalMapperImpl<T> implements SCRATCHHttpBidirectionalMapper<T>, SCRATCHHttpJsonResponseMapper<T> {
    @Override
    public abstract T mapObject(SCRATCHJsonRootNode rootNode);

    @Override
    public T mapObject(SCRATCHHttpResponse response) {
        return SCRATCHHttpJsonResponseMapper.super.mapObject(response);
    }
}
