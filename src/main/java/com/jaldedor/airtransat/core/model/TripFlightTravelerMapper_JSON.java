/*
 * Maps TripFlightTraveler to and from plain JSON objects, where id is an ordinary field and the
 * traveler is a nested object handled by TripTravelerMapper_JSON. The static toObject, toList,
 * fromObject and fromList methods do the conversion. The instance methods mapObject and
 * objectToString, and the nested ListMapper for arrays, delegate to them.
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

public class TripFlightTravelerMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<TripFlightTraveler> {

	/**
	 * A null node gives null. Missing string fields become null through getNullableString, and the
	 * traveler node is handed to TripTravelerMapper_JSON.toObject to convert.
	 */
	public static TripFlightTraveler toObject(SCRATCHJsonNode json) {
		if (json == null)
			return null;

		TripFlightTravelerImpl model = new TripFlightTravelerImpl();
		model.setId(json.getNullableString("id"));
		model.setWebFareType(json.getNullableString("webFareType"));
		model.setSeatNumber(json.getNullableString("seatNumber"));
		model.setFlightClass(json.getNullableString("flightClass"));
		model.setSsrCodes(json.getNullableString("ssrCodes"));
		model.setTraveler(TripTravelerMapper_JSON.toObject(json.getJsonNode("traveler")));
		model.applyDefaults();
		return model;
	}

	public static List<TripFlightTraveler> toList(SCRATCHJsonArray json) {
		if (json == null)
			return null;

		// Elements keep the array's order. The returned list is unmodifiable, so callers must copy
		// it before adding or removing elements.
		List<TripFlightTraveler> models = new ArrayList<>();
		for (int i = 0; i < json.size(); i++) {
			models.add(toObject(json.getNode(i)));
		}
		return Collections.unmodifiableList(models);
	}

	public static SCRATCHJsonNode fromObject(TripFlightTraveler model) {
		return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(TripFlightTraveler model, SCRATCHMutableJsonNode json) {
		// The node is checked before the model, so a null node fails even when the model is null.
		// A null model returns null, not the node.
		Validate.notNull(json);

		if (model == null)
			return null;

		json.setString("id", model.id());
		json.setString("webFareType", model.webFareType());
		json.setString("seatNumber", model.seatNumber());
		json.setString("flightClass", model.flightClass());
		json.setString("ssrCodes", model.ssrCodes());
		// The traveler is written inline as a nested object, unlike the JSON:API mapper, which
		// writes it as a relationship.
		json.setJsonNode("traveler", TripTravelerMapper_JSON.fromObject(model.traveler()));

		return json;
	}

	public static SCRATCHJsonArray fromList(List<TripFlightTraveler> models) {
		if (models == null)
			return null;

		// Each model gets its own fresh node through the one-argument fromObject.
		SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (TripFlightTraveler model : models) {
			jsonArray.addNode(fromObject(model));
		}

		return jsonArray;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripFlightTraveler>> {
		@Override
		public List<TripFlightTraveler> mapObject(SCRATCHJsonRootNode root) {
			return TripFlightTravelerMapper_JSON.toList(root.getArray());
		}

		@Override
		public String objectToString(List<TripFlightTraveler> object) {
			return TripFlightTravelerMapper_JSON.fromList(object).toString();
		}
	}

	@Override
	public TripFlightTraveler mapObject(SCRATCHJsonRootNode root) {
		return toObject(root.getObject());
	}

	@Override
	public String objectToString(TripFlightTraveler object) {
		return fromObject(object).toString();
	}
}
