// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a new empty list as a default.
package com.dralanor.scratch.model.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class SCRATCHDefaultProviderEmptyList implements SCRATCHDefaultProvider<List> {
    @Override
    public <U extends List> List provide(Class<U> type, Map<String, Object> configuration) {
        return new ArrayList();
    }
}
