/*
 * Converts between Trip models and JSON:API resources of type "trips": the thirteen scalar values
 * other than id travel as attributes, id as the resource key, and the eight lists as
 * relationships. Reading builds a TripImpl in deserializeAttributes, then insertKey and
 * insertRelations fill in the id and the lists; writing uses only Trip getters. The nested
 * ListMapper and JsonApiResponseMapper reuse a TripMapper for lists of trips and for whole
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

public class TripMapper extends JsonApiMapper<Trip>
{
    /**
     * The no-argument constructor creates its own TripMapper; the other reuses the given one, as
     * getListMapper does with this.
     */
    public static class ListMapper extends JsonApiMapper.ListMapper<Trip>
    {
        public ListMapper()
        {
            super(new TripMapper());
        }

        public ListMapper(TripMapper mapper)
        {
            super(mapper);
        }
    }

    public static class JsonApiResponseMapper extends JsonApiMapper.ResponseMapper<Trip>
    {
        public JsonApiResponseMapper()
        {
            super(new TripMapper());
        }

        public JsonApiResponseMapper(TripMapper mapper)
        {
            super(mapper);
        }
    }

    public TripMapper()
    {
        super();
    }

    @Override
    public Class<Trip> getModelClass()
    {
        return Trip.class;
    }

    @Override
    public ListMapper getListMapper()
    {
        return new ListMapper(this);
    }

    @Override
    protected Trip deserializeAttributes(SCRATCHJsonNode attributesNode)
    {
        // id is not read from the attributes; it arrives through insertKey. A missing or null
        // "cancelled" becomes null here and is then handed to applyDefaults for its default.
        TripImpl tripImpl = new TripImpl();
        tripImpl.setReservationId(attributesNode.getNullableString("reservationId"));
        tripImpl.setTripName(attributesNode.getNullableString("tripName"));
        tripImpl.setFirstName(attributesNode.getNullableString("firstName"));
        tripImpl.setLastName(attributesNode.getNullableString("lastName"));
        tripImpl.setDepartureDate(attributesNode.getNullableString("departureDate"));
        tripImpl.setDepartureTakeoffDate(attributesNode.getNullableString("departureTakeoffDate"));
        tripImpl.setDepartureLandingDate(attributesNode.getNullableString("departureLandingDate"));
        tripImpl.setArrivalTakeoffDate(attributesNode.getNullableString("arrivalTakeoffDate"));
        tripImpl.setArrivalLandingDate(attributesNode.getNullableString("arrivalLandingDate"));
        tripImpl.setCancelled(attributesNode.getNullableBoolean("cancelled"));
        tripImpl.setCreatedDate(attributesNode.getNullableString("createdDate"));
        tripImpl.setClientType(attributesNode.getNullableString("clientType"));
        tripImpl.setReservationDate(attributesNode.getNullableString("reservationDate"));
        tripImpl.applyDefaults();
        return tripImpl;
    }

    @Override
    protected void insertKey(JsonApiKey<Trip> key, Trip model)
    {
        // The cast requires a TripImpl, as deserializeAttributes produces; any other Trip
        // implementation fails here with ClassCastException.
        TripImpl tripImpl = (TripImpl) model;
        tripImpl.id = key.getId();
    }

    @Override
    protected void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relationships, Trip model)
    {
        TripImpl tripImpl = (TripImpl) model;

        // A relationship absent from the map leaves its field untouched, which is null on a
        // freshly deserialized trip, so a missing relationship differs from an empty one. Each
        // present relationship's data is resolved into model objects against the response by
        // parseFromIncluded.
        if (relationships.containsKey("flights"))
        {
            tripImpl.flights = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("flights").getData(), response);
        }

        if (relationships.containsKey("timelineItems"))
        {
            tripImpl.timelineItems = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("timelineItems").getData(), response);
        }

        if (relationships.containsKey("travelers"))
        {
            tripImpl.travelers = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("travelers").getData(), response);
        }

        if (relationships.containsKey("hotels"))
        {
            tripImpl.hotels = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("hotels").getData(), response);
        }

        if (relationships.containsKey("shuttles"))
        {
            tripImpl.shuttles = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("shuttles").getData(), response);
        }

        if (relationships.containsKey("excursions"))
        {
            tripImpl.excursions = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("excursions").getData(), response);
        }

        if (relationships.containsKey("photoParkings"))
        {
            tripImpl.photoParkings = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("photoParkings").getData(), response);
        }

        if (relationships.containsKey("tripTravelers"))
        {
            tripImpl.tripTravelers = JsonApiIncludedUtils.parseFromIncluded(
                relationships.get("tripTravelers").getData(), response);
        }
    }

    @Override
    protected void serializeAttributes(Trip model, SCRATCHMutableJsonNode modelNode)
    {
        // id is not written as an attribute because extractKey carries it; null values are passed
        // straight to setString and setBoolean.
        modelNode.setString("reservationId", model.reservationId());
        modelNode.setString("tripName", model.tripName());
        modelNode.setString("firstName", model.firstName());
        modelNode.setString("lastName", model.lastName());
        modelNode.setString("departureDate", model.departureDate());
        modelNode.setString("departureTakeoffDate", model.departureTakeoffDate());
        modelNode.setString("departureLandingDate", model.departureLandingDate());
        modelNode.setString("arrivalTakeoffDate", model.arrivalTakeoffDate());
        modelNode.setString("arrivalLandingDate", model.arrivalLandingDate());
        modelNode.setBoolean("cancelled", model.cancelled());
        modelNode.setString("createdDate", model.createdDate());
        modelNode.setString("clientType", model.clientType());
        modelNode.setString("reservationDate", model.reservationDate());
    }

    @Override
    public JsonApiKey<Trip> extractKey(Trip json)
    {
        // Pairs the type from getType with the model's id to form the resource key.
        return new JsonApiKeyImpl<Trip>(getType(), json.id());
    }

    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(Trip model)
    {
        // LinkedHashMap keeps insertion order, so relationships come out in the order listed; all
        // eight names are put whatever the list holds, and travelers and tripTravelers are both
        // typed as TripTraveler.
        Map<String, JsonApiRelationship> ret = new LinkedHashMap<String, JsonApiRelationship>();
        ret.put("flights", toRelationship(TripFlight.class, model.flights()));
        ret.put("timelineItems", toRelationship(TimelineItem.class, model.timelineItems()));
        ret.put("travelers", toRelationship(TripTraveler.class, model.travelers()));
        ret.put("hotels", toRelationship(TripHotel.class, model.hotels()));
        ret.put("shuttles", toRelationship(TripShuttle.class, model.shuttles()));
        ret.put("excursions", toRelationship(TripExcursion.class, model.excursions()));
        ret.put("photoParkings", toRelationship(TripPhotoParking.class, model.photoParkings()));
        ret.put("tripTravelers", toRelationship(TripTraveler.class, model.tripTravelers()));
        return ret;
    }

    /**
     * Java serialization hook: when a TripMapper is serialized, the object returned by
     * JsonApiSerializationUtil.refFor is written in its place.
     */
    Object writeReplace() throws ObjectStreamException
    {
        return JsonApiSerializationUtil.refFor(this);
    }

    @Override
    public String getType()
    {
        // The JSON:API resource type, also used by extractKey when building keys.
        return "trips";
    }
}
