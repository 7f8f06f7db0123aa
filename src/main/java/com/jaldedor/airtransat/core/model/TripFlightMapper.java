/*
 * Maps flight records between JSON:API resources of type "flights" and TripFlight models. Reading
 * happens in steps: deserializeAttributes builds a TripFlightImpl from the attributes, insertKey
 * sets its id from the resource key, and insertRelations resolves travelers and flightTravelers
 * against the response's included resources. Writing splits the same model three ways: attributes
 * through serializeAttributes, the id through extractKey, and the two relationships through
 * extractRelationships. The relationship names must be spelled the same in insertRelations and
 * extractRelationships.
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

public class TripFlightMapper
    extends JsonApiMapper<TripFlight>
{

    public Class<TripFlight> getModelClass() {
        return TripFlight.class;
    }

    /**
     * Each call returns a new ListMapper that wraps this mapper instance, so both share its type
     * and mapping rules.
     */
    public TripFlightMapper.ListMapper getListMapper() {
        return new TripFlightMapper.ListMapper(this);
    }

    /**
     * Builds the model from the resource's attributes only, without id or relationships. Every
     * attribute key is the model property name spelled the same way.
     */
    protected TripFlight deserializeAttributes(SCRATCHJsonNode json) {
        TripFlightImpl target = new TripFlightImpl();
        target.setTripId(json.getNullableLong("tripId"));
        target.setDepartureAirportCode(json.getNullableString("departureAirportCode"));
        target.setDepartureCityName(json.getNullableString("departureCityName"));
        target.setDepartureDate(json.getNullableString("departureDate"));
        target.setDepartureZonedDate(json.getNullableString("departureZonedDate"));
        target.setArrivalAirportCode(json.getNullableString("arrivalAirportCode"));
        target.setArrivalCityName(json.getNullableString("arrivalCityName"));
        target.setArrivalDate(json.getNullableString("arrivalDate"));
        target.setArrivalZonedDate(json.getNullableString("arrivalZonedDate"));
        target.setFlightNumber(json.getNullableString("flightNumber"));
        // The boolean attributes use getBoolean, while the string and long attributes use the
        // nullable getters.
        target.setReturnFlight(json.getBoolean("returnFlight"));
        target.setTrain(json.getBoolean("train"));
        target.setStart(json.getBoolean("start"));
        target.setEnd(json.getBoolean("end"));
        target.setEquipment(json.getNullableString("equipment"));
        target.setHasBluebox(json.getBoolean("hasBluebox"));
        target.setOperatingAirline(json.getNullableString("operatingAirline"));
        target.setOperatingAirlineName(json.getNullableString("operatingAirlineName"));
        target.setCodeShareAirline(json.getNullableString("codeShareAirline"));
        target.setCodeShareAirlineName(json.getNullableString("codeShareAirlineName"));
        target.setCodeShareFlightNumber(json.getNullableString("codeShareFlightNumber"));
        target.setCodeShareFlight(json.getBoolean("codeShareFlight"));
        // Runs after every setter so that the defaults step sees the values just read.
        target.applyDefaults();
        return target;
    }

    /**
     * The model must be a TripFlightImpl and the key id a String, or the casts throw
     * ClassCastException.
     */
    protected void insertKey(JsonApiKey<TripFlight> key, TripFlight model) {
        ((TripFlightImpl) model).setId(((String) key.getId()));
    }

    /**
     * Each relationship is set only when its name appears in the resource, so an absent one leaves
     * that field as the new TripFlightImpl holds it. Traveler data is looked up among the
     * response's included resources, which is why the response is passed in.
     */
    protected void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relations, TripFlight model) {
        TripFlightImpl target = ((TripFlightImpl) model);
        if (relations.containsKey("travelers")) {
            target.setTravelers(JsonApiIncludedUtils.parseFromIncluded(relations.get("travelers").getData(), response));
        }
        if (relations.containsKey("flightTravelers")) {
            target.setFlightTravelers(JsonApiIncludedUtils.parseFromIncluded(relations.get("flightTravelers").getData(), response));
        }
    }

    /**
     * Writes the same attribute keys that deserializeAttributes reads, without id, travelers or
     * flightTravelers, which go out through extractKey and extractRelationships.
     */
    protected void serializeAttributes(TripFlight model, SCRATCHMutableJsonNode target) {
        target.setLong("tripId", model.tripId());
        target.setString("departureAirportCode", model.departureAirportCode());
        target.setString("departureCityName", model.departureCityName());
        target.setString("departureDate", model.departureDate());
        target.setString("departureZonedDate", model.departureZonedDate());
        target.setString("arrivalAirportCode", model.arrivalAirportCode());
        target.setString("arrivalCityName", model.arrivalCityName());
        target.setString("arrivalDate", model.arrivalDate());
        target.setString("arrivalZonedDate", model.arrivalZonedDate());
        target.setString("flightNumber", model.flightNumber());
        target.setBoolean("returnFlight", model.returnFlight());
        target.setBoolean("train", model.train());
        target.setBoolean("start", model.start());
        target.setBoolean("end", model.end());
        target.setString("equipment", model.equipment());
        target.setBoolean("hasBluebox", model.hasBluebox());
        target.setString("operatingAirline", model.operatingAirline());
        target.setString("operatingAirlineName", model.operatingAirlineName());
        target.setString("codeShareAirline", model.codeShareAirline());
        target.setString("codeShareAirlineName", model.codeShareAirlineName());
        target.setString("codeShareFlightNumber", model.codeShareFlightNumber());
        target.setBoolean("codeShareFlight", model.codeShareFlight());
    }

    /**
     * Pairs the "flights" type from getType with the model's id to form the resource identifier.
     */
    public JsonApiKey<TripFlight> extractKey(TripFlight modelObject) {
        return new JsonApiKeyImpl<TripFlight>(getType(), modelObject.id());
    }

    /**
     * The resource type name used for every key this mapper builds.
     */
    public String getType() {
        return "flights";
    }

    /**
     * The LinkedHashMap keeps travelers ahead of flightTravelers in the output. Both entries are
     * always put, whatever the model's lists hold.
     */
    protected Map<String, JsonApiRelationship> extractRelationships(TripFlight modelObject) {
        Map<String, JsonApiRelationship> result = new LinkedHashMap<String, JsonApiRelationship>();
        result.put("travelers", toRelationship(TripTraveler.class, modelObject.travelers()));
        result.put("flightTravelers", toRelationship(TripFlightTraveler.class, modelObject.flightTravelers()));
        return result;
    }

    /**
     * Java serialization calls writeReplace even though it is not public, so the object from
     * JsonApiSerializationUtil.refFor is written in place of this mapper.
     */
    Object writeReplace()
        throws ObjectStreamException
    {
        return JsonApiSerializationUtil.refFor(this);
    }

    /**
     * The no-argument constructor builds its own TripFlightMapper, and the other one reuses a
     * mapper the caller supplies.
     */
    public static class JsonApiResponseMapper
        extends JsonApiMapper.ResponseMapper<TripFlight>
    {

        public JsonApiResponseMapper() {
            super(new TripFlightMapper());
        }

        public JsonApiResponseMapper(TripFlightMapper mapper) {
            super(mapper);
        }

    }

    /**
     * Lists of flights read and written through one TripFlightMapper, either newly built or passed
     * in.
     */
    public static class ListMapper
        extends JsonApiMapper.ListMapper<TripFlight>
    {

        public ListMapper() {
            super(new TripFlightMapper());
        }

        public ListMapper(TripFlightMapper mapper) {
            super(mapper);
        }

    }

}
