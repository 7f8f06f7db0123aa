/*
 * Converts photo parking entries to and from plain SCRATCH JSON nodes, and TripMapper_JSON uses it
 * for each trip's "photoParkings" array. Unlike the JSON:API mapper, it reads and writes id as an
 * ordinary key beside key and url. Every method returns null for null input, and lists keep
 * element order.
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

public class TripPhotoParkingMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<TripPhotoParking> {
    @Override
    public TripPhotoParking mapObject(SCRATCHJsonRootNode jsonObject) {
        return toObject(jsonObject.getObject());
    }

    @Override
    public String objectToString(TripPhotoParking input) {
        return fromObject(input).toString();
    }

    public static TripPhotoParking toObject(SCRATCHJsonNode input) {
        // A null node returns null rather than an empty entry.
        if (input == null) {
            return null;
        }

        final TripPhotoParkingImpl obj = new TripPhotoParkingImpl();

        obj.setId(input.getNullableString("id"));
        obj.setKey(input.getNullableString("key"));
        obj.setUrl(input.getNullableString("url"));

        // applyDefaults returns the same instance, so the caller receives the filled object
        // itself.
        return obj.applyDefaults();
    }

    public static List<TripPhotoParking> toList(SCRATCHJsonArray input) {
        if (input == null) {
            return null;
        }

        final List<TripPhotoParking> result = new ArrayList<>();
        for (int i = 0; i < input.size(); i++) {
            result.add(toObject(input.getNode(i)));
        }

        // Returns a read-only list; a JSON array of two nodes becomes a two-element list in the
        // same order.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(TripPhotoParking input) {
        return fromObject(input, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TripPhotoParking input, SCRATCHMutableJsonNode jsonNode) {
        // The node is validated before the null-input check, so a null node fails even when input
        // is null.
        Validate.notNull(jsonNode);

        if (input == null) {
            return null;
        }
        
        jsonNode.setString("id", input.id());
        jsonNode.setString("key", input.key());
        jsonNode.setString("url", input.url());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<TripPhotoParking> input) {
        if (input == null) {
            return null;
        }

        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TripPhotoParking item : input) {
            // Each item gets a fresh node from the single-argument fromObject.
            result.addNode(fromObject(item));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripPhotoParking>> {
        @Override
        public List<TripPhotoParking> mapObject(SCRATCHJsonRootNode jsonObject) {
            // Expects the root to be a JSON array.
            return toList(jsonObject.getArray());
        }

        @Override
        public String objectToString(List<TripPhotoParking> list) {
            return fromList(list).toString();
        }
    }
}
