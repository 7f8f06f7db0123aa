/*
 * Converts destination-representatives responses to and from the SCRATCH JSON tree, both as single
 * objects and as lists. toObject reads each key into a fresh Impl through its setters and then
 * calls applyDefaults. fromObject writes the same keys back, so a round trip keeps the same JSON
 * names. Nested values are handed to the briefing, representative, work-schedule, airport-tax and
 * transfer-meeting-point mappers. The outer class and ListMapper plug these static methods into
 * the HTTP mapper base for a single response and for a list of responses.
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

@SuppressWarnings("unused")
public class DestinationRepresentativesResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DestinationRepresentativesResponse> {

    /**
     * Unwraps the root node as an object and delegates to toObject.
     */
    @Override
    public DestinationRepresentativesResponse mapObject(SCRATCHJsonRootNode input) {
        return toObject(input.getObject());
    }

    @Override
    public String objectToString(DestinationRepresentativesResponse input) {
        return fromObject(input).toString();
    }

    /**
     * A null node gives null instead of an empty object. Two JSON keys differ from the property
     * names: checkOutDateTime fills checkoutDateTime, and repAirportMeetingPoint fills
     * representativeAirportMeetingPoint.
     */
    public static DestinationRepresentativesResponse toObject(SCRATCHJsonNode input) {
        if(input == null) {
            return null;
        }
        DestinationRepresentativesResponseImpl result = new DestinationRepresentativesResponseImpl();
        // isPublished is the only field read with the non-nullable getter, which matches its
        // primitive type; every other scalar uses the nullable variant so that a missing value
        // stays null.
        result.setIsPublished(input.getBoolean("isPublished"));
        result.setEmergencyPhone(input.getNullableString("emergencyPhone"));
        result.setDestinationContactPhone(input.getNullableString("destinationContactPhone"));
        result.setShowRepSchedule(input.getNullableBoolean("showRepSchedule"));
        result.setShowBriefings(input.getNullableBoolean("showBriefings"));
        result.setShowTransfers(input.getNullableBoolean("showTransfers"));
        result.setCheckoutDateTime(input.getNullableString("checkOutDateTime"));
        result.setPickUpDateTime(input.getNullableString("pickUpDateTime"));
        // Nested arrays and objects go to their own mappers, and the results are stored as
        // returned without being copied.
        result.setDateBriefings(BriefingDateMapper.toList(input.getJsonArray("dateBriefings")));
        result.setRepresentatives(RepresentativeMapper.toList(input.getJsonArray("representatives")));
        result.setRepDeskWorkSchedules(WorkSchedulesDateMapper.toList(input.getJsonArray("repDeskWorkSchedules")));
        result.setAirportTax(AirportTaxMapper.toObject(input.getJsonNode("airportTax")));
        result.setArrivalBusNumber(input.getNullableString("arrivalBusNumber"));
        result.setRepresentativeAirportMeetingPoint(input.getNullableString("repAirportMeetingPoint"));
        result.setTransferMeetingPoint(TransferMeetingPointMapper.toObject(input.getJsonNode("transferMeetingPoint")));
        result.applyDefaults();
        return result;
    }

    /**
     * Keeps the array order and returns an unmodifiable list, so callers cannot add to or remove
     * from the result. toObject turns a null node into a null entry.
     */
    public static List<DestinationRepresentativesResponse> toList(SCRATCHJsonArray input) {
        if(input == null) {
            return null;
        }
        List<DestinationRepresentativesResponse> result = new ArrayList<>();
        for(int i = 0; i < input.size(); i++) {
            result.add(toObject(input.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }
    /**
     * Writes into a fresh mutable node from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(DestinationRepresentativesResponse input) {
        return fromObject(input, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is checked before the input, so a null result is rejected even when the
     * input is null. A null input returns null and leaves result untouched.
     */
    public static SCRATCHJsonNode fromObject(DestinationRepresentativesResponse input, SCRATCHMutableJsonNode result) {
        Validate.notNull(result);
        if(input == null) {
            return null;
        }
        result.setBoolean("isPublished", input.isPublished());
        result.setString("emergencyPhone", input.emergencyPhone());
        result.setString("destinationContactPhone", input.destinationContactPhone());
        result.setBoolean("showRepSchedule", input.showRepSchedule());
        result.setBoolean("showBriefings", input.showBriefings());
        result.setBoolean("showTransfers", input.showTransfers());
        // Uses the same JSON keys as toObject, including checkOutDateTime, so the output can be
        // read back by this mapper.
        result.setString("checkOutDateTime", input.checkoutDateTime());
        result.setString("pickUpDateTime", input.pickUpDateTime());
        result.setJsonArray("dateBriefings", BriefingDateMapper.fromList(input.dateBriefings()));
        result.setJsonArray("representatives", RepresentativeMapper.fromList(input.representatives()));
        result.setJsonArray("repDeskWorkSchedules", WorkSchedulesDateMapper.fromList(input.repDeskWorkSchedules()));
        result.setJsonNode("airportTax", AirportTaxMapper.fromObject(input.airportTax()));
        result.setString("arrivalBusNumber", input.arrivalBusNumber());
        result.setString("repAirportMeetingPoint", input.representativeAirportMeetingPoint());
        result.setJsonNode("transferMeetingPoint", TransferMeetingPointMapper.fromObject(input.transferMeetingPoint()));
        return result;
    }

    /**
     * Appends one node for each response, in list order, to a new mutable array; a null list gives
     * null, not an empty array.
     */
    public static SCRATCHJsonArray fromList(List<DestinationRepresentativesResponse> input) {
        if(input == null) {
            return null;
        }
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(DestinationRepresentativesResponse item : input) {
            result.addNode(fromObject(item));
        }
        return result;
    }

    /**
     * Adapts toList and fromList to the HTTP mapper base for bodies whose root is a JSON array of
     * responses.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DestinationRepresentativesResponse>> {

        @Override
        public List<DestinationRepresentativesResponse> mapObject(SCRATCHJsonRootNode input) {
            return DestinationRepresentativesResponseMapper.toList(input.getArray());
        }

        @Override
        public String objectToString(List<DestinationRepresentativesResponse> input) {
            return DestinationRepresentativesResponseMapper.fromList(input).toString();
        }
    }
}
