// Stand-in for the app maker's scratch framework (com.dralanor.scratch): finds JSON:API mappers by model class or type.
package com.dralanor.scratch.model.mapping.jsonapi;

import java.util.Collection;

@SuppressWarnings("rawtypes")
public interface JsonApiMapperRegistry {
    JsonApiMapper mapperForClass(Class cls);
    JsonApiMapper mapperForType(String type);
    Collection<JsonApiMapper> getAllMappers();
}
