/*
 * Returns the raw HTTP response body without parsing it; the mapper uses the raw
 * SCRATCHHttpResponseMapper type, so the result is typed only as Object.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

public class PlainTextMapper implements SCRATCHHttpResponseMapper {

    @Override
    public Object mapObject(final SCRATCHHttpResponse response) {
        return response.getBody();
    }
}
