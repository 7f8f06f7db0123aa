/*
 * Converts between Flight objects and SCRATCH JSON nodes in both directions, with one JSON key per
 * flight field. The static toObject and fromObject pair does the per-field work, and toList and
 * fromList loop over them. The instance methods of FlightMapper and its nested ListMapper plug
 * these static helpers into SCRATCHHttpJsonBidirectionalMapperImpl, for a single flight and for a
 * JSON array of flights. Every static entry point turns a null input into a null result instead of
 * failing, and statuses travel as FlightStatus keys, not enum names.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FlightMapper extends SCRATCHHttpJsonBidirectionalMapperImpl <Flight> {
    /**
     * Handles payloads whose root is a JSON array; both directions delegate to the static list
     * helpers of the outer class.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl <List<Flight>> {
        @Override
        public List<Flight> mapObject(@Nonnull SCRATCHJsonRootNode rootNode) {
            return FlightMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(@Nonnull List<Flight> object) {
            return FlightMapper.fromList(object).toString();
        }

    }
    /**
     * Marked nullable because toObject returns null when it receives a null node.
     */
    @Nullable
    @Override
    public Flight mapObject(@Nonnull SCRATCHJsonRootNode rootNode) {
        return FlightMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(@Nonnull Flight object) {
        return FlightMapper.fromObject(object).toString();
    }

    @Nullable
    public static Flight toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // A new FlightImpl is built for each call, so mapped flights never share state.
        final FlightImpl model = new FlightImpl();

        model.setFlightNumber(node.getNullableString("flightNumber"));
        model.setOrigin(node.getNullableString("origin"));
        model.setDestination(node.getNullableString("destination"));
        // Dates go through getDate and text fields through getNullableString. The key names match
        // the ones fromObject writes, so every field mapped here survives a round trip.
        model.setScheduledDepartureDate(node.getDate("scheduledDepartureDate"));
        model.setEstimatedDepartureDate(node.getDate("estimatedDepartureDate"));
        model.setActualDepartureDate(node.getDate("actualDepartureDate"));
        model.setScheduledArrivalDate(node.getDate("scheduledArrivalDate"));
        model.setEstimatedArrivalDate(node.getDate("estimatedArrivalDate"));
        model.setActualArrivalDate(node.getDate("actualArrivalDate"));
        model.setDuration(node.getNullableString("duration"));
        // Each status string is matched by key against all FlightStatus constants, with null
        // passed as the default argument. The key is the short code, for example "DLY" for
        // DELAYED.
        model.setDepartureStatus(SCRATCHKeyTypeMapper.fromKey(node.getString("departureStatus"), FlightStatus.values(), null));
        model.setFlightStatus(SCRATCHKeyTypeMapper.fromKey(node.getString("flightStatus"), FlightStatus.values(), null));
        model.setArrivalStatus(SCRATCHKeyTypeMapper.fromKey(node.getString("arrivalStatus"), FlightStatus.values(), null));
        model.setGeneralStatus(SCRATCHKeyTypeMapper.fromKey(node.getString("generalStatus"), FlightStatus.values(), null));
        model.setDelayReason(node.getNullableString("delayReason"));
        // Only delayAtArrival uses the nullable integer getter; prepose, stops and cancelledFlight
        // below use getInt.
        model.setDelayAtArrival(node.getNullableInt("delayAtArrival"));
        model.setAircraft(node.getNullableString("aircraft"));
        model.setPrepose(node.getInt("prepose"));
        model.setStops(node.getInt("stops"));
        model.setCancelledFlight(node.getInt("cancelledFlight"));
        model.setCreationDate(node.getDate("creationDate"));
        model.setModificationDate(node.getDate("modificationDate"));
        model.setOperatingAirline(node.getNullableString("operatingAirline"));
        // bestAvailableDepartureDate and bestAvailableArrivalDate are not read from the node.
        model.setOperatingAirlineName(node.getNullableString("operatingAirlineName"));
        return model;
    }

    @Nullable
    public static List<Flight> toList(@Nullable SCRATCHJsonArray rootNode) {
        if (rootNode == null) {
            return null;
        }
        List<Flight> list = new ArrayList<>();

        // Index order is kept, and a null returned by toObject is added as it is, not skipped.
        for (int i = 0; i < rootNode.size(); i++) {
            list.add(toObject(rootNode.getNode(i)));
        }

        // Wrapped so callers cannot add flights to, or remove them from, the mapped result.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(@Nullable Flight object) {
        // Writes into a new, empty node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable Flight object, SCRATCHMutableJsonNode mutableNode) {
        // Checked before the null-object test, so a null target node is rejected even when there
        // is no flight to write.
        Validate.notNull(mutableNode);

        if (object == null) {
            // The supplied node is left unchanged in this case.
            return null;
        }

        mutableNode.setString("flightNumber", object.getFlightNumber());
        mutableNode.setString("origin", object.getOrigin());
        mutableNode.setString("destination", object.getDestination());
        mutableNode.setDate("scheduledDepartureDate", object.getScheduledDepartureDate());
        mutableNode.setDate("estimatedDepartureDate", object.getEstimatedDepartureDate());
        mutableNode.setDate("actualDepartureDate", object.getActualDepartureDate());
        mutableNode.setDate("scheduledArrivalDate", object.getScheduledArrivalDate());
        mutableNode.setDate("estimatedArrivalDate", object.getEstimatedArrivalDate());
        mutableNode.setDate("actualArrivalDate", object.getActualArrivalDate());
        mutableNode.setString("duration", object.getDuration());
        // Each status is written as its key, so DELAYED becomes "DLY", and a null status becomes a
        // null string; this mirrors the key lookup in toObject.
        mutableNode.setString("departureStatus", object.getDepartureStatus() != null ? object.getDepartureStatus().getKey() : null);
        mutableNode.setString("flightStatus", object.getFlightStatus() != null ? object.getFlightStatus().getKey() : null);
        mutableNode.setString("arrivalStatus", object.getArrivalStatus() != null ? object.getArrivalStatus().getKey() : null);
        mutableNode.setString("generalStatus", object.getGeneralStatus() != null ? object.getGeneralStatus().getKey() : null);
        mutableNode.setString("delayReason", object.getDelayReason());
        mutableNode.setInt("delayAtArrival", object.getDelayAtArrival());
        mutableNode.setString("aircraft", object.getAircraft());
        mutableNode.setInt("prepose", object.getPrepose());
        mutableNode.setInt("stops", object.getStops());
        mutableNode.setInt("cancelledFlight", object.getCancelledFlight());
        mutableNode.setDate("creationDate", object.getCreationDate());
        mutableNode.setDate("modificationDate", object.getModificationDate());
        mutableNode.setString("operatingAirline", object.getOperatingAirline());
        mutableNode.setString("operatingAirlineName", object.getOperatingAirlineName());
        // Returns the same node it was given, now filled in; the two bestAvailable dates are not
        // written.
        return mutableNode;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<Flight> data) {
        if (data == null) {
            return null;
        }

        final SCRATCHMutableJsonArray mutableArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each flight gets its own new node through the one-argument fromObject, so a null element
        // adds whatever fromObject returns for null.
        for (Flight object : data) {
            mutableArray.addNode(FlightMapper.fromObject(object));
        }

        return mutableArray;
    }

}
