/*
 * Converts Trip models to and from the SCRATCH library's plain JSON node tree, one field at a time
 * under fixed key names. Reading goes from mapObject to toObject, which fills a new TripImpl with
 * scalar values and passes each nested array to the matching item mapper's toList before applying
 * defaults. Writing goes from objectToString to fromObject, which writes the same keys back and
 * sends nested lists through each item mapper's fromList. Both directions use identical key names,
 * so a node produced by fromObject reads back through toObject. ListMapper does the same for a
 * top-level JSON array of trips.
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

public class TripMapper_JSON extends SCRATCHHttpJsonBidirectionalMapperImpl<Trip> {
    @Override
    public Trip mapObject(SCRATCHJsonRootNode jsonObject) {
        // Expects the root to be a JSON object; a root that is an array goes through ListMapper
        // instead.
        return toObject(jsonObject.getObject());
    }

    @Override
    public String objectToString(Trip input) {
        return fromObject(input).toString();
    }

    public static Trip toObject(SCRATCHJsonNode input) {
        // A null node yields null rather than an empty trip, so callers must accept a null result.
        if (input == null) {
            return null;
        }

        final TripImpl obj = new TripImpl();

        // Each scalar is read with a nullable getter, so the new TripImpl can hold null in any of
        // these fields until applyDefaults runs.
        obj.setId(input.getNullableString("id"));
        obj.setReservationId(input.getNullableString("reservationId"));
        obj.setTripName(input.getNullableString("tripName"));
        obj.setFirstName(input.getNullableString("firstName"));
        obj.setLastName(input.getNullableString("lastName"));
        obj.setDepartureDate(input.getNullableString("departureDate"));
        obj.setDepartureTakeoffDate(input.getNullableString("departureTakeoffDate"));
        obj.setDepartureLandingDate(input.getNullableString("departureLandingDate"));
        obj.setArrivalTakeoffDate(input.getNullableString("arrivalTakeoffDate"));
        obj.setArrivalLandingDate(input.getNullableString("arrivalLandingDate"));
        obj.setCancelled(input.getNullableBoolean("cancelled"));
        obj.setCreatedDate(input.getNullableString("createdDate"));
        obj.setClientType(input.getNullableString("clientType"));
        obj.setReservationDate(input.getNullableString("reservationDate"));
        obj.setFlights(TripFlightMapper_JSON.toList(input.getJsonArray("flights")));
        obj.setTimelineItems(TimelineItemMapper_JSON.toList(input.getJsonArray("timelineItems")));
        // Both travelers and tripTravelers are decoded by the same TripTravelerMapper_JSON, into
        // two separate lists.
        obj.setTravelers(TripTravelerMapper_JSON.toList(input.getJsonArray("travelers")));
        obj.setHotels(TripHotelMapper_JSON.toList(input.getJsonArray("hotels")));
        obj.setShuttles(TripShuttleMapper_JSON.toList(input.getJsonArray("shuttles")));
        obj.setExcursions(TripExcursionMapper_JSON.toList(input.getJsonArray("excursions")));
        obj.setPhotoParkings(TripPhotoParkingMapper_JSON.toList(input.getJsonArray("photoParkings")));
        obj.setTripTravelers(TripTravelerMapper_JSON.toList(input.getJsonArray("tripTravelers")));

        // Defaults are applied only after every field, lists included, has been set, so
        // applyDefaults sees the decoded values.
        obj.applyDefaults();
        return obj;
    }

    public static List<Trip> toList(SCRATCHJsonArray input) {
        // A null array gives null, not an empty list; an array of three nodes gives a
        // three-element list in the same order.
        if (input == null) {
            return null;
        }

        final List<Trip> result = new ArrayList<>();
        for (int i = 0; i < input.size(); i++) {
            result.add(toObject(input.getNode(i)));
        }

        // Callers get a read-only view, and adding to it throws UnsupportedOperationException.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(Trip input) {
        // Writes into a fresh mutable node taken from the configured JSON factory.
        return fromObject(input, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Trip input, SCRATCHMutableJsonNode jsonNode) {
        // The node is checked before the input, so a null node fails even when input is null. A
        // null input then returns null and leaves the node untouched.
        Validate.notNull(jsonNode);

        if (input == null) {
            return null;
        }
        
        jsonNode.setString("id", input.id());
        jsonNode.setString("reservationId", input.reservationId());
        jsonNode.setString("tripName", input.tripName());
        jsonNode.setString("firstName", input.firstName());
        jsonNode.setString("lastName", input.lastName());
        jsonNode.setString("departureDate", input.departureDate());
        jsonNode.setString("departureTakeoffDate", input.departureTakeoffDate());
        jsonNode.setString("departureLandingDate", input.departureLandingDate());
        jsonNode.setString("arrivalTakeoffDate", input.arrivalTakeoffDate());
        jsonNode.setString("arrivalLandingDate", input.arrivalLandingDate());
        // cancelled is written as a JSON boolean, matching the getNullableBoolean read in
        // toObject.
        jsonNode.setBoolean("cancelled", input.cancelled());
        jsonNode.setString("createdDate", input.createdDate());
        jsonNode.setString("clientType", input.clientType());
        jsonNode.setString("reservationDate", input.reservationDate());
        jsonNode.setJsonArray("flights", TripFlightMapper_JSON.fromList(input.flights()));
        jsonNode.setJsonArray("timelineItems", TimelineItemMapper_JSON.fromList(input.timelineItems()));
        jsonNode.setJsonArray("travelers", TripTravelerMapper_JSON.fromList(input.travelers()));
        jsonNode.setJsonArray("hotels", TripHotelMapper_JSON.fromList(input.hotels()));
        jsonNode.setJsonArray("shuttles", TripShuttleMapper_JSON.fromList(input.shuttles()));
        jsonNode.setJsonArray("excursions", TripExcursionMapper_JSON.fromList(input.excursions()));
        jsonNode.setJsonArray("photoParkings", TripPhotoParkingMapper_JSON.fromList(input.photoParkings()));
        jsonNode.setJsonArray("tripTravelers", TripTravelerMapper_JSON.fromList(input.tripTravelers()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<Trip> input) {
        // Follows the same null rule as toList: null in, null out.
        if (input == null) {
            return null;
        }

        final SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Trip item : input) {
            // Each element gets its own new node from the single-argument fromObject, and list
            // order is kept.
            result.addNode(fromObject(item));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Trip>> {
        @Override
        public List<Trip> mapObject(SCRATCHJsonRootNode jsonObject) {
            // Expects the root to be a JSON array.
            return toList(jsonObject.getArray());
        }

        @Override
        public String objectToString(List<Trip> list) {
            return fromList(list).toString();
        }
    }
}
