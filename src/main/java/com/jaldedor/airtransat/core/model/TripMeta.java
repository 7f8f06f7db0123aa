/*
 * Describes each Trip property for the SCRATCH model metadata base class. For every field it
 * records a property name, the accessor and setter names used on TripImpl, and a value class. The
 * constants are gathered in declaration order into propertyFields. Each TripMeta instance hands
 * that shared list to the base constructor, together with the TripImpl it wraps and two flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripMeta extends SCRATCHBaseModelMeta<TripImpl> {
     /**
      * The second and third strings match the id() accessor and the setId setter that
      * TripMapper_JSON calls. Renaming either Trip method means changing the matching string here
      * too.
      */
     public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "id", "setId", String.class);
     public static final SCRATCHModelProperty<String> reservationId = new SCRATCHModelProperty<>("reservationId", "reservationId", "setReservationId", String.class);
     public static final SCRATCHModelProperty<String> tripName = new SCRATCHModelProperty<>("tripName", "tripName", "setTripName", String.class);
     public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "firstName", "setFirstName", String.class);
     public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<>("lastName", "lastName", "setLastName", String.class);
     public static final SCRATCHModelProperty<String> departureDate = new SCRATCHModelProperty<>("departureDate", "departureDate", "setDepartureDate", String.class);
     public static final SCRATCHModelProperty<String> departureTakeoffDate = new SCRATCHModelProperty<>("departureTakeoffDate", "departureTakeoffDate", "setDepartureTakeoffDate", String.class);
     public static final SCRATCHModelProperty<String> departureLandingDate = new SCRATCHModelProperty<>("departureLandingDate", "departureLandingDate", "setDepartureLandingDate", String.class);
     public static final SCRATCHModelProperty<String> arrivalTakeoffDate = new SCRATCHModelProperty<>("arrivalTakeoffDate", "arrivalTakeoffDate", "setArrivalTakeoffDate", String.class);
     public static final SCRATCHModelProperty<String> arrivalLandingDate = new SCRATCHModelProperty<>("arrivalLandingDate", "arrivalLandingDate", "setArrivalLandingDate", String.class);
     /**
      * The type is a boxed Boolean, so the property can hold null, just as getNullableBoolean can
      * return it.
      */
     public static final SCRATCHModelProperty<Boolean> cancelled = new SCRATCHModelProperty<>("cancelled", "cancelled", "setCancelled", Boolean.class);
     public static final SCRATCHModelProperty<String> createdDate = new SCRATCHModelProperty<>("createdDate", "createdDate", "setCreatedDate", String.class);
     public static final SCRATCHModelProperty<String> clientType = new SCRATCHModelProperty<>("clientType", "clientType", "setClientType", String.class);
     public static final SCRATCHModelProperty<String> reservationDate = new SCRATCHModelProperty<>("reservationDate", "reservationDate", "setReservationDate", String.class);
     /**
      * List-valued properties pass the raw List.class. The element type lives only in the generic
      * parameter and has no runtime class here.
      */
     public static final SCRATCHModelProperty<List<TripFlight>> flights = new SCRATCHModelProperty<>("flights", "flights", "setFlights", List.class);
     public static final SCRATCHModelProperty<List<TimelineItem>> timelineItems = new SCRATCHModelProperty<>("timelineItems", "timelineItems", "setTimelineItems", List.class);
     public static final SCRATCHModelProperty<List<TripTraveler>> travelers = new SCRATCHModelProperty<>("travelers", "travelers", "setTravelers", List.class);
     public static final SCRATCHModelProperty<List<TripHotel>> hotels = new SCRATCHModelProperty<>("hotels", "hotels", "setHotels", List.class);
     public static final SCRATCHModelProperty<List<TripShuttle>> shuttles = new SCRATCHModelProperty<>("shuttles", "shuttles", "setShuttles", List.class);
     public static final SCRATCHModelProperty<List<TripExcursion>> excursions = new SCRATCHModelProperty<>("excursions", "excursions", "setExcursions", List.class);
     public static final SCRATCHModelProperty<List<TripPhotoParking>> photoParkings = new SCRATCHModelProperty<>("photoParkings", "photoParkings", "setPhotoParkings", List.class);
     /**
      * tripTravelers has the same element type as travelers, but it is a separate property with
      * its own accessor and setter.
      */
     public static final SCRATCHModelProperty<List<TripTraveler>> tripTravelers = new SCRATCHModelProperty<>("tripTravelers", "tripTravelers", "setTripTravelers", List.class);

    /**
     * A fixed, read-only list of all twenty-two properties in declaration order. It is static, so
     * every TripMeta shares it, and the base class receives only the properties listed here. A new
     * Trip field must therefore be added to this list as well as declared above.
     */
    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        id
, reservationId
, tripName
, firstName
, lastName
, departureDate
, departureTakeoffDate
, departureLandingDate
, arrivalTakeoffDate
, arrivalLandingDate
, cancelled
, createdDate
, clientType
, reservationDate
, flights
, timelineItems
, travelers
, hotels
, shuttles
, excursions
, photoParkings
, tripTravelers

    ));


    /**
     * keepTrack and strict go straight to the base class; this class does not read them.
     */
    public TripMeta(TripImpl instance, boolean keepTrack, boolean strict) {
        super(instance, keepTrack, strict, propertyFields);
    }
}
