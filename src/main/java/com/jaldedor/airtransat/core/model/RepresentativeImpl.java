/*
 * Holds a representative's id, names, phone number, picture URL and desk work schedules as a
 * mutable object. It is filled by setters, by the chained Builder, or by copying another
 * Representative. Copying shares the strings but rebuilds the schedule list with a new
 * WorkScheduleImpl per element, so the copy's list is independent of the source's. equals and
 * hashCode cover all six values, read through the accessors.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class RepresentativeImpl implements Representative, SCRATCHMutableCopyable<Representative> {
    //<editor-fold desc="Fields">
    String firstName;
    String lastName;
    String phoneNumber;
    String pictureUrl;
    List<WorkSchedule> repDeskWorkSchedules;
    int representativeId;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public RepresentativeImpl(Representative instance) {
        this();
        // copyFrom overwrites every field, so a null source throws NullPointerException at its
        // first accessor call.
        copyFrom(instance);
    }

    /**
     * Leaves reference fields null and representativeId at 0 until setters or the Builder fill
     * them.
     */
    public RepresentativeImpl() {
    }
    //</editor-fold>

    //<editor-fold desc="Override">
    @Override
    public int representativeId() {
        return representativeId;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String pictureUrl() {
        return pictureUrl;
    }

    @Override
    public List<WorkSchedule> repDeskWorkSchedules() {
        // Returns the stored list itself, not a copy, so changes to it change this instance; it is
        // null if never set.
        return repDeskWorkSchedules;
    }
    //</editor-fold>

    //<editor-fold desc="Setters">
    public void setRepresentativeId(int representativeId) {
        this.representativeId = representativeId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRepDeskWorkSchedules(List<WorkSchedule> repDeskWorkSchedules) {
        // Stores the caller's list reference without copying it, unlike copyFrom.
        this.repDeskWorkSchedules = repDeskWorkSchedules;
    }
    //</editor-fold>

    //<editor-fold desc="Generated">
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so another Representative implementation holding
        // equal values is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        Representative that = (Representative) o;

        if (representativeId() != that.representativeId()) return false;
        // Reference fields match when both are null or equal by equals; the schedule lists compare
        // element by element.
        if (firstName() != null ? !firstName().equals(that.firstName()) : that.firstName() != null) return false;
        if (lastName() != null ? !lastName().equals(that.lastName()) : that.lastName() != null) return false;
        if (phoneNumber() != null ? !phoneNumber().equals(that.phoneNumber()) : that.phoneNumber() != null)
            return false;
        if (pictureUrl() != null ? !pictureUrl().equals(that.pictureUrl()) : that.pictureUrl() != null) return false;
        if (repDeskWorkSchedules() != null ? !repDeskWorkSchedules().equals(that.repDeskWorkSchedules()) : that.repDeskWorkSchedules() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field as result = 31 * result + hash, with null counting as 0. For id 5 with
        // all else null the steps give 5, 155, 4805, 148955, 4617605 and 143145755.
        int result = 0;
        result = 31 * result + representativeId();
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        result = 31 * result + (phoneNumber() != null ? phoneNumber().hashCode() : 0);
        result = 31 * result + (pictureUrl() != null ? pictureUrl().hashCode() : 0);
        result = 31 * result + (repDeskWorkSchedules() != null ? repDeskWorkSchedules().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Representative{" +
                "representativeId=" + representativeId +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                ", phoneNumber=" + phoneNumber +
                ", pictureUrl=" + pictureUrl +
                ", repDeskWorkSchedules=" + repDeskWorkSchedules +
                '}';
    }

    @Nonnull public Representative validateNonnull() {
        // No field here is checked, so the list stays empty and this always returns the instance
        // unchanged.
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull @Override
    public RepresentativeImpl newCopy() {
        return new RepresentativeImpl(this);
    }

    private List<WorkSchedule> deepCopyWorkSchedules(List<WorkSchedule> instances) {
        // A null list stays null rather than becoming empty, which keeps unset distinct from
        // empty.
        if (instances == null) { return null; }
        List<WorkSchedule> copy = new ArrayList<>();
        for (WorkSchedule instance : instances) {
            // Null elements stay null at their position; every other element is rewrapped in a new
            // WorkScheduleImpl.
            copy.add(instance == null ? null : new WorkScheduleImpl(instance));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull Representative instance) {
        // Every field is overwritten, nulls included, so nothing of the previous state survives;
        // the strings are shared and only the schedule list is copied.
        representativeId = instance.representativeId();
        firstName = instance.firstName();
        lastName = instance.lastName();
        phoneNumber = instance.phoneNumber();
        pictureUrl = instance.pictureUrl();
        repDeskWorkSchedules = deepCopyWorkSchedules(instance.repDeskWorkSchedules());
    }

    @Nonnull public static Builder builder() {
        return new Builder();
    }

    @Nonnull public static Builder builder(@Nonnull Representative source) {
        return new Builder(source);
    }

    public RepresentativeImpl applyDefaults() {
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="Class RepresentativeImpl.Builder">
    public static class Builder {
        //<editor-fold desc="Fields">
        private final RepresentativeImpl instance;
        //</editor-fold>

        //<editor-fold desc="Constructors">
        public Builder() {
            this.instance = new RepresentativeImpl();
        }

        public Builder(@Nonnull Representative source) {
            // Starts from a copy, so building never changes source.
            this.instance = new RepresentativeImpl(source);
        }
        //</editor-fold>

        //<editor-fold desc="Equivalent setters">
        @Nonnull public Builder representativeId(int value) {
            // Each setter writes into the wrapped instance and returns this builder for chaining.
            instance.setRepresentativeId(value);
            return this;
        }

        @Nonnull public Builder firstName(String value) {
            instance.setFirstName(value);
            return this;
        }

        @Nonnull public Builder lastName(String value) {
            instance.setLastName(value);
            return this;
        }

        @Nonnull public Builder phoneNumber(String value) {
            instance.setPhoneNumber(value);
            return this;
        }

        @Nonnull public Builder pictureUrl(String value) {
            instance.setPictureUrl(value);
            return this;
        }

        @Nonnull public Builder repDeskWorkSchedules(List<WorkSchedule> value) {
            instance.setRepDeskWorkSchedules(value);
            return this;
        }
        //</editor-fold>

        //<editor-fold desc="Build">
        @Nonnull public Builder addRepDeskWorkSchedulesElement(@Nonnull WorkSchedule repDeskWorkSchedulesElement) {
            // Appends to a fresh copy of the current list, so a list passed in earlier is never
            // changed and the append works even if that list is read-only. A null list gives a
            // one-element list.
            List<WorkSchedule> currentList = new ArrayList<>();
            if (instance.repDeskWorkSchedules() != null) { currentList.addAll(instance.repDeskWorkSchedules()); }
            currentList.add(repDeskWorkSchedulesElement);
            instance.setRepDeskWorkSchedules(currentList);
            return this;
        }

        @Nonnull public RepresentativeImpl build() {
            // Returns the builder's own instance, not a copy. Setters called on this builder after
            // build also change the returned object, and repeated builds return the same object.
            return instance.applyDefaults();
        }
        //</editor-fold>
    }
    //</editor-fold>
}
