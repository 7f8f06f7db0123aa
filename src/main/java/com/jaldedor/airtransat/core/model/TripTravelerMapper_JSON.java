/*
 * Converts TripTraveler models to and from plain JSON objects whose keys match the model's
 * properties, with "id" stored beside the other fields. The static toObject and fromObject handle
 * one traveler, and toList and fromList run them once per element. The instance methods and the
 * nested ListMapper adapt these helpers to the framework's HTTP mapper interface for a single
 * object and for a list.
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

@SuppressWarnings({"UnusedDeclaration", "Convert2Diamond"})
public class TripTravelerMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<TripTraveler> {

    @Override
    public TripTraveler mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(TripTraveler object) {
        return fromObject(object).toString();
    }

    // A null node yields null rather than an empty model; otherwise every field is read as
    // nullable, and applyDefaults runs after all values are set.
    public static TripTraveler toObject(SCRATCHJsonNode root) {
        if (root == null) {
            return null;
        }
        final TripTravelerImpl model = new TripTravelerImpl();
        model.setId(root.getNullableString("id"));
        model.setTripId(root.getNullableLong("tripId"));
        model.setTitle(root.getNullableString("title"));
        model.setFirstName(root.getNullableString("firstName"));
        model.setLastName(root.getNullableString("lastName"));
        model.applyDefaults();
        return model;
    }

    // Each element goes through toObject, so a null node becomes a null entry and the list keeps
    // the array's size and order; the result is unmodifiable, so callers cannot add to it.
    public static List<TripTraveler> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        final List<TripTraveler> list = new ArrayList<TripTraveler>();
        for (int i = 0; i < array.size(); i++) {
            final SCRATCHJsonNode node = array.getNode(i);
            final TripTraveler item = toObject(node);
            list.add(item);
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TripTraveler object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    // The root is checked before the object, so a null root fails even when the object is null. A
    // null object returns null instead of the root, so objectToString needs a non-null object
    // before it calls toString.
    public static SCRATCHJsonNode fromObject(TripTraveler object, SCRATCHMutableJsonNode root) {
        Validate.notNull(root);
        if (object == null) {
            return null;
        }
        root.setString("id", object.id());
        root.setLong("tripId", object.tripId());
        root.setString("title", object.title());
        root.setString("firstName", object.firstName());
        root.setString("lastName", object.lastName());
        return root;
    }

    public static SCRATCHJsonArray fromList(List<TripTraveler> list) {
        if (list == null) {
            return null;
        }
        // Each element gets its own new node through the one-argument fromObject, so no node is
        // shared between entries.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (int i = 0; i < list.size(); i++) {
            final TripTraveler item = list.get(i);
            final SCRATCHJsonNode node = fromObject(item);
            array.addNode(node);
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripTraveler>> {
        @Override
        public List<TripTraveler> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<TripTraveler> object) {
            return fromList(object).toString();
        }
    }
}
