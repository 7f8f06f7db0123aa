/*
 * Mutable Trip holding fourteen scalar values and eight lists of child models, filled through
 * setters, through a fluent Builder, or by copying another Trip. Copying (the copy constructor,
 * newCopy, copyFrom and Builder(Trip)) shares the immutable String and Boolean values but rebuilds
 * every list, wrapping each element in a new implementation object, so changes to a copy's lists
 * do not reach the source. Setters and getters, by contrast, store and return list references as
 * given. applyDefaults fills cancelled when it is null, and Builder.build runs it on the one
 * instance the builder has been changing.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
  Tes vacances.
 */
public class TripImpl extends Trip implements SCRATCHMutableCopyable<Trip>
{
    /**
     * Package-private rather than private because TripMapper assigns id and the eight lists
     * directly, bypassing the setters.
     */
    String id;
    String reservationId;
    String tripName;
    String firstName;
    String lastName;
    String departureDate;
    String departureTakeoffDate;
    String departureLandingDate;
    String arrivalTakeoffDate;
    String arrivalLandingDate;
    /**
     * Boxed Boolean so that "not provided" (null) stays distinct from false; applyDefaults
     * replaces only null, and an explicit true or false is kept.
     */
    Boolean cancelled;
    String createdDate;
    String clientType;
    String reservationDate;
    /**
     * Every list starts null, not empty; copyFrom keeps a null source list as null, and the
     * builder's add methods treat null as "no elements yet".
     */
    List<TripFlight> flights;
    List<TimelineItem> timelineItems;
    /**
     * travelers and tripTravelers hold the same element type but are separate lists, serialized
     * under separate relationship names and copied independently with the same deepCopyTravelers
     * helper.
     */
    List<TripTraveler> travelers;
    List<TripHotel> hotels;
    List<TripShuttle> shuttles;
    List<TripExcursion> excursions;
    List<TripPhotoParking> photoParkings;
    List<TripTraveler> tripTravelers;

    /**
     * The no-argument constructor runs first, then copyFrom overwrites every field, so the result
     * matches copyFrom field for field but with freshly built lists.
     */
    public TripImpl(Trip copyFrom)
    {
        this();
        copyFrom(copyFrom);
    }

    public TripImpl()
    {
        super();
    }

    @Override
    public String id()
    {
        return id;
    }

    @Override
    public String reservationId()
    {
        return reservationId;
    }

    @Override
    public String tripName()
    {
        return tripName;
    }

    @Override
    public String firstName()
    {
        return firstName;
    }

    @Override
    public String lastName()
    {
        return lastName;
    }

    @Override
    public String departureDate()
    {
        return departureDate;
    }

    @Override
    public String departureTakeoffDate()
    {
        return departureTakeoffDate;
    }

    @Override
    public String departureLandingDate()
    {
        return departureLandingDate;
    }

    @Override
    public String arrivalTakeoffDate()
    {
        return arrivalTakeoffDate;
    }

    @Override
    public String arrivalLandingDate()
    {
        return arrivalLandingDate;
    }

    @Override
    public Boolean cancelled()
    {
        return cancelled;
    }

    @Override
    public String createdDate()
    {
        return createdDate;
    }

    @Override
    public String clientType()
    {
        return clientType;
    }

    @Override
    public String reservationDate()
    {
        return reservationDate;
    }

    /**
     * Returns the internal list reference, not a copy, and may return null, so a caller that edits
     * it edits this Trip; the other list getters behave the same way.
     */
    @Override
    public List<TripFlight> flights()
    {
        return flights;
    }

    @Override
    public List<TimelineItem> timelineItems()
    {
        return timelineItems;
    }

    @Override
    public List<TripTraveler> travelers()
    {
        return travelers;
    }

    @Override
    public List<TripHotel> hotels()
    {
        return hotels;
    }

    @Override
    public List<TripShuttle> shuttles()
    {
        return shuttles;
    }

    @Override
    public List<TripExcursion> excursions()
    {
        return excursions;
    }

    @Override
    public List<TripPhotoParking> photoParkings()
    {
        return photoParkings;
    }

