// Stand-in for the app maker's scratch framework (com.dralanor.scratch): finds a JSON mapper by model class.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.http.SCRATCHHttpBidirectionalMapper;

@SuppressWarnings("rawtypes")
public interface SCRATCHJsonMapperRegistry {
    SCRATCHHttpBidirectionalMapper mapperForClass(Class cls);
}
