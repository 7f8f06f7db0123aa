/*
 * Adapts HotelsResponseMapper to the JsonMapper base by forwarding both parsing and serializing to
 * one static instance, so hotel responses follow that mapper's rules in both directions.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.jaldedor.airtransat.core.model.HotelsResponse;
import com.jaldedor.airtransat.core.model.HotelsResponseMapper;

public class HotelsJsonMapper extends JsonMapper<HotelsResponse> {
    /**
     * One instance shared by every HotelsJsonMapper.
     */
    private final static HotelsResponseMapper mapper = new HotelsResponseMapper();

    @Override
    public String objectToString(HotelsResponse model) {
        return mapper.objectToString(model);
    }

    @Override
    public HotelsResponse mapObject(SCRATCHJsonRootNode rootNode) {
        return mapper.mapObject(rootNode);
    }
}