    @Override
    public List<TripTraveler> tripTravelers()
    {
        return tripTravelers;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setReservationId(String reservationId)
    {
        this.reservationId = reservationId;
    }

    public void setTripName(String tripName)
    {
        this.tripName = tripName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setDepartureDate(String departureDate)
    {
        this.departureDate = departureDate;
    }

    public void setDepartureTakeoffDate(String departureTakeoffDate)
    {
        this.departureTakeoffDate = departureTakeoffDate;
    }

    public void setDepartureLandingDate(String departureLandingDate)
    {
        this.departureLandingDate = departureLandingDate;
    }

    public void setArrivalTakeoffDate(String arrivalTakeoffDate)
    {
        this.arrivalTakeoffDate = arrivalTakeoffDate;
    }

    public void setArrivalLandingDate(String arrivalLandingDate)
    {
        this.arrivalLandingDate = arrivalLandingDate;
    }

    public void setCancelled(Boolean cancelled)
    {
        this.cancelled = cancelled;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public void setClientType(String clientType)
    {
        this.clientType = clientType;
    }

    public void setReservationDate(String reservationDate)
    {
        this.reservationDate = reservationDate;
    }

    /**
     * Stores the caller's list as is, so caller and Trip share one list object afterwards; the
     * other list setters do the same.
     */
    public void setFlights(List<TripFlight> flights)
    {
        this.flights = flights;
    }

    public void setTimelineItems(List<TimelineItem> timelineItems)
    {
        this.timelineItems = timelineItems;
    }

    public void setTravelers(List<TripTraveler> travelers)
    {
        this.travelers = travelers;
    }

    public void setHotels(List<TripHotel> hotels)
    {
        this.hotels = hotels;
    }

    public void setShuttles(List<TripShuttle> shuttles)
    {
        this.shuttles = shuttles;
    }

    public void setExcursions(List<TripExcursion> excursions)
    {
        this.excursions = excursions;
    }

    public void setPhotoParkings(List<TripPhotoParking> photoParkings)
    {
        this.photoParkings = photoParkings;
    }

    public void setTripTravelers(List<TripTraveler> tripTravelers)
    {
        this.tripTravelers = tripTravelers;
    }

    @Override
    public String toString()
    {
        // Lists are rendered through their own toString, so child models expand inline, and null
        // fields print as "null".
        return "Trip{" +
                "id=" + id +
                ", reservationId=" + reservationId +
                ", tripName=" + tripName +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                ", departureDate=" + departureDate +
                ", departureTakeoffDate=" + departureTakeoffDate +
                ", departureLandingDate=" + departureLandingDate +
                ", arrivalTakeoffDate=" + arrivalTakeoffDate +
                ", arrivalLandingDate=" + arrivalLandingDate +
                ", cancelled=" + cancelled +
                ", createdDate=" + createdDate +
                ", clientType=" + clientType +
                ", reservationDate=" + reservationDate +
                ", flights=" + flights +
                ", timelineItems=" + timelineItems +
                ", travelers=" + travelers +
                ", hotels=" + hotels +
                ", shuttles=" + shuttles +
                ", excursions=" + excursions +
                ", photoParkings=" + photoParkings +
                ", tripTravelers=" + tripTravelers +
            "}";
    }

    @Nonnull
    public Trip validateNonnull()
    {
        // Returns this unless nullFields holds names; if it does, they are joined with ", " into
        // the message, e.g. ["id", "tripName"] gives "Null nonnull fields: id, tripName".
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Only cancelled has a default; every other null field is left null. Returns this so
     * Builder.build and TripMapper.deserializeAttributes can use it directly.
     */
    public TripImpl applyDefaults()
    {
        if (cancelled() == null)
        {
            // The provider receives its setting through a map; here "value" is false, so a trip
            // with no cancelled value gets whatever the provider yields for that setting instead
            // of staying null.
            Map params =
                SCRATCHMapBuilder.<String, Object>builder()
                .and("value", false)
                .build();
            setCancelled(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }

        return this;
    }

    @Override
    @Nonnull
    public TripImpl newCopy()
    {
        // Goes through the copy constructor, so the new Trip owns its list objects and element
        // copies; scalar values are shared, which is harmless because String and Boolean are
        // immutable.
        return new TripImpl(this);
    }

    /**
     * Returns null for a null list, otherwise a new ArrayList with the same order, wrapping each
     * element with the TripFlightImpl copy constructor; a null element stays null in place, e.g.
     * [f1, null] becomes [copy of f1, null]. The helpers below follow the same pattern with their
     * own implementation class.
     */
    private List<TripFlight> deepCopyFlights(List<TripFlight> listToCopy)
    {
        if (listToCopy == null) return null;

        List<TripFlight> list = new ArrayList<TripFlight>();
        for(TripFlight elem : listToCopy)
        {
            list.add(elem == null ? null : new TripFlightImpl(elem));
        }
        return list;
    }

    private List<TimelineItem> deepCopyTimelineItems(List<TimelineItem> listToCopy)
    {
        if (listToCopy == null) return null;

        List<TimelineItem> list = new ArrayList<TimelineItem>();
        for(TimelineItem elem : listToCopy)
        {
            list.add(elem == null ? null : new TimelineItemImpl(elem));
        }
        return list;
    }

    /**
     * Serves both travelers and tripTravelers, since both hold TripTraveler elements.
     */
    private List<TripTraveler> deepCopyTravelers(List<TripTraveler> listToCopy)
    {
        if (listToCopy == null) return null;

        List<TripTraveler> list = new ArrayList<TripTraveler>();
        for(TripTraveler elem : listToCopy)
        {
            list.add(elem == null ? null : new TripTravelerImpl(elem));
        }
        return list;
    }

    private List<TripHotel> deepCopyHotels(List<TripHotel> listToCopy)
    {
        if (listToCopy == null) return null;

        List<TripHotel> list = new ArrayList<TripHotel>();
        for(TripHotel elem : listToCopy)
        {
            list.add(elem == null ? null : new TripHotelImpl(elem));
        }
        return list;
    }

    private List<TripShuttle> deepCopyShuttles(List<TripShuttle> listToCopy)
    {
        if (listToCopy == null) return null;

        List<TripShuttle> list = new ArrayList<TripShuttle>();
        for(TripShuttle elem : listToCopy)
        {
            list.add(elem == null ? null : new TripShuttleImpl(elem));
        }
        return list;
    }

    private List<TripExcursion> deepCopyExcursions(List<TripExcursion> listToCopy)
    {
        if (listToCopy == null) return null;

        List<TripExcursion> list = new ArrayList<TripExcursion>();
        for(TripExcursion elem : listToCopy)
        {
            list.add(elem == null ? null : new TripExcursionImpl(elem));
        }
        return list;
    }

    private List<TripPhotoParking> deepCopyPhotoParkings(List<TripPhotoParking> listToCopy)
    {
        if (listToCopy == null) return null;

        List<TripPhotoParking> list = new ArrayList<TripPhotoParking>();
        for(TripPhotoParking elem : listToCopy)
        {
            list.add(elem == null ? null : new TripPhotoParkingImpl(elem));
        }
        return list;
    }

    /**
     * Overwrites all twenty-two fields, setting a field to null when the source value is null, so
     * nothing of the previous state survives. The source is read only through Trip getters, so any
     * Trip implementation can be copied, not only TripImpl.
     */
    @Override
    public void copyFrom(@Nonnull Trip copyFrom)
    {
        id = copyFrom.id();
        reservationId = copyFrom.reservationId();
        tripName = copyFrom.tripName();
        firstName = copyFrom.firstName();
        lastName = copyFrom.lastName();
        departureDate = copyFrom.departureDate();
        departureTakeoffDate = copyFrom.departureTakeoffDate();
        departureLandingDate = copyFrom.departureLandingDate();
        arrivalTakeoffDate = copyFrom.arrivalTakeoffDate();
        arrivalLandingDate = copyFrom.arrivalLandingDate();
        cancelled = copyFrom.cancelled();
        createdDate = copyFrom.createdDate();
        clientType = copyFrom.clientType();
        reservationDate = copyFrom.reservationDate();
        // Lists go through the deepCopy helpers rather than plain assignment so the two Trips
        // never share a list or an element object.
        flights = deepCopyFlights(copyFrom.flights());
        timelineItems = deepCopyTimelineItems(copyFrom.timelineItems());
        travelers = deepCopyTravelers(copyFrom.travelers());
        hotels = deepCopyHotels(copyFrom.hotels());
        shuttles = deepCopyShuttles(copyFrom.shuttles());
        excursions = deepCopyExcursions(copyFrom.excursions());
        photoParkings = deepCopyPhotoParkings(copyFrom.photoParkings());
        tripTravelers = deepCopyTravelers(copyFrom.tripTravelers());
    }

    /**
     * @return A Trip builder
     */
    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * @return A copying Trip builder
     */
    @Nonnull
    public static Builder builder(@Nonnull Trip copyFrom)
    {
        // The copy is taken when the builder is created, so later changes to copyFrom are not seen
        // by the builder.
        return new Builder(copyFrom);
    }

    /**
     * Wraps one TripImpl for its whole life; every method changes that instance and returns this
     * for chaining. build returns the same instance, so calling build twice yields the same
     * object, and builder calls after build change a Trip already handed out.
     */
    public static class Builder
    {
        /**
         * Final reference that is never replaced; only the instance's contents change.
         */
        private final TripImpl instance;

        public Builder()
        {
            instance = new TripImpl();
        }

        /**
         * Starts from a deep copy of copyFrom, so builder calls alter the copy and leave copyFrom
         * as it was.
         */
        public Builder(@Nonnull Trip copyFrom)
        {
            instance = new TripImpl(copyFrom);
        }

        public Builder id(String id)
        {
            instance.setId(id);
            return this;
        }

        public Builder reservationId(String reservationId)
        {
            instance.setReservationId(reservationId);
            return this;
        }

        public Builder tripName(String tripName)
        {
            instance.setTripName(tripName);
            return this;
        }

        public Builder firstName(String firstName)
        {
            instance.setFirstName(firstName);
            return this;
        }

        public Builder lastName(String lastName)
        {
            instance.setLastName(lastName);
            return this;
        }

        public Builder departureDate(String departureDate)
        {
            instance.setDepartureDate(departureDate);
            return this;
        }

        public Builder departureTakeoffDate(String departureTakeoffDate)
        {
            instance.setDepartureTakeoffDate(departureTakeoffDate);
            return this;
        }

        public Builder departureLandingDate(String departureLandingDate)
        {
            instance.setDepartureLandingDate(departureLandingDate);
            return this;
        }

        public Builder arrivalTakeoffDate(String arrivalTakeoffDate)
        {
            instance.setArrivalTakeoffDate(arrivalTakeoffDate);
            return this;
        }

        public Builder arrivalLandingDate(String arrivalLandingDate)
        {
            instance.setArrivalLandingDate(arrivalLandingDate);
            return this;
        }

        public Builder cancelled(Boolean cancelled)
        {
            instance.setCancelled(cancelled);
            return this;
        }

        public Builder createdDate(String createdDate)
        {
            instance.setCreatedDate(createdDate);
            return this;
        }

        public Builder clientType(String clientType)
        {
            instance.setClientType(clientType);
            return this;
        }

        public Builder reservationDate(String reservationDate)
        {
            instance.setReservationDate(reservationDate);
            return this;
        }

        /**
         * Stores the given list reference directly; a later addFlightsElement replaces it with a
         * new list rather than editing it.
         */
        public Builder flights(List<TripFlight> flights)
        {
            instance.setFlights(flights);
            return this;
        }

        /**
         * Builds a new ArrayList from the current flights, or empty when they are null, and
         * appends the element, so a list given earlier through flights(...) is not modified and
         * may even be unmodifiable. Example: after flights([a]) then addFlightsElement(b), the
         * Trip holds a new list [a, b] while the caller's list is still [a]. Each add copies the
         * whole list, so adding n elements one at a time copies about n²/2 elements in total. The
         * other add...Element methods work the same way.
         */
        public Builder addFlightsElement(@Nonnull TripFlight flightsElement)
        {
            List<TripFlight> flightsCopy = new ArrayList<TripFlight>();
            if (instance.flights() != null)
            {
                flightsCopy.addAll(instance.flights());
            }
            flightsCopy.add(flightsElement);
            instance.setFlights(flightsCopy);
            return this;
        }

        public Builder timelineItems(List<TimelineItem> timelineItems)
        {
            instance.setTimelineItems(timelineItems);
            return this;
        }

        public Builder addTimelineItemsElement(@Nonnull TimelineItem timelineItemsElement)
        {
            List<TimelineItem> timelineItemsCopy = new ArrayList<TimelineItem>();
            if (instance.timelineItems() != null)
            {
                timelineItemsCopy.addAll(instance.timelineItems());
            }
            timelineItemsCopy.add(timelineItemsElement);
            instance.setTimelineItems(timelineItemsCopy);
            return this;
        }

        public Builder travelers(List<TripTraveler> travelers)
        {
            instance.setTravelers(travelers);
            return this;
        }

        public Builder addTravelersElement(@Nonnull TripTraveler travelersElement)
        {
            List<TripTraveler> travelersCopy = new ArrayList<TripTraveler>();
            if (instance.travelers() != null)
            {
                travelersCopy.addAll(instance.travelers());
            }
            travelersCopy.add(travelersElement);
            instance.setTravelers(travelersCopy);
            return this;
        }

        public Builder hotels(List<TripHotel> hotels)
        {
            instance.setHotels(hotels);
            return this;
        }

        public Builder addHotelsElement(@Nonnull TripHotel hotelsElement)
        {
            List<TripHotel> hotelsCopy = new ArrayList<TripHotel>();
            if (instance.hotels() != null)
            {
                hotelsCopy.addAll(instance.hotels());
            }
            hotelsCopy.add(hotelsElement);
            instance.setHotels(hotelsCopy);
            return this;
        }

        public Builder shuttles(List<TripShuttle> shuttles)
        {
            instance.setShuttles(shuttles);
            return this;
        }

        public Builder addShuttlesElement(@Nonnull TripShuttle shuttlesElement)
        {
            List<TripShuttle> shuttlesCopy = new ArrayList<TripShuttle>();
            if (instance.shuttles() != null)
            {
                shuttlesCopy.addAll(instance.shuttles());
            }
            shuttlesCopy.add(shuttlesElement);
            instance.setShuttles(shuttlesCopy);
            return this;
        }

        public Builder excursions(List<TripExcursion> excursions)
        {
            instance.setExcursions(excursions);
            return this;
        }

        public Builder addExcursionsElement(@Nonnull TripExcursion excursionsElement)
        {
            List<TripExcursion> excursionsCopy = new ArrayList<TripExcursion>();
            if (instance.excursions() != null)
            {
                excursionsCopy.addAll(instance.excursions());
            }
            excursionsCopy.add(excursionsElement);
            instance.setExcursions(excursionsCopy);
            return this;
        }

        public Builder photoParkings(List<TripPhotoParking> photoParkings)
        {
            instance.setPhotoParkings(photoParkings);
            return this;
        }

        public Builder addPhotoParkingsElement(@Nonnull TripPhotoParking photoParkingsElement)
        {
            List<TripPhotoParking> photoParkingsCopy = new ArrayList<TripPhotoParking>();
            if (instance.photoParkings() != null)
            {
                photoParkingsCopy.addAll(instance.photoParkings());
            }
            photoParkingsCopy.add(photoParkingsElement);
            instance.setPhotoParkings(photoParkingsCopy);
            return this;
        }

        public Builder tripTravelers(List<TripTraveler> tripTravelers)
        {
            instance.setTripTravelers(tripTravelers);
            return this;
        }

        /**
         * Appends to tripTravelers only; travelers is a separate list with its own
         * addTravelersElement.
         */
        public Builder addTripTravelersElement(@Nonnull TripTraveler tripTravelersElement)
        {
            List<TripTraveler> tripTravelersCopy = new ArrayList<TripTraveler>();
            if (instance.tripTravelers() != null)
            {
                tripTravelersCopy.addAll(instance.tripTravelers());
            }
            tripTravelersCopy.add(tripTravelersElement);
            instance.setTripTravelers(tripTravelersCopy);
            return this;
        }

        /**
         * Builds the Trip.
         * @return The built Trip
         */
        @Nonnull
        public TripImpl build()
        {
            // applyDefaults fills cancelled in place and returns the same instance, which is why
            // build hands back the builder's own object rather than a copy.
            return instance.applyDefaults();
        }
    }
}
