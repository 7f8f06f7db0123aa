/*
 * Converts TripFlightTraveler to and from JSON:API resources of type flightTravelers. Reading is
 * split across three hooks: deserializeAttributes builds a TripFlightTravelerImpl from the four
 * string attributes, insertKey sets its id from the resource key, and insertRelations resolves the
 * traveler from the response's included resources. Writing mirrors this, with serializeAttributes,
 * extractKey and extractRelationships supplying the attributes, the key and the traveler
 * relationship. ListMapper and JsonApiResponseMapper wrap a mapper for lists and for whole
 * responses.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiRelationship;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiResponse;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiSerializationUtil;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiIncludedUtils;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiKeyImpl;

import java.io.ObjectStreamException;
import java.util.LinkedHashMap;
import java.util.Map;

public class TripFlightTravelerMapper extends JsonApiMapper<TripFlightTraveler> {
	@Override
	public String getType() {
		return "flightTravelers";
	}

	@Override
	public Class<TripFlightTraveler> getModelClass() {
		return TripFlightTraveler.class;
	}

	@Override
	public ListMapper getListMapper() {
		return new ListMapper(this);
	}

	@Override
	protected TripFlightTraveler deserializeAttributes(SCRATCHJsonNode json) {
		// id and traveler stay null here and are filled by insertKey and insertRelations. Both of
		// those cast the model to TripFlightTravelerImpl, so they accept only models of that
		// class, such as the ones created here.
		TripFlightTravelerImpl model = new TripFlightTravelerImpl();
		model.setWebFareType(json.getNullableString("webFareType"));
		model.setSeatNumber(json.getNullableString("seatNumber"));
		model.setFlightClass(json.getNullableString("flightClass"));
		model.setSsrCodes(json.getNullableString("ssrCodes"));
		model.applyDefaults();
		return model;
	}

	@Override
	protected void insertKey(JsonApiKey<TripFlightTraveler> key, TripFlightTraveler model) {
		((TripFlightTravelerImpl) model).setId(key.getId());
	}

	@Override
	protected void insertRelations(JsonApiResponse jsonApiResponse, Map<String, JsonApiRelationship> relationships, TripFlightTraveler model) {
		TripFlightTravelerImpl modelImpl = (TripFlightTravelerImpl) model;
		// A missing traveler relationship leaves the field null instead of failing.
		if (relationships.containsKey("traveler")) {
			modelImpl.setTraveler(JsonApiIncludedUtils.parseFromIncluded(relationships.get("traveler").getDatum(), jsonApiResponse));
		}
	}

	@Override
	protected void serializeAttributes(TripFlightTraveler model, SCRATCHMutableJsonNode json) {
		json.setString("webFareType", model.webFareType());
		json.setString("seatNumber", model.seatNumber());
		json.setString("flightClass", model.flightClass());
		json.setString("ssrCodes", model.ssrCodes());
	}

	@Override
	public JsonApiKey<TripFlightTraveler> extractKey(TripFlightTraveler model) {
		// Pairs the flightTravelers type with the model's id, which is used as it is, even when
		// null.
		return new JsonApiKeyImpl<>(getType(), model.id());
	}

	@Override
	protected Map<String, JsonApiRelationship> extractRelationships(TripFlightTraveler model) {
		// LinkedHashMap keeps the relationships in insertion order. The traveler entry is always
		// added, even when the model's traveler is null, so toRelationship has to deal with that
		// case.
		Map<String, JsonApiRelationship> relationships = new LinkedHashMap<>();
		relationships.put("traveler", toRelationship(TripTraveler.class, model.traveler()));
		return relationships;
	}

	public static class ListMapper extends JsonApiMapper.ListMapper<TripFlightTraveler> {
		public ListMapper() {
			super(new TripFlightTravelerMapper());
		}

		public ListMapper(TripFlightTravelerMapper mapper) {
			super(mapper);
		}
	}

	public static class JsonApiResponseMapper extends ResponseMapper<TripFlightTraveler> {
		public JsonApiResponseMapper() {
			super(new TripFlightTravelerMapper());
		}

		public JsonApiResponseMapper(TripFlightTravelerMapper mapper) {
			super(mapper);
		}
	}

	/**
	 * When this mapper is written with Java serialization, the object returned here is written in
	 * its place.
	 */
	Object writeReplace() throws ObjectStreamException {
		return JsonApiSerializationUtil.refFor(this);
	}
}
