/*
 * Holds one destination-representatives response as a mutable value object that implements its
 * read-only interface. Setters and the nested Builder fill the fields, and they store whatever
 * references they are given. The copy constructor, newCopy and Builder(source) all go through
 * copyFrom, which rebuilds the lists, the airport tax and the transfer meeting point as new Impl
 * objects, so a copy shares no mutable nested state with its source. equals and hashCode cover all
 * fifteen fields through the accessors, so two instances with equal contents behave as one key in
 * hash-based collections.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class DestinationRepresentativesResponseImpl implements DestinationRepresentativesResponse, SCRATCHMutableCopyable<DestinationRepresentativesResponse> {

    /**
     * A primitive that defaults to false, unlike the three Boolean flags below, which can also be
     * null; equals and hashCode treat a null flag as different from false.
     */
    boolean isPublished;
    String emergencyPhone;
    String destinationContactPhone;
    Boolean showRepSchedule;
    Boolean showBriefings;
    Boolean showTransfers;
    /**
     * Both date-times are kept as raw strings; nothing in this class parses or checks their
     * format.
     */
    String checkoutDateTime;
    String pickUpDateTime;
    /**
     * The setters hold these lists by reference, so a caller who later changes a list it passed in
     * also changes this object; only copyFrom builds independent lists.
     */
    List<BriefingDate> dateBriefings;
    List<Representative> representatives;
    List<WorkSchedulesDate> repDeskWorkSchedules;
    AirportTax airportTax;
    String arrivalBusNumber;
    String representativeAirportMeetingPoint;
    TransferMeetingPoint transferMeetingPoint;

    /**
     * Starts from the empty state and then overwrites every field from source through copyFrom, so
     * the new instance gets its own copies of the nested lists and objects. A null source fails
     * inside copyFrom.
     */
    public DestinationRepresentativesResponseImpl(DestinationRepresentativesResponse source) {
        this();
        copyFrom(source);
    }

    public DestinationRepresentativesResponseImpl() {
    }

    @Override
    public boolean isPublished() {
        return isPublished;
    }

    @Override
    public String emergencyPhone() {
        return emergencyPhone;
    }

    @Override
    public String destinationContactPhone() {
        return destinationContactPhone;
    }

    @Override
    public Boolean showRepSchedule() {
        return showRepSchedule;
    }

    @Override
    public Boolean showBriefings() {
        return showBriefings;
    }

    @Override
    public Boolean showTransfers() {
        return showTransfers;
    }

    @Override
    public String checkoutDateTime() {
        return checkoutDateTime;
    }

    @Override
    public String pickUpDateTime() {
        return pickUpDateTime;
    }

    @Override
    public List<BriefingDate> dateBriefings() {
        return dateBriefings;
    }

    @Override
    public List<Representative> representatives() {
        return representatives;
    }

    @Override
    public List<WorkSchedulesDate> repDeskWorkSchedules() {
        return repDeskWorkSchedules;
    }

    @Override
    public AirportTax airportTax() {
        return airportTax;
    }

    @Override
    public String arrivalBusNumber() {
        return arrivalBusNumber;
    }

    @Override
    public String representativeAirportMeetingPoint() {
        return representativeAirportMeetingPoint;
    }

    @Override
    public TransferMeetingPoint transferMeetingPoint() {
        return transferMeetingPoint;
    }

    /**
     * Each setter assigns the value as given, with no null check and no copy; the Builder methods
     * and the mapper fill instances only through these setters.
     */
    public void setIsPublished(boolean value) {
        this.isPublished = value;
    }

    public void setEmergencyPhone(String value) {
        this.emergencyPhone = value;
    }

    public void setDestinationContactPhone(String value) {
        this.destinationContactPhone = value;
    }

    public void setShowRepSchedule(Boolean value) {
        this.showRepSchedule = value;
    }

    public void setShowBriefings(Boolean value) {
        this.showBriefings = value;
    }

    public void setShowTransfers(Boolean value) {
        this.showTransfers = value;
    }

    public void setCheckoutDateTime(String value) {
        this.checkoutDateTime = value;
    }

    public void setPickUpDateTime(String value) {
        this.pickUpDateTime = value;
    }

    public void setDateBriefings(List<BriefingDate> value) {
        this.dateBriefings = value;
    }

    public void setRepresentatives(List<Representative> value) {
        this.representatives = value;
    }

    public void setRepDeskWorkSchedules(List<WorkSchedulesDate> value) {
        this.repDeskWorkSchedules = value;
    }

    public void setAirportTax(AirportTax value) {
        this.airportTax = value;
    }

    public void setArrivalBusNumber(String value) {
        this.arrivalBusNumber = value;
    }

    public void setRepresentativeAirportMeetingPoint(String value) {
        this.representativeAirportMeetingPoint = value;
    }

    public void setTransferMeetingPoint(TransferMeetingPoint value) {
        this.transferMeetingPoint = value;
    }

    /**
     * Requires the exact same runtime class, so an instance of another implementation of the
     * interface is never equal to this one, even with identical values.
     */
    @Override
    public boolean equals(Object value) {
        if(this == value) {
            return true;
        }
        if(value == null || getClass() != value.getClass()) {
            return false;
        }
        // This cast cannot fail, because the class check above has already matched the runtime
        // class.
        DestinationRepresentativesResponse other = (DestinationRepresentativesResponse) value;
        if(isPublished() != other.isPublished()) {
            return false;
        }
        // Null-safe comparison that is used for every object field: two nulls are equal, and a
        // null against a non-null is unequal.
        if(emergencyPhone() != null ? !emergencyPhone().equals(other.emergencyPhone()) : other.emergencyPhone() != null) {
            return false;
        }
        if(destinationContactPhone() != null ? !destinationContactPhone().equals(other.destinationContactPhone()) : other.destinationContactPhone() != null) {
            return false;
        }
        if(showRepSchedule() != null ? !showRepSchedule().equals(other.showRepSchedule()) : other.showRepSchedule() != null) {
            return false;
        }
        if(showBriefings() != null ? !showBriefings().equals(other.showBriefings()) : other.showBriefings() != null) {
            return false;
        }
        if(showTransfers() != null ? !showTransfers().equals(other.showTransfers()) : other.showTransfers() != null) {
            return false;
        }
        if(checkoutDateTime() != null ? !checkoutDateTime().equals(other.checkoutDateTime()) : other.checkoutDateTime() != null) {
            return false;
        }
        if(pickUpDateTime() != null ? !pickUpDateTime().equals(other.pickUpDateTime()) : other.pickUpDateTime() != null) {
            return false;
        }
        // The lists are compared with List.equals, which checks element by element and in order,
        // so the same briefings in a different order make the objects unequal.
        if(dateBriefings() != null ? !dateBriefings().equals(other.dateBriefings()) : other.dateBriefings() != null) {
            return false;
        }
        if(representatives() != null ? !representatives().equals(other.representatives()) : other.representatives() != null) {
            return false;
        }
        if(repDeskWorkSchedules() != null ? !repDeskWorkSchedules().equals(other.repDeskWorkSchedules()) : other.repDeskWorkSchedules() != null) {
            return false;
        }
        if(airportTax() != null ? !airportTax().equals(other.airportTax()) : other.airportTax() != null) {
            return false;
        }
        if(arrivalBusNumber() != null ? !arrivalBusNumber().equals(other.arrivalBusNumber()) : other.arrivalBusNumber() != null) {
            return false;
        }
        if(representativeAirportMeetingPoint() != null ? !representativeAirportMeetingPoint().equals(other.representativeAirportMeetingPoint()) : other.representativeAirportMeetingPoint() != null) {
            return false;
        }
        if(transferMeetingPoint() != null ? !transferMeetingPoint().equals(other.transferMeetingPoint()) : other.transferMeetingPoint() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. For example,
     * isPublished true gives 1, and a null emergencyPhone then gives 31*1+0 = 31. Overflow wraps
     * silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (isPublished() ? 1 : 0);
        result = 31 * result + (emergencyPhone() != null ? emergencyPhone().hashCode() : 0);
        result = 31 * result + (destinationContactPhone() != null ? destinationContactPhone().hashCode() : 0);
        result = 31 * result + (showRepSchedule() != null ? showRepSchedule().hashCode() : 0);
        result = 31 * result + (showBriefings() != null ? showBriefings().hashCode() : 0);
        result = 31 * result + (showTransfers() != null ? showTransfers().hashCode() : 0);
        result = 31 * result + (checkoutDateTime() != null ? checkoutDateTime().hashCode() : 0);
        result = 31 * result + (pickUpDateTime() != null ? pickUpDateTime().hashCode() : 0);
        result = 31 * result + (dateBriefings() != null ? dateBriefings().hashCode() : 0);
        result = 31 * result + (representatives() != null ? representatives().hashCode() : 0);
        result = 31 * result + (repDeskWorkSchedules() != null ? repDeskWorkSchedules().hashCode() : 0);
        result = 31 * result + (airportTax() != null ? airportTax().hashCode() : 0);
        result = 31 * result + (arrivalBusNumber() != null ? arrivalBusNumber().hashCode() : 0);
        result = 31 * result + (representativeAirportMeetingPoint() != null ? representativeAirportMeetingPoint().hashCode() : 0);
        result = 31 * result + (transferMeetingPoint() != null ? transferMeetingPoint().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly and not through the accessors. Null fields print as "null", and
     * nested lists and objects print through their own toString.
     */
    @Override
    public String toString() {
        return "DestinationRepresentativesResponse{" +
            "isPublished=" + isPublished +
            ", emergencyPhone=" + emergencyPhone +
            ", destinationContactPhone=" + destinationContactPhone +
            ", showRepSchedule=" + showRepSchedule +
            ", showBriefings=" + showBriefings +
            ", showTransfers=" + showTransfers +
            ", checkoutDateTime=" + checkoutDateTime +
            ", pickUpDateTime=" + pickUpDateTime +
            ", dateBriefings=" + dateBriefings +
            ", representatives=" + representatives +
            ", repDeskWorkSchedules=" + repDeskWorkSchedules +
            ", airportTax=" + airportTax +
            ", arrivalBusNumber=" + arrivalBusNumber +
            ", representativeAirportMeetingPoint=" + representativeAirportMeetingPoint +
            ", transferMeetingPoint=" + transferMeetingPoint +
        "}";
    }

    @Nonnull
    public DestinationRepresentativesResponse validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if(!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Returns an independent copy through the copy constructor, so later changes to either object
     * do not reach the other's nested lists or objects.
     */
    @Override
    @Nonnull
    public DestinationRepresentativesResponseImpl newCopy() {
        return new DestinationRepresentativesResponseImpl(this);
    }

    /**
     * Returns null for a null list and a new empty list for an empty one. Order is kept, each
     * element is rebuilt as a BriefingDateImpl, and a null element stays null at its position.
     */
    private List<BriefingDate> deepCopyBriefingDates(List<BriefingDate> sources) {
        if(sources == null) {
            return null;
        }
        List<BriefingDate> copies = new ArrayList<>();
        for(BriefingDate source : sources) {
            copies.add(source == null ? null : new BriefingDateImpl(source));
        }
        return copies;
    }

    /**
     * Follows the same rules as deepCopyBriefingDates: null gives null, order is kept, null
     * entries are kept, and each non-null entry is rebuilt as a RepresentativeImpl.
     */
    private List<Representative> deepCopyRepresentatives(List<Representative> sources) {
        if(sources == null) {
            return null;
        }
        List<Representative> copies = new ArrayList<>();
        for(Representative source : sources) {
            copies.add(source == null ? null : new RepresentativeImpl(source));
        }
        return copies;
    }

    /**
     * Follows the same rules as deepCopyBriefingDates: null gives null, order is kept, null
     * entries are kept, and each non-null entry is rebuilt as a WorkSchedulesDateImpl.
     */
    private List<WorkSchedulesDate> deepCopyWorkSchedulesDates(List<WorkSchedulesDate> sources) {
        if(sources == null) {
            return null;
        }
        List<WorkSchedulesDate> copies = new ArrayList<>();
        for(WorkSchedulesDate source : sources) {
            copies.add(source == null ? null : new WorkSchedulesDateImpl(source));
        }
        return copies;
    }

    /**
     * Overwrites every field, so no value from before the call survives. Strings and Booleans are
     * immutable and can be shared. The lists and the two nested objects are rebuilt, so the source
     * can change later without affecting this instance. The source is dereferenced at once, so it
     * must not be null.
     */
    @Override
    public void copyFrom(@Nonnull DestinationRepresentativesResponse source) {
        this.isPublished = source.isPublished();
        this.emergencyPhone = source.emergencyPhone();
        this.destinationContactPhone = source.destinationContactPhone();
        this.showRepSchedule = source.showRepSchedule();
        this.showBriefings = source.showBriefings();
        this.showTransfers = source.showTransfers();
        this.checkoutDateTime = source.checkoutDateTime();
        this.pickUpDateTime = source.pickUpDateTime();
        this.dateBriefings = deepCopyBriefingDates(source.dateBriefings());
        this.representatives = deepCopyRepresentatives(source.representatives());
        this.repDeskWorkSchedules = deepCopyWorkSchedulesDates(source.repDeskWorkSchedules());
        // Checks for null before wrapping, because the Impl copy constructor needs a source. A
        // null airport tax stays null instead of becoming an empty object.
        this.airportTax = source.airportTax() == null ? null : new AirportTaxImpl(source.airportTax());
        this.arrivalBusNumber = source.arrivalBusNumber();
        this.representativeAirportMeetingPoint = source.representativeAirportMeetingPoint();
        this.transferMeetingPoint = source.transferMeetingPoint() == null ? null : new TransferMeetingPointImpl(source.transferMeetingPoint());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The new builder starts from a deep copy of source, so chained setter calls change only the
     * copy.
     */
    @Nonnull
    public static Builder builder(@Nonnull DestinationRepresentativesResponse source) {
        return new Builder(source);
    }

    /**
     * Currently returns this instance unchanged. Both build and the mapper's toObject call it as
     * the last step, so any defaulting added here applies to both paths.
     */
    public DestinationRepresentativesResponseImpl applyDefaults() { 
        return this;
    }

    /**
     * Wraps a single instance that every chained call changes in place. build hands back that same
     * object, so calling build twice returns the same instance, and setters called after build
     * still change it.
     */
    public static class Builder {
        private final DestinationRepresentativesResponseImpl instance;

        public Builder() {
            instance = new DestinationRepresentativesResponseImpl();
        }

        public Builder(@Nonnull DestinationRepresentativesResponse source) {
            instance = new DestinationRepresentativesResponseImpl(source);
        }

        public Builder isPublished(boolean value) {
            instance.setIsPublished(value);
            return this;
        }

        public Builder emergencyPhone(String value) {
            instance.setEmergencyPhone(value);
            return this;
        }

        public Builder destinationContactPhone(String value) {
            instance.setDestinationContactPhone(value);
            return this;
        }

        public Builder showRepSchedule(Boolean value) {
            instance.setShowRepSchedule(value);
            return this;
        }

        public Builder showBriefings(Boolean value) {
            instance.setShowBriefings(value);
            return this;
        }

        public Builder showTransfers(Boolean value) {
            instance.setShowTransfers(value);
            return this;
        }

        public Builder checkoutDateTime(String value) {
            instance.setCheckoutDateTime(value);
            return this;
        }

        public Builder pickUpDateTime(String value) {
            instance.setPickUpDateTime(value);
            return this;
        }

        /**
         * Replaces the whole list with the given reference, dropping any elements added earlier
         * through addDateBriefingsElement.
         */
        public Builder dateBriefings(List<BriefingDate> value) {
            instance.setDateBriefings(value);
            return this;
        }

        /**
         * Builds a fresh ArrayList with the current elements plus value and installs it, so this
         * works even when the current list is unmodifiable, and it leaves a list passed in earlier
         * unchanged. Starting from null, adding a and then b gives [a, b].
         */
        public Builder addDateBriefingsElement(@Nonnull BriefingDate value) {
            List<BriefingDate> list = new ArrayList<>();
            if(instance.dateBriefings() != null) {
                list.addAll(instance.dateBriefings());
            }
            list.add(value);
            instance.setDateBriefings(list);
            return this;
        }

        public Builder representatives(List<Representative> value) {
            instance.setRepresentatives(value);
            return this;
        }

        /**
         * Uses the same copy-then-append approach as addDateBriefingsElement, so the list handed
         * to representatives(...) is never changed.
         */
        public Builder addRepresentativesElement(@Nonnull Representative value) {
            List<Representative> list = new ArrayList<>();
            if(instance.representatives() != null) {
                list.addAll(instance.representatives());
            }
            list.add(value);
            instance.setRepresentatives(list);
            return this;
        }

        public Builder repDeskWorkSchedules(List<WorkSchedulesDate> value) {
            instance.setRepDeskWorkSchedules(value);
            return this;
        }

        /**
         * Uses the same copy-then-append approach as addDateBriefingsElement for the work-schedule
         * list.
         */
        public Builder addRepDeskWorkSchedulesElement(@Nonnull WorkSchedulesDate value) {
            List<WorkSchedulesDate> list = new ArrayList<>();
            if(instance.repDeskWorkSchedules() != null) {
                list.addAll(instance.repDeskWorkSchedules());
            }
            list.add(value);
            instance.setRepDeskWorkSchedules(list);
            return this;
        }

        public Builder airportTax(AirportTax value) {
            instance.setAirportTax(value);
            return this;
        }

        public Builder arrivalBusNumber(String value) {
            instance.setArrivalBusNumber(value);
            return this;
        }

        public Builder representativeAirportMeetingPoint(String value) {
            instance.setRepresentativeAirportMeetingPoint(value);
            return this;
        }

        public Builder transferMeetingPoint(TransferMeetingPoint value) {
            instance.setTransferMeetingPoint(value);
            return this;
        }

        /**
         * Runs applyDefaults on the wrapped instance and returns it; no field is checked for null
         * here.
         */
        @Nonnull
        public DestinationRepresentativesResponseImpl build() {
            return instance.applyDefaults();
        }
    }
}
