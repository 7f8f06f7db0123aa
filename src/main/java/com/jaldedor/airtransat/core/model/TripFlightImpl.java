/*
 * Holds one mutable trip leg record behind the read-only TripFlight view, with setters, a copy
 * constructor and a fluent Builder. Data enters through the setters or Builder methods, or is
 * pulled from another TripFlight by copyFrom, which copies scalar values and rebuilds both lists
 * with fresh element copies. Builder.build runs applyDefaults, which swaps null lists for provided
 * empty ones, and then returns the builder's own instance. equals, hashCode and toString all cover
 * the same twenty-five members, so two records match only when every value and every list entry
 * matches.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Implements SCRATCHMutableCopyable through newCopy and copyFrom, both of which route list copying
 * through the private deepCopy helpers below.
 */
public class TripFlightImpl implements TripFlight, SCRATCHMutableCopyable<TripFlight> {
    /**
     * Copy constructor: runs the empty constructor first, then copyFrom, so the new object gets
     * its own list instances and never shares a list with the original.
     */
    public TripFlightImpl(TripFlight original) {
        this();
        copyFrom(original);
    }

    public TripFlightImpl() {

    }

    /**
     * Package-private fields, so code in the same package can write them without going through the
     * setters. Object members start as null and booleans as false until set, and nothing here
     * enforces a non-null value.
     */
    String id;
    Long tripId;
    String departureAirportCode;
    String departureCityName;
    String departureDate;
    String departureZonedDate;
    String arrivalAirportCode;
    String arrivalCityName;
    String arrivalDate;
    String arrivalZonedDate;
    String flightNumber;
    boolean returnFlight;
    boolean train;
    boolean start;
    boolean end;
    String equipment;
    boolean hasBluebox;
    String operatingAirline;
    String operatingAirlineName;
    String codeShareAirline;
    String codeShareAirlineName;
    String codeShareFlightNumber;
    boolean codeShareFlight;
    /**
     * Both lists are stored by reference; whatever list a setter or the Builder receives is the
     * one kept and later returned by the accessor.
     */
    List<TripTraveler> travelers;
    List<TripFlightTraveler> flightTravelers;

    @Override
    public String id() {
        return id;
    }

    @Override
    public Long tripId() {
        return tripId;
    }

    @Override
    public String departureAirportCode() {
        return departureAirportCode;
    }

    @Override
    public String departureCityName() {
        return departureCityName;
    }

    @Override
    public String departureDate() {
        return departureDate;
    }

    @Override
    public String departureZonedDate() {
        return departureZonedDate;
    }

    @Override
    public String arrivalAirportCode() {
        return arrivalAirportCode;
    }

    @Override
    public String arrivalCityName() {
        return arrivalCityName;
    }

    @Override
    public String arrivalDate() {
        return arrivalDate;
    }

    @Override
    public String arrivalZonedDate() {
        return arrivalZonedDate;
    }

    @Override
    public String flightNumber() {
        return flightNumber;
    }

    @Override
    public boolean returnFlight() {
        return returnFlight;
    }

    @Override
    public boolean train() {
        return train;
    }

    @Override
    public boolean start() {
        return start;
    }

    @Override
    public boolean end() {
        return end;
    }

    @Override
    public String equipment() {
        return equipment;
    }

    @Override
    public boolean hasBluebox() {
        return hasBluebox;
    }

    @Override
    public String operatingAirline() {
        return operatingAirline;
    }

    @Override
    public String operatingAirlineName() {
        return operatingAirlineName;
    }

    @Override
    public String codeShareAirline() {
        return codeShareAirline;
    }

    @Override
    public String codeShareAirlineName() {
        return codeShareAirlineName;
    }

    @Override
    public String codeShareFlightNumber() {
        return codeShareFlightNumber;
    }

    @Override
    public boolean codeShareFlight() {
        return codeShareFlight;
    }

    @Override
    public List<TripTraveler> travelers() {
        return travelers;
    }

