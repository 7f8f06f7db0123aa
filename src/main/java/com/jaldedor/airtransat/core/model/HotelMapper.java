/*
 * Converts hotel records between JSON nodes and Hotel objects in both directions. toObject reads
 * each PascalCase key into a new HotelImpl and then calls applyDefaults. Along the way it hands
 * the HotelCodes string array to the library helper and the Images array to JaldedorImageMapper.
 * fromObject writes the same keys back, so the two methods must list identical keys for a round
 * trip to hold. The list variants loop over these single-object methods, and the instance methods
 * and the nested ListMapper adapt them to the HTTP mapper base class for a root object or a root
 * array.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Hotel> {

    @Override
    public Hotel mapObject(SCRATCHJsonRootNode json) {
        // Expects the root to hold a JSON object; a root array is handled by ListMapper instead.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(Hotel object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node, so callers such as HotelsResponseMapper can pass absent
     * children straight through.
     */
    public static Hotel toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) { return null; }

        HotelImpl object = new HotelImpl();
        object.setName(jsonNode.getNullableString("Name"));
        // StarRating is the only scalar read without the nullable accessor; every other scalar key
        // is read as a nullable string.
        object.setStarRating(jsonNode.getDouble("StarRating"));
        object.setPhone(jsonNode.getNullableString("Phone"));
        object.setEmail(jsonNode.getNullableString("Email"));
        object.setInfoPage(jsonNode.getNullableString("InfoPage"));
        object.setInfoPagePopup(jsonNode.getNullableString("InfoPagePopup"));
        object.setTeaserImage(jsonNode.getNullableString("TeaserImage"));
        object.setHotelCodes(SCRATCHJsonMapperImpl.jsonArrayToStringList(jsonNode.getJsonArray("HotelCodes")));
        object.setDescription(jsonNode.getNullableString("Description"));
        object.setImages(JaldedorImageMapper.toList(jsonNode.getJsonArray("Images")));
        object.setAddress(jsonNode.getNullableString("Address"));

        // Defaults are applied only after every field is set, so they see the values read from
        // JSON.
        object.applyDefaults();
        return object;
    }

    /**
     * Keeps array order; a null array yields null and an empty array yields an empty list. The
     * result is unmodifiable, so callers that want to add hotels must copy it first.
     */
    public static List<Hotel> toList(SCRATCHJsonArray array) {
        if (array == null) { return null; }

        List<Hotel> list = new ArrayList<>();
        for (int i=0; i<array.size(); i++) {
            SCRATCHJsonNode jsonNode = array.getNode(i);
            list.add(toObject(jsonNode));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Hotel object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is checked before the object, so a null node is rejected even when object is null;
     * the caller's node is filled in place and returned.
     */
    public static SCRATCHJsonNode fromObject(Hotel object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (object == null) { return null; }

        jsonNode.setString("Name", object.name());
        jsonNode.setDouble("StarRating", object.starRating());
        jsonNode.setString("Phone", object.phone());
        jsonNode.setString("Email", object.email());
        jsonNode.setString("InfoPage", object.infoPage());
        jsonNode.setString("InfoPagePopup", object.infoPagePopup());
        jsonNode.setString("TeaserImage", object.teaserImage());
        // Key names written here must match those read in toObject, or a value written here is
        // lost on the way back.
        jsonNode.setJsonArray("HotelCodes", SCRATCHJsonMapperImpl.stringListToJsonArray(object.hotelCodes()));
        jsonNode.setString("Description", object.description());
        jsonNode.setJsonArray("Images", JaldedorImageMapper.fromList(object.images()));
        jsonNode.setString("Address", object.address());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<Hotel> list) {
        if (list == null) { return null; }

        // Each element is serialized into its own fresh node through the one-argument fromObject.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Hotel object : list) {
            SCRATCHJsonNode jsonNode = fromObject(object);
            jsonArray.addNode(jsonNode);
        }
        return jsonArray;
    }

    /**
     * Applies the same conversions to a JSON document whose root is an array of hotels.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Hotel>> {

        @Override
        public List<Hotel> mapObject(SCRATCHJsonRootNode json) {
            return HotelMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(List<Hotel> object) {
            return HotelMapper.fromList(object).toString();
        }
    }
}
