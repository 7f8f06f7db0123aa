/*
 * Turns the parsed JSON root of the result into a list of airport code strings, in array order.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.jaldedor.airtransat.core.service.operation.AbstractSoapJsonMapper;

import java.util.ArrayList;
import java.util.List;

/** Maps a SOAP result holding a JSON array of airport codes. */
public class AirportCodeJsonMapper extends AbstractSoapJsonMapper<List<String>> {

    public AirportCodeJsonMapper(SCRATCHJsonParser jsonParser, String name) {
        super(jsonParser, name);
    }

    @Override
    protected List<String> mapObject(SCRATCHJsonRootNode rootNode) {
        List<String> codes = new ArrayList<>();
        // When the root holds no array, the result is an empty list rather than null.
        SCRATCHJsonArray array = rootNode.getArray();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                // Null elements are skipped, so e.g. ["YUL", null, "CUN"] maps to two codes.
                String code = array.getNullableString(i);
                if (code != null) codes.add(code);
            }
        }
        return codes;
    }
}