    @Override
    public List<TripFlightTraveler> flightTravelers() {
        return flightTravelers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTripId(Long tripId) {
        this.tripId = tripId;
    }

    public void setDepartureAirportCode(String departureAirportCode) {
        this.departureAirportCode = departureAirportCode;
    }

    public void setDepartureCityName(String departureCityName) {
        this.departureCityName = departureCityName;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureZonedDate(String departureZonedDate) {
        this.departureZonedDate = departureZonedDate;
    }

    public void setArrivalAirportCode(String arrivalAirportCode) {
        this.arrivalAirportCode = arrivalAirportCode;
    }

    public void setArrivalCityName(String arrivalCityName) {
        this.arrivalCityName = arrivalCityName;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalZonedDate(String arrivalZonedDate) {
        this.arrivalZonedDate = arrivalZonedDate;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setReturnFlight(boolean returnFlight) {
        this.returnFlight = returnFlight;
    }

    public void setTrain(boolean train) {
        this.train = train;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setHasBluebox(boolean hasBluebox) {
        this.hasBluebox = hasBluebox;
    }

    public void setOperatingAirline(String operatingAirline) {
        this.operatingAirline = operatingAirline;
    }

    public void setOperatingAirlineName(String operatingAirlineName) {
        this.operatingAirlineName = operatingAirlineName;
    }

    public void setCodeShareAirline(String codeShareAirline) {
        this.codeShareAirline = codeShareAirline;
    }

    public void setCodeShareAirlineName(String codeShareAirlineName) {
        this.codeShareAirlineName = codeShareAirlineName;
    }

    public void setCodeShareFlightNumber(String codeShareFlightNumber) {
        this.codeShareFlightNumber = codeShareFlightNumber;
    }

    public void setCodeShareFlight(boolean codeShareFlight) {
        this.codeShareFlight = codeShareFlight;
    }

    /**
     * Plain assignment with no copy and no null check; passing null here leaves the list null
     * until applyDefaults runs again.
     */
    public void setTravelers(List<TripTraveler> travelers) {
        this.travelers = travelers;
    }

    public void setFlightTravelers(List<TripFlightTraveler> flightTravelers) {
        this.flightTravelers = flightTravelers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means only objects of exactly this class
        // can be equal, so another TripFlight implementation or a subclass with the same values
        // compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        // After the class check the cast always succeeds; values are then read through the
        // accessors on both sides, so a subclass overriding an accessor changes what is compared.
        TripFlight that = (TripFlight) o;

        // Each object member uses the null-safe pattern: two nulls match, a null against a
        // non-null value fails, otherwise the member's own equals decides.
        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (tripId() != null ? !tripId().equals(that.tripId()) : that.tripId() != null)
            return false;
        if (departureAirportCode() != null ? !departureAirportCode().equals(that.departureAirportCode()) : that.departureAirportCode() != null)
            return false;
        if (departureCityName() != null ? !departureCityName().equals(that.departureCityName()) : that.departureCityName() != null)
            return false;
        if (departureDate() != null ? !departureDate().equals(that.departureDate()) : that.departureDate() != null)
            return false;
        if (departureZonedDate() != null ? !departureZonedDate().equals(that.departureZonedDate()) : that.departureZonedDate() != null)
            return false;
        if (arrivalAirportCode() != null ? !arrivalAirportCode().equals(that.arrivalAirportCode()) : that.arrivalAirportCode() != null)
            return false;
        if (arrivalCityName() != null ? !arrivalCityName().equals(that.arrivalCityName()) : that.arrivalCityName() != null)
            return false;
        if (arrivalDate() != null ? !arrivalDate().equals(that.arrivalDate()) : that.arrivalDate() != null)
            return false;
        if (arrivalZonedDate() != null ? !arrivalZonedDate().equals(that.arrivalZonedDate()) : that.arrivalZonedDate() != null)
            return false;
        if (flightNumber() != null ? !flightNumber().equals(that.flightNumber()) : that.flightNumber() != null)
            return false;
        if (returnFlight() != that.returnFlight()) return false;
        if (train() != that.train()) return false;
        if (start() != that.start()) return false;
        if (end() != that.end()) return false;
        if (equipment() != null ? !equipment().equals(that.equipment()) : that.equipment() != null)
            return false;
        if (hasBluebox() != that.hasBluebox()) return false;
        if (operatingAirline() != null ? !operatingAirline().equals(that.operatingAirline()) : that.operatingAirline() != null)
            return false;
        if (operatingAirlineName() != null ? !operatingAirlineName().equals(that.operatingAirlineName()) : that.operatingAirlineName() != null)
            return false;
        if (codeShareAirline() != null ? !codeShareAirline().equals(that.codeShareAirline()) : that.codeShareAirline() != null)
            return false;
        if (codeShareAirlineName() != null ? !codeShareAirlineName().equals(that.codeShareAirlineName()) : that.codeShareAirlineName() != null)
            return false;
        if (codeShareFlightNumber() != null ? !codeShareFlightNumber().equals(that.codeShareFlightNumber()) : that.codeShareFlightNumber() != null)
            return false;
        if (codeShareFlight() != that.codeShareFlight()) return false;
        // List.equals compares entries pairwise in order, so the same travelers in a different
        // order make two records unequal.
        if (travelers() != null ? !travelers().equals(that.travelers()) : that.travelers() != null)
            return false;
        return flightTravelers() != null ? flightTravelers().equals(that.flightTravelers()) : that.flightTravelers() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the id hash, or 0 for a null id, and for each later member multiplies by 31
        // and adds that member's hash, with 1 or 0 for booleans; int overflow simply wraps. For
        // example, with every member null or false except two empty lists (each hashing to 1 under
        // the List contract), travelers gives 31*0+1 = 1 and flightTravelers gives 31*1+1 = 32.
        // Covering exactly the members equals compares keeps equal objects at equal hashes.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (tripId() != null ? tripId().hashCode() : 0);
        result = 31 * result + (departureAirportCode() != null ? departureAirportCode().hashCode() : 0);
        result = 31 * result + (departureCityName() != null ? departureCityName().hashCode() : 0);
        result = 31 * result + (departureDate() != null ? departureDate().hashCode() : 0);
        result = 31 * result + (departureZonedDate() != null ? departureZonedDate().hashCode() : 0);
        result = 31 * result + (arrivalAirportCode() != null ? arrivalAirportCode().hashCode() : 0);
        result = 31 * result + (arrivalCityName() != null ? arrivalCityName().hashCode() : 0);
        result = 31 * result + (arrivalDate() != null ? arrivalDate().hashCode() : 0);
        result = 31 * result + (arrivalZonedDate() != null ? arrivalZonedDate().hashCode() : 0);
        result = 31 * result + (flightNumber() != null ? flightNumber().hashCode() : 0);
        result = 31 * result + (returnFlight() ? 1 : 0);
        result = 31 * result + (train() ? 1 : 0);
        result = 31 * result + (start() ? 1 : 0);
        result = 31 * result + (end() ? 1 : 0);
        result = 31 * result + (equipment() != null ? equipment().hashCode() : 0);
        result = 31 * result + (hasBluebox() ? 1 : 0);
        result = 31 * result + (operatingAirline() != null ? operatingAirline().hashCode() : 0);
        result = 31 * result + (operatingAirlineName() != null ? operatingAirlineName().hashCode() : 0);
        result = 31 * result + (codeShareAirline() != null ? codeShareAirline().hashCode() : 0);
        result = 31 * result + (codeShareAirlineName() != null ? codeShareAirlineName().hashCode() : 0);
        result = 31 * result + (codeShareFlightNumber() != null ? codeShareFlightNumber().hashCode() : 0);
        result = 31 * result + (codeShareFlight() ? 1 : 0);
        result = 31 * result + (travelers() != null ? travelers().hashCode() : 0);
        result = 31 * result + (flightTravelers() != null ? flightTravelers().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, not the accessors; a null member prints as null and each list
        // prints through its own toString.
        return "TripFlight{" +
                "id=" + id +
                ", tripId=" + tripId +
                ", departureAirportCode=" + departureAirportCode +
                ", departureCityName=" + departureCityName +
                ", departureDate=" + departureDate +
                ", departureZonedDate=" + departureZonedDate +
                ", arrivalAirportCode=" + arrivalAirportCode +
                ", arrivalCityName=" + arrivalCityName +
                ", arrivalDate=" + arrivalDate +
                ", arrivalZonedDate=" + arrivalZonedDate +
                ", flightNumber=" + flightNumber +
                ", returnFlight=" + returnFlight +
                ", train=" + train +
                ", start=" + start +
                ", end=" + end +
                ", equipment=" + equipment +
                ", hasBluebox=" + hasBluebox +
                ", operatingAirline=" + operatingAirline +
                ", operatingAirlineName=" + operatingAirlineName +
                ", codeShareAirline=" + codeShareAirline +
                ", codeShareAirlineName=" + codeShareAirlineName +
                ", codeShareFlightNumber=" + codeShareFlightNumber +
                ", codeShareFlight=" + codeShareFlight +
                ", travelers=" + travelers +
                ", flightTravelers=" + flightTravelers +
                '}';
    }

    @Nonnull
    public TripFlight validateNonnull() {
        // No member is added to nullFieldNames here, so the exception branch is not reached and
        // the method returns this unchanged.
        List<String> nullFieldNames = new ArrayList<String>();

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }

        return this;
    }

    /**
     * Fills in only lists that are currently null; a list already set, even an empty one, is kept.
     * The record is changed in place and this is returned so build can hand it back directly.
     */
    public TripFlightImpl applyDefaults() {
        if (travelers() == null) {
            // The provider is given the raw List class and an empty argument map; the same steps
            // repeat for flightTravelers below.
            Map<String, Object> defaultArguments = SCRATCHMapBuilder.builder()
                    .build();

            setTravelers(new SCRATCHDefaultProviderEmptyList().provide(List.class, defaultArguments));

        }
        if (flightTravelers() == null) {
            Map<String, Object> defaultArguments = SCRATCHMapBuilder.builder()
                    .build();

            setFlightTravelers(new SCRATCHDefaultProviderEmptyList().provide(List.class, defaultArguments));

        }

        return this;
    }

    @Override
    @Nonnull
    public TripFlightImpl newCopy() {
        // Goes through the copy constructor, so the result has its own freshly built lists rather
        // than sharing this object's lists.
        return new TripFlightImpl(this);
    }

    /**
     * A null list stays null, and null entries stay null in the same position. Every other entry
     * is wrapped in a new TripTravelerImpl built from it, and the entries are added to a new
     * ArrayList in the original order, so the caller's list itself is never kept.
     */
    private List<TripTraveler> deepCopyTravelers(List<TripTraveler> object) {
        if (object == null) {
            return null;
        }
        List<TripTraveler> list = new ArrayList<TripTraveler>();
        for (TripTraveler element : object) {
            list.add(element == null ? null : new TripTravelerImpl(element));
        }
        return list;
    }

    /**
     * Same rule as deepCopyTravelers: null in gives null out, null entries are kept in place, and
     * each other entry becomes a new TripFlightTravelerImpl in a new ArrayList.
     */
    private List<TripFlightTraveler> deepCopyFlightTravelers(List<TripFlightTraveler> object) {
        if (object == null) {
            return null;
        }
        List<TripFlightTraveler> list = new ArrayList<TripFlightTraveler>();
        for (TripFlightTraveler element : object) {
            list.add(element == null ? null : new TripFlightTravelerImpl(element));
        }
        return list;
    }

    @Override
    public void copyFrom(@Nonnull TripFlight other) {
        // Overwrites every member, including setting fields to null or false where the source has
        // them, so nothing from this object's previous state survives. The other argument must not
        // be null: the first accessor call on it would throw.
        this.id = other.id();
        this.tripId = other.tripId();
        this.departureAirportCode = other.departureAirportCode();
        this.departureCityName = other.departureCityName();
        this.departureDate = other.departureDate();
        this.departureZonedDate = other.departureZonedDate();
        this.arrivalAirportCode = other.arrivalAirportCode();
        this.arrivalCityName = other.arrivalCityName();
        this.arrivalDate = other.arrivalDate();
        this.arrivalZonedDate = other.arrivalZonedDate();
        this.flightNumber = other.flightNumber();
        this.returnFlight = other.returnFlight();
        this.train = other.train();
        this.start = other.start();
        this.end = other.end();
        this.equipment = other.equipment();
        this.hasBluebox = other.hasBluebox();
        this.operatingAirline = other.operatingAirline();
        this.operatingAirlineName = other.operatingAirlineName();
        this.codeShareAirline = other.codeShareAirline();
        this.codeShareAirlineName = other.codeShareAirlineName();
        this.codeShareFlightNumber = other.codeShareFlightNumber();
        this.codeShareFlight = other.codeShareFlight();
        // Only the lists are rebuilt; Strings, the Long and the booleans are copied as plain
        // values or references, since those types cannot be changed after creation.
        this.travelers = deepCopyTravelers(other.travelers());
        this.flightTravelers = deepCopyFlightTravelers(other.flightTravelers());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TripFlight seed) {
        return new Builder(seed);
    }

    /**
     * Wraps a single TripFlightImpl that every method changes in place. build returns that same
     * instance rather than a copy, so calling setters after build changes the object already
     * returned, and a second build returns the same object again.
     */
    public static class Builder {
        private final TripFlightImpl instance;

        public Builder() {
            this.instance = new TripFlightImpl();
        }

        public Builder(@Nonnull TripFlight seed) {
            this.instance = new TripFlightImpl(seed);
        }

        public Builder id(String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder tripId(Long tripId) {
            this.instance.setTripId(tripId);
            return this;
        }

        public Builder departureAirportCode(String departureAirportCode) {
            this.instance.setDepartureAirportCode(departureAirportCode);
            return this;
        }

        public Builder departureCityName(String departureCityName) {
            this.instance.setDepartureCityName(departureCityName);
            return this;
        }

        public Builder departureDate(String departureDate) {
            this.instance.setDepartureDate(departureDate);
            return this;
        }

        public Builder departureZonedDate(String departureZonedDate) {
            this.instance.setDepartureZonedDate(departureZonedDate);
            return this;
        }

        public Builder arrivalAirportCode(String arrivalAirportCode) {
            this.instance.setArrivalAirportCode(arrivalAirportCode);
            return this;
        }

        public Builder arrivalCityName(String arrivalCityName) {
            this.instance.setArrivalCityName(arrivalCityName);
            return this;
        }

        public Builder arrivalDate(String arrivalDate) {
            this.instance.setArrivalDate(arrivalDate);
            return this;
        }

        public Builder arrivalZonedDate(String arrivalZonedDate) {
            this.instance.setArrivalZonedDate(arrivalZonedDate);
            return this;
        }

        public Builder flightNumber(String flightNumber) {
            this.instance.setFlightNumber(flightNumber);
            return this;
        }

        public Builder returnFlight(boolean returnFlight) {
            this.instance.setReturnFlight(returnFlight);
            return this;
        }

        public Builder train(boolean train) {
            this.instance.setTrain(train);
            return this;
        }

        public Builder start(boolean start) {
            this.instance.setStart(start);
            return this;
        }

        public Builder end(boolean end) {
            this.instance.setEnd(end);
            return this;
        }

        public Builder equipment(String equipment) {
            this.instance.setEquipment(equipment);
            return this;
        }

        public Builder hasBluebox(boolean hasBluebox) {
            this.instance.setHasBluebox(hasBluebox);
            return this;
        }

        public Builder operatingAirline(String operatingAirline) {
            this.instance.setOperatingAirline(operatingAirline);
            return this;
        }

        public Builder operatingAirlineName(String operatingAirlineName) {
            this.instance.setOperatingAirlineName(operatingAirlineName);
            return this;
        }

        public Builder codeShareAirline(String codeShareAirline) {
            this.instance.setCodeShareAirline(codeShareAirline);
            return this;
        }

        public Builder codeShareAirlineName(String codeShareAirlineName) {
            this.instance.setCodeShareAirlineName(codeShareAirlineName);
            return this;
        }

        public Builder codeShareFlightNumber(String codeShareFlightNumber) {
            this.instance.setCodeShareFlightNumber(codeShareFlightNumber);
            return this;
        }

        public Builder codeShareFlight(boolean codeShareFlight) {
            this.instance.setCodeShareFlight(codeShareFlight);
            return this;
        }

        /**
         * Stores the given list by reference, with no copy; a later addTravelersElement replaces
         * it with a new list instead of changing it.
         */
        public Builder travelers(List<TripTraveler> travelers) {
            this.instance.setTravelers(travelers);
            return this;
        }

        /**
         * Builds a new ArrayList from the current entries, appends the element and stores the new
         * list, so a list handed in earlier, even an unmodifiable one, is never changed. For
         * example, after travelers([A, B]) a call with C stores the new list [A, B, C] while [A,
         * B] stays as it was. Each call copies the whole list, and when the current list is null
         * the result holds just the one element.
         */
        public Builder addTravelersElement(@Nonnull TripTraveler element) {
            List<TripTraveler> list = new ArrayList<TripTraveler>();
            if (this.instance.travelers() != null) {
                list.addAll(this.instance.travelers());
            }
            list.add(element);
            this.instance.setTravelers(list);
            return this;
        }

        public Builder flightTravelers(List<TripFlightTraveler> flightTravelers) {
            this.instance.setFlightTravelers(flightTravelers);
            return this;
        }

        /**
         * Same copy-then-append rule as addTravelersElement, applied to the flightTravelers list.
         */
        public Builder addFlightTravelersElement(@Nonnull TripFlightTraveler element) {
            List<TripFlightTraveler> list = new ArrayList<TripFlightTraveler>();
            if (this.instance.flightTravelers() != null) {
                list.addAll(this.instance.flightTravelers());
            }
            list.add(element);
            this.instance.setFlightTravelers(list);
            return this;
        }

        @Nonnull
        public TripFlightImpl build() {
            // applyDefaults runs on every build, so a Builder that never set either list still
            // produces empty lists rather than nulls.
            return this.instance.applyDefaults();
        }
    }
}
