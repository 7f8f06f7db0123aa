/*
 * Describes each TripFlight property as a SCRATCHModelProperty holding the property name, the
 * getter name, the setter name and the value class. These descriptors are collected into one
 * ordered list, propertyFields, which every TripFlightMeta passes to SCRATCHBaseModelMeta together
 * with the TripFlightImpl it wraps. Each name matches a TripFlightImpl accessor and setter pair
 * that the mappers also call, so a property added to the model needs a descriptor here and an
 * entry in propertyFields.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripFlightMeta
    extends SCRATCHBaseModelMeta<TripFlightImpl>
{

    /**
     * The string arguments are the property name, then the getter name, then the setter name. They
     * must match the TripFlightImpl methods exactly.
     */
    public final static SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    /**
     * tripId is typed Long, not long, the same type the mappers read with getNullableLong.
     */
    public final static SCRATCHModelProperty<Long> tripId = new SCRATCHModelProperty<Long>("tripId", "tripId", "setTripId", Long.class);
    public final static SCRATCHModelProperty<String> departureAirportCode = new SCRATCHModelProperty<String>("departureAirportCode", "departureAirportCode", "setDepartureAirportCode", String.class);
    public final static SCRATCHModelProperty<String> departureCityName = new SCRATCHModelProperty<String>("departureCityName", "departureCityName", "setDepartureCityName", String.class);
    public final static SCRATCHModelProperty<String> departureDate = new SCRATCHModelProperty<String>("departureDate", "departureDate", "setDepartureDate", String.class);
    public final static SCRATCHModelProperty<String> departureZonedDate = new SCRATCHModelProperty<String>("departureZonedDate", "departureZonedDate", "setDepartureZonedDate", String.class);
    public final static SCRATCHModelProperty<String> arrivalAirportCode = new SCRATCHModelProperty<String>("arrivalAirportCode", "arrivalAirportCode", "setArrivalAirportCode", String.class);
    public final static SCRATCHModelProperty<String> arrivalCityName = new SCRATCHModelProperty<String>("arrivalCityName", "arrivalCityName", "setArrivalCityName", String.class);
    public final static SCRATCHModelProperty<String> arrivalDate = new SCRATCHModelProperty<String>("arrivalDate", "arrivalDate", "setArrivalDate", String.class);
    public final static SCRATCHModelProperty<String> arrivalZonedDate = new SCRATCHModelProperty<String>("arrivalZonedDate", "arrivalZonedDate", "setArrivalZonedDate", String.class);
    public final static SCRATCHModelProperty<String> flightNumber = new SCRATCHModelProperty<String>("flightNumber", "flightNumber", "setFlightNumber", String.class);
    /**
     * The boolean properties are described with the boxed Boolean class.
     */
    public final static SCRATCHModelProperty<Boolean> returnFlight = new SCRATCHModelProperty<Boolean>("returnFlight", "returnFlight", "setReturnFlight", Boolean.class);
    public final static SCRATCHModelProperty<Boolean> train = new SCRATCHModelProperty<Boolean>("train", "train", "setTrain", Boolean.class);
    public final static SCRATCHModelProperty<Boolean> start = new SCRATCHModelProperty<Boolean>("start", "start", "setStart", Boolean.class);
    public final static SCRATCHModelProperty<Boolean> end = new SCRATCHModelProperty<Boolean>("end", "end", "setEnd", Boolean.class);
    public final static SCRATCHModelProperty<String> equipment = new SCRATCHModelProperty<String>("equipment", "equipment", "setEquipment", String.class);
    public final static SCRATCHModelProperty<Boolean> hasBluebox = new SCRATCHModelProperty<Boolean>("hasBluebox", "hasBluebox", "setHasBluebox", Boolean.class);
    public final static SCRATCHModelProperty<String> operatingAirline = new SCRATCHModelProperty<String>("operatingAirline", "operatingAirline", "setOperatingAirline", String.class);
    public final static SCRATCHModelProperty<String> operatingAirlineName = new SCRATCHModelProperty<String>("operatingAirlineName", "operatingAirlineName", "setOperatingAirlineName", String.class);
    public final static SCRATCHModelProperty<String> codeShareAirline = new SCRATCHModelProperty<String>("codeShareAirline", "codeShareAirline", "setCodeShareAirline", String.class);
    public final static SCRATCHModelProperty<String> codeShareAirlineName = new SCRATCHModelProperty<String>("codeShareAirlineName", "codeShareAirlineName", "setCodeShareAirlineName", String.class);
    public final static SCRATCHModelProperty<String> codeShareFlightNumber = new SCRATCHModelProperty<String>("codeShareFlightNumber", "codeShareFlightNumber", "setCodeShareFlightNumber", String.class);
    public final static SCRATCHModelProperty<Boolean> codeShareFlight = new SCRATCHModelProperty<Boolean>("codeShareFlight", "codeShareFlight", "setCodeShareFlight", Boolean.class);
    /**
     * A generic class literal cannot be written in Java, so the two list properties pass the raw
     * List.class. Their element types appear only in the generic parameter.
     */
    public final static SCRATCHModelProperty<List<TripTraveler>> travelers = new SCRATCHModelProperty<List<TripTraveler>>("travelers", "travelers", "setTravelers", List.class);
    public final static SCRATCHModelProperty<List<TripFlightTraveler>> flightTravelers = new SCRATCHModelProperty<List<TripFlightTraveler>>("flightTravelers", "flightTravelers", "setFlightTravelers", List.class);
    /**
     * Assigned once in the static block below and shared by every instance.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields;

    /**
     * Passes the model and both flags through unchanged and adds the shared property list.
     */
    public TripFlightMeta(TripFlightImpl model, boolean matchKeysWithCase, boolean readonly) {
        super(model, matchKeysWithCase, readonly, propertyFields);
    }

    static {
        // Static initializers run in textual order, so all 25 descriptors above are already
        // assigned here. Moving this block above them would fill the list with nulls. The list is
        // unmodifiable, and its order follows the declarations.
        propertyFields = Collections.unmodifiableList(Arrays.asList(id, tripId, departureAirportCode, departureCityName, departureDate, departureZonedDate, arrivalAirportCode, arrivalCityName, arrivalDate, arrivalZonedDate, flightNumber, returnFlight, train, start, end, equipment, hasBluebox, operatingAirline, operatingAirlineName, codeShareAirline, codeShareAirlineName, codeShareFlightNumber, codeShareFlight, travelers, flightTravelers));
    }

}
