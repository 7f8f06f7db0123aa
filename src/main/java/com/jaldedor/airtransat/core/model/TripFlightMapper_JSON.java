/*
 * Converts TripFlight to and from plain JSON, with no JSON:API envelope. Unlike TripFlightMapper,
 * the id is an ordinary "id" field, and travelers and flightTravelers are nested arrays that
 * TripTravelerMapper_JSON and TripFlightTravelerMapper_JSON convert. The static toObject/toList
 * and fromObject/fromList pairs do the work. mapObject and objectToString, both here and in
 * ListMapper, only pass a root node or a string through them.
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

@SuppressWarnings("all")
public class TripFlightMapper_JSON
    extends SCRATCHHttpJsonBidirectionalMapperImpl<TripFlight>
{


    @Override
    public TripFlight mapObject(SCRATCHJsonRootNode json) {
        // Expects the root to be a JSON object. ListMapper reads an array root instead.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(TripFlight tripFlight) {
        return fromObject(tripFlight).toString();
    }

    /**
     * Returns null for a null node rather than an empty model.
     */
    public static TripFlight toObject(SCRATCHJsonNode json) {
        if (json == null) return null;
        TripFlightImpl target = new TripFlightImpl();
        // The id is read as a plain attribute here, not taken from a resource key.
        target.setId(json.getNullableString("id"));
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
        // The nested arrays are handed to the traveler mappers, so a missing array gives whatever
        // their toList returns for null.
        target.setTravelers(TripTravelerMapper_JSON.toList(json.getJsonArray("travelers")));
        target.setFlightTravelers(TripFlightTravelerMapper_JSON.toList(json.getJsonArray("flightTravelers")));
        // Called after all fields, including the two lists, have been set.
        target.applyDefaults();
        return target;
    }

    /**
     * A null array gives null, not an empty list. Otherwise elements keep their array order: an
     * array of two flight nodes gives a two-element list with the first node at index 0. The list
     * is wrapped as unmodifiable, so callers cannot add to it.
     */
    public static List<TripFlight> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) return null;
        List<TripFlight> tripFlights = new ArrayList<TripFlight>();
        for (int i = 0; i < jsonArray.size(); i++){
            tripFlights.add(TripFlightMapper_JSON.toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(tripFlights);
    }

    public static SCRATCHJsonNode fromObject(TripFlight tripFlight) {
        // Each call builds a new mutable node from the configured JSON factory.
        return fromObject(tripFlight, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Fills and returns the node the caller passes in. target is checked before tripFlight, so a
     * null target fails even when tripFlight is null. A null tripFlight returns null, not the
     * untouched target.
     */
    public static SCRATCHJsonNode fromObject(TripFlight tripFlight, SCRATCHMutableJsonNode target) {
        Validate.notNull(target);
        if (tripFlight == null) return null;
        // Writes the same keys that toObject reads, so a node from here can be read back by
        // toObject.
        target.setString("id", tripFlight.id());
        target.setLong("tripId", tripFlight.tripId());
        target.setString("departureAirportCode", tripFlight.departureAirportCode());
        target.setString("departureCityName", tripFlight.departureCityName());
        target.setString("departureDate", tripFlight.departureDate());
        target.setString("departureZonedDate", tripFlight.departureZonedDate());
        target.setString("arrivalAirportCode", tripFlight.arrivalAirportCode());
        target.setString("arrivalCityName", tripFlight.arrivalCityName());
        target.setString("arrivalDate", tripFlight.arrivalDate());
        target.setString("arrivalZonedDate", tripFlight.arrivalZonedDate());
        target.setString("flightNumber", tripFlight.flightNumber());
        target.setBoolean("returnFlight", tripFlight.returnFlight());
        target.setBoolean("train", tripFlight.train());
        target.setBoolean("start", tripFlight.start());
        target.setBoolean("end", tripFlight.end());
        target.setString("equipment", tripFlight.equipment());
        target.setBoolean("hasBluebox", tripFlight.hasBluebox());
        target.setString("operatingAirline", tripFlight.operatingAirline());
        target.setString("operatingAirlineName", tripFlight.operatingAirlineName());
        target.setString("codeShareAirline", tripFlight.codeShareAirline());
        target.setString("codeShareAirlineName", tripFlight.codeShareAirlineName());
        target.setString("codeShareFlightNumber", tripFlight.codeShareFlightNumber());
        target.setBoolean("codeShareFlight", tripFlight.codeShareFlight());
        target.setJsonArray("travelers", TripTravelerMapper_JSON.fromList(tripFlight.travelers()));
        target.setJsonArray("flightTravelers", TripFlightTravelerMapper_JSON.fromList(tripFlight.flightTravelers()));
        return target;
    }

    public static SCRATCHJsonArray fromList(List<TripFlight> tripFlights) {
        if (tripFlights == null) return null;
        // A null list gives null. An empty list gives an empty JSON array.
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TripFlight tripFlight : tripFlights) {
            // The one-argument fromObject is used, so each element gets its own new node.
            jsonArray.addNode(TripFlightMapper_JSON.fromObject(tripFlight));
        }
        return jsonArray;
    }

    /**
     * Same conversions for a bare JSON array root, through toList and fromList.
     */
    public static class ListMapper
        extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripFlight>>
    {


        @Override
        public List<TripFlight> mapObject(SCRATCHJsonRootNode json) {
            return TripFlightMapper_JSON.toList(json.getArray());
        }

        @Override
        public String objectToString(List<TripFlight> listTripFlight) {
            return TripFlightMapper_JSON.fromList(listTripFlight).toString();
        }

    }

}
