/*
 * Maps a JSON array response into FlightImpl objects, one per element and in array order.
 * Date-time strings are cut to their first 16 characters and converted through
 * DateFormatterService, and the status codes go through FlightStatus.from. Counters that may
 * arrive either as text or as numbers are read by getStringOrInt. The delay reason is read from a
 * key ending in the language given at construction, upper-cased.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightImpl;
import com.jaldedor.airtransat.core.model.FlightStatus;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.operation.AbstractSoapJsonMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FlightJsonMapper extends AbstractSoapJsonMapper<List<Flight>> {

    private final DateFormatterService formatterService;
    private final String language;

    public FlightJsonMapper(final SCRATCHJsonParser jsonParser, final String name, final DateFormatterService formatterService, final String language) {
        super(jsonParser, name);

        this.formatterService = formatterService;
        // Upper-cased once here, so the key suffix is fixed for this mapper; for example, "fr"
        // makes mapObject read "DelayReasonDescFR".
        this.language = language.toUpperCase();
    }

    @Override
    protected List<Flight> mapObject(final SCRATCHJsonRootNode rootNode) {
        final List<Flight> flights = new ArrayList<>();
        final SCRATCHJsonArray jsonArray = rootNode.getArray();
        // When getArray returns null, the empty list is returned as is.
        if (jsonArray != null) {

            for (int i = 0; i < jsonArray.size(); i++) {
                final SCRATCHJsonNode jsonNode = jsonArray.getNode(i);
                final FlightImpl flight = new FlightImpl();

                flight.setOperatingAirline(jsonNode.getNullableString("OperatingAirline"));
                flight.setFlightNumber(jsonNode.getString("FlightNumber"));
                flight.setOrigin(jsonNode.getString("Origin"));
                flight.setDestination(jsonNode.getString("Destination"));

                flight.setScheduledDepartureDate(parseDate(jsonNode.getString("ScheduledDepDT")));
                flight.setEstimatedDepartureDate(parseDate(jsonNode.getString("EstimatedDepDT")));
                flight.setActualDepartureDate(parseDate(jsonNode.getString("ActualDepDT")));
                flight.setScheduledArrivalDate(parseDate(jsonNode.getString("ScheduledArrDT")));
                flight.setEstimatedArrivalDate(parseDate(jsonNode.getString("EstimatedArrDT")));
                flight.setActualArrivalDate(parseDate(jsonNode.getString("ActualArrDT")));

                flight.setDuration(jsonNode.getString("Duration"));
                flight.setDepartureStatus(FlightStatus.from(jsonNode.getString("DepStatusCode")));
                flight.setFlightStatus(FlightStatus.from(jsonNode.getString("FlightStatusCode")));
                flight.setArrivalStatus(FlightStatus.from(jsonNode.getString("ArrStatusCode")));
                flight.setGeneralStatus(FlightStatus.from(jsonNode.getString("GenStatusCode")));
                flight.setDelayReason(jsonNode.getNullableString("DelayReasonDesc" + language));
                // Only this counter is nullable: a numeric value is read with getNullableInt,
                // while the others use getInt and are boxed.
                flight.setDelayAtArrival(getStringOrInt(jsonNode, "DelayAtArrivalInMinutes", true));
                flight.setAircraft(jsonNode.getString("Aircraft"));
                flight.setPrepose(getStringOrInt(jsonNode, "Prepose"));
                flight.setStops(getStringOrInt(jsonNode, "Stops"));
                flight.setCancelledFlight(getStringOrInt(jsonNode, "CancelledFlight"));

                flight.setCreationDate(parseDate(jsonNode.getString("CreationDT")));
                flight.setModificationDate(parseDate(jsonNode.getString("ModificationDT")));

                flights.add(flight);
            }
        }

        return flights;
    }

    private Integer getStringOrInt(final SCRATCHJsonNode node, final String key) {
        return getStringOrInt(node, key, false);
    }

    /**
     * Branches on the JSON type. A string is parsed as a decimal int, so "15" gives 15, while a
     * null or empty string gives 0 and a non-numeric string makes Integer.parseInt throw
     * NumberFormatException. A number is read directly, and any other type gives 0.
     */
    private Integer getStringOrInt(final SCRATCHJsonNode node, final String key, final Boolean nullable) {
        final SCRATCHJsonNode.Type type = node.getType(key);
        if (type == SCRATCHJsonNode.Type.STRING) {
            final String stringValue = node.getNullableString(key);
            return SCRATCHStringUtils.isNotEmpty(stringValue) ? Integer.parseInt(stringValue) : 0;
        }
        if (type == SCRATCHJsonNode.Type.NUMBER) {
            return nullable ? node.getNullableInt(key) : Integer.valueOf(node.getInt(key));
        }
        return 0;
    }

    private Date parseDate(String flightDate) {
        // A null or empty string maps to a null Date, so fields the service leaves blank stay
        // unset.
        if (SCRATCHStringUtils.isNullOrEmpty(flightDate)) {
            return null;
        }
        // Keeps only the first 16 characters; a 19-character value loses its last three before
        // convertToDateWithMinutes parses it, and shorter values pass through whole.
        if (flightDate.length() > 16) {
            flightDate = flightDate.substring(0, 16);
        }

        return formatterService.convertToDateWithMinutes(flightDate);
    }
}
