/*
 * Converts a hotels response between JSON and HotelsResponse objects. The object has one key,
 * Hotels. Its array goes through HotelMapper.toList on the way in and HotelMapper.fromList on the
 * way out, so every hotel follows that mapper's rules. The list methods and the nested ListMapper
 * repeat the single-object conversion for each element of a root array.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HotelsResponse> {

    @Override
    public HotelsResponse mapObject(SCRATCHJsonRootNode json) {
        // The root must be a JSON object; a root array goes through ListMapper.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(HotelsResponse object) {
        return fromObject(object).toString();
    }

    public static HotelsResponse toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) { return null; }

        HotelsResponseImpl object = new HotelsResponseImpl();
        // If getJsonArray yields null, HotelMapper.toList passes it through and hotels stays null
        // rather than becoming an empty list.
        object.setHotels(HotelMapper.toList(jsonNode.getJsonArray("Hotels")));

        object.applyDefaults();
        return object;
    }

    public static List<HotelsResponse> toList(SCRATCHJsonArray array) {
        if (array == null) { return null; }

        List<HotelsResponse> list = new ArrayList<>();
        for (int i=0; i<array.size(); i++) {
            SCRATCHJsonNode jsonNode = array.getNode(i);
            list.add(toObject(jsonNode));
        }
        // Order follows the array; a null array gives null and the returned list is unmodifiable.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(HotelsResponse object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(HotelsResponse object, SCRATCHMutableJsonNode jsonNode) {
        // Node validation comes first, so a null node is rejected even for a null object;
        // otherwise the given node is filled and returned.
        Validate.notNull(jsonNode);
        if (object == null) { return null; }

        // The key must stay Hotels to match toObject, or a round trip drops the whole list.
        jsonNode.setJsonArray("Hotels", HotelMapper.fromList(object.hotels()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<HotelsResponse> list) {
        if (list == null) { return null; }

        // Each response becomes its own fresh node through the one-argument fromObject.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (HotelsResponse object : list) {
            SCRATCHJsonNode jsonNode = fromObject(object);
            jsonArray.addNode(jsonNode);
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HotelsResponse>> {

        @Override
        public List<HotelsResponse> mapObject(SCRATCHJsonRootNode json) {
            return HotelsResponseMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(List<HotelsResponse> object) {
            return HotelsResponseMapper.fromList(object).toString();
        }
    }
}
