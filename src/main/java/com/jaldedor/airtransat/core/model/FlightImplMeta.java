/*
 * Describes each flight property as a typed SCRATCHModelProperty holding the property name, the
 * getter and setter method names on FlightImpl, and the value class, and gathers all of them into
 * one fixed list. The constructor passes that list, with the FlightImpl instance and two
 * annotation flags, to SCRATCHBaseModelMeta, so the base class gets the whole property set at
 * construction. The descriptors are static and shared by every meta instance; only the instance
 * and the flags change from one object to the next.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FlightImplMeta extends SCRATCHBaseModelMeta<FlightImpl> {
    public static final SCRATCHModelProperty<String> flightNumber = new SCRATCHModelProperty<>("flightNumber", "getFlightNumber", "setFlightNumber", String.class);
    public static final SCRATCHModelProperty<String> origin = new SCRATCHModelProperty<>("origin", "getOrigin", "setOrigin", String.class);
    public static final SCRATCHModelProperty<String> destination = new SCRATCHModelProperty<>("destination", "getDestination", "setDestination", String.class);
    /**
     * Date descriptors come as scheduled, estimated and actual triplets for departure and arrival;
     * FlightMapper reads and writes all six under these same key names.
     */
    public static final SCRATCHModelProperty<Date> scheduledDepartureDate = new SCRATCHModelProperty<>("scheduledDepartureDate", "getScheduledDepartureDate", "setScheduledDepartureDate", Date.class);
    public static final SCRATCHModelProperty<Date> estimatedDepartureDate = new SCRATCHModelProperty<>("estimatedDepartureDate", "getEstimatedDepartureDate", "setEstimatedDepartureDate", Date.class);
    public static final SCRATCHModelProperty<Date> actualDepartureDate = new SCRATCHModelProperty<>("actualDepartureDate", "getActualDepartureDate", "setActualDepartureDate", Date.class);
    public static final SCRATCHModelProperty<Date> scheduledArrivalDate = new SCRATCHModelProperty<>("scheduledArrivalDate", "getScheduledArrivalDate", "setScheduledArrivalDate", Date.class);
    public static final SCRATCHModelProperty<Date> estimatedArrivalDate = new SCRATCHModelProperty<>("estimatedArrivalDate", "getEstimatedArrivalDate", "setEstimatedArrivalDate", Date.class);
    public static final SCRATCHModelProperty<Date> actualArrivalDate = new SCRATCHModelProperty<>("actualArrivalDate", "getActualArrivalDate", "setActualArrivalDate", Date.class);
    public static final SCRATCHModelProperty<String> duration = new SCRATCHModelProperty<>("duration", "getDuration", "setDuration", String.class);
    /**
     * The four status descriptors all use the FlightStatus enum as their type; FlightMapper stores
     * each one in JSON as the enum's short code key, not its constant name.
     */
    public static final SCRATCHModelProperty<FlightStatus> departureStatus = new SCRATCHModelProperty<>("departureStatus", "getDepartureStatus", "setDepartureStatus", FlightStatus.class);
    public static final SCRATCHModelProperty<FlightStatus> flightStatus = new SCRATCHModelProperty<>("flightStatus", "getFlightStatus", "setFlightStatus", FlightStatus.class);
    public static final SCRATCHModelProperty<FlightStatus> arrivalStatus = new SCRATCHModelProperty<>("arrivalStatus", "getArrivalStatus", "setArrivalStatus", FlightStatus.class);
    public static final SCRATCHModelProperty<FlightStatus> generalStatus = new SCRATCHModelProperty<>("generalStatus", "getGeneralStatus", "setGeneralStatus", FlightStatus.class);
    public static final SCRATCHModelProperty<String> delayReason = new SCRATCHModelProperty<>("delayReason", "getDelayReason", "setDelayReason", String.class);
    /**
     * delayAtArrival is declared as Integer, like prepose, stops and cancelledFlight, but
     * FlightMapper reads only delayAtArrival with getNullableInt; the other three go through
     * getInt.
     */
    public static final SCRATCHModelProperty<Integer> delayAtArrival = new SCRATCHModelProperty<>("delayAtArrival", "getDelayAtArrival", "setDelayAtArrival", Integer.class);
    public static final SCRATCHModelProperty<String> aircraft = new SCRATCHModelProperty<>("aircraft", "getAircraft", "setAircraft", String.class);
    public static final SCRATCHModelProperty<Integer> prepose = new SCRATCHModelProperty<>("prepose", "getPrepose", "setPrepose", Integer.class);
    public static final SCRATCHModelProperty<Integer> stops = new SCRATCHModelProperty<>("stops", "getStops", "setStops", Integer.class);
    public static final SCRATCHModelProperty<Integer> cancelledFlight = new SCRATCHModelProperty<>("cancelledFlight", "getCancelledFlight", "setCancelledFlight", Integer.class);
    public static final SCRATCHModelProperty<Date> creationDate = new SCRATCHModelProperty<>("creationDate", "getCreationDate", "setCreationDate", Date.class);
    public static final SCRATCHModelProperty<Date> modificationDate = new SCRATCHModelProperty<>("modificationDate", "getModificationDate", "setModificationDate", Date.class);
    /**
     * FlightMapper has no keys for the two bestAvailable date descriptors or for the hashCode
     * descriptor below, and neither reads nor writes them.
     */
    public static final SCRATCHModelProperty<Date> bestAvailableDepartureDate = new SCRATCHModelProperty<>("bestAvailableDepartureDate", "getBestAvailableDepartureDate", "setBestAvailableDepartureDate", Date.class);
    public static final SCRATCHModelProperty<Date> bestAvailableArrivalDate = new SCRATCHModelProperty<>("bestAvailableArrivalDate", "getBestAvailableArrivalDate", "setBestAvailableArrivalDate", Date.class);
    public static final SCRATCHModelProperty<String> operatingAirline = new SCRATCHModelProperty<>("operatingAirline", "getOperatingAirline", "setOperatingAirline", String.class);
    public static final SCRATCHModelProperty<String> operatingAirlineName = new SCRATCHModelProperty<>("operatingAirlineName", "getOperatingAirlineName", "setOperatingAirlineName", String.class);
    /**
     * This is the only descriptor whose getter is not get-prefixed; it names hashCode itself.
     */
    public static final SCRATCHModelProperty<Integer> hashCode = new SCRATCHModelProperty<>("hashCode", "hashCode", "setHashCode", Integer.class);
    /**
     * Must stay below every descriptor: static fields initialize in textual order, so moving this
     * line above them would put null entries into the list. It holds 27 descriptors in declaration
     * order and cannot be modified, so adding a property needs both a new field and an entry here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(flightNumber, origin, destination, scheduledDepartureDate, estimatedDepartureDate, actualDepartureDate, scheduledArrivalDate, estimatedArrivalDate, actualArrivalDate, duration, departureStatus, flightStatus, arrivalStatus, generalStatus, delayReason, delayAtArrival, aircraft, prepose, stops, cancelledFlight, creationDate, modificationDate, bestAvailableDepartureDate, bestAvailableArrivalDate, operatingAirline, operatingAirlineName, hashCode));

    /**
     * The two flags are forwarded untouched, and the property list is always the shared static
     * one, so a caller cannot supply a different property set.
     */
    public FlightImplMeta(FlightImpl instance, boolean removeNonnullAnnotation, boolean removeImmutableAnnotation) {
        super(instance, removeNonnullAnnotation, removeImmutableAnnotation, FlightImplMeta.propertyFields);
    }
}
