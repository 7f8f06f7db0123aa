/*
 * Base for bidirectional JSON mappers that redeclares objectToString as abstract, so every
 * concrete subclass must supply its own serialization.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;

public abstract class JsonMapper<T> extends SCRATCHHttpJsonBidirectionalMapperImpl<T> {

    @Override
    public abstract String objectToString(T model);
}
