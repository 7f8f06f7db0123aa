/*
 * Maps every HTTP response to SCRATCHNoContent.sharedInstance() without reading the response, so
 * neither the status nor the body affects the result.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

/**
 * A no-op {@link SCRATCHHttpResponseMapper}.
 */
public class SCRATCHNoContentResponseMapper implements SCRATCHHttpResponseMapper<SCRATCHNoContent> {
    @Override
    public SCRATCHNoContent mapObject(final SCRATCHHttpResponse response) {
        return SCRATCHNoContent.sharedInstance();
    }
}
