/*
 * Mutable implementation of WorkSchedule that keeps six plain fields behind accessors and setters.
 * It can be filled in three ways: by setters, as WorkScheduleMapper does; by copyFrom or the copy
 * constructor, from any WorkSchedule; or through Builder, which sets fields on one instance and
 * hands it out via applyDefaults. equals, hashCode and copyFrom all cover the same six values, so
 * a copy of a WorkScheduleImpl compares equal to its source.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class WorkScheduleImpl implements WorkSchedule, SCRATCHMutableCopyable<WorkSchedule> {
    // FIELDS =========================================================================================================
    int workScheduleTypeId;
    String workScheduleTypeName;
    String date;
    String startDate;
    String endDate;
    String meetingPoint;

    // CONSTRUCTOR ====================================================================================================
    public WorkScheduleImpl(WorkSchedule otherInstance) {
        this();

        // this() runs first, so copyFrom fills an instance whose fields start at Java defaults;
        // copyFrom then overwrites every field from otherInstance.
        copyFrom(otherInstance);
    }

    public WorkScheduleImpl() {
    }

    // MODEL INTERFACE ================================================================================================
    @Override
    public int workScheduleTypeId() {
        return workScheduleTypeId;
    }

    @Override
    public String workScheduleTypeName() {
        return workScheduleTypeName;
    }

    @Override
    public String date() { return date; }

    @Override
    public String startDate() {
        return startDate;
    }

    @Override
    public String endDate() {
        return endDate;
    }

    @Override
    public String meetingPoint() { return meetingPoint; }

    // SETTERS ========================================================================================================
    public void setWorkScheduleTypeId(int workScheduleTypeId) {
        this.workScheduleTypeId = workScheduleTypeId;
    }

    public void setWorkScheduleTypeName(String workScheduleTypeName) {
        this.workScheduleTypeName = workScheduleTypeName;
    }

    public void setDate(String date) { this.date = date; }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMeetingPoint(String meetingPoint) { this.meetingPoint = meetingPoint; }

    // OBJECT =========================================================================================================
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }

        // Uses getClass rather than instanceof, so another WorkSchedule implementation or a
        // subclass never equals this, even with identical values.
        if (o == null || getClass() != o.getClass()) { return false; }

        WorkSchedule that = (WorkSchedule) o;

        // The id is compared as a primitive int; each string field is compared null-safely, with
        // two nulls counting as equal.
        if (workScheduleTypeId() != that.workScheduleTypeId()) { return false; }

        if (workScheduleTypeName() != null ? !workScheduleTypeName().equals(that.workScheduleTypeName()) : that.workScheduleTypeName() != null)
            return false;

        if (date() != null ? !date().equals(that.date()) : that.date() != null)
            return false;

        if (startDate() != null ? !startDate().equals(that.startDate()) : that.startDate() != null)
            return false;

        if (endDate() != null ? !endDate().equals(that.endDate()) : that.endDate() != null)
            return false;

        if (meetingPoint() != null ? !meetingPoint().equals(that.meetingPoint()) : that.meetingPoint() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the id and the five string hashes with multiplier 31, in the same order that
        // equals checks them. For example, id 5 with all strings null gives 5 * 31^5 = 143145755.
        result = 31 * result + workScheduleTypeId();
        result = 31 * result + (workScheduleTypeName() != null ? workScheduleTypeName().hashCode() : 0);
        result = 31 * result + (date() != null ? date().hashCode() : 0);
        result = 31 * result + (startDate() != null ? startDate().hashCode() : 0);
        result = 31 * result + (endDate() != null ? endDate().hashCode() : 0);
        result = 31 * result + (meetingPoint() != null ? meetingPoint().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors.
        return "WorkSchedule{" +
            "workScheduleTypeId=" + workScheduleTypeId +
            ", workScheduleTypeName=" + workScheduleTypeName +
            ", date=" + date +
            ", startDate=" + startDate +
            ", endDate=" + endDate +
            ", meetingPoint=" + meetingPoint +
            '}';
    }

    // VALIDATION =====================================================================================================
    @Nonnull
    public WorkSchedule validateNonnull() {
        // No field is marked nonnull, so nothing is added to the list and the instance is returned
        // as is.
        List<String> nullFields = new ArrayList<>();
        
        if (!nullFields.isEmpty()) { throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", ")); }
        
        return this;
    }

    // SCRATCHMUTABLE COPYABLE ========================================================================================
    @Nonnull
    @Override
    public WorkScheduleImpl newCopy() {
        // Builds the copy through the copy constructor, so it shares the same String references;
        // because String is immutable, that is equivalent to copying them.
        return new WorkScheduleImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull WorkSchedule otherInstance) {
        // Copies every field, including nulls, so any values previously set on this instance are
        // replaced.
        this.workScheduleTypeId = otherInstance.workScheduleTypeId();
        this.workScheduleTypeName = otherInstance.workScheduleTypeName();
        this.date = otherInstance.date();
        this.startDate = otherInstance.startDate();
        this.endDate = otherInstance.endDate();
        this.meetingPoint = otherInstance.meetingPoint();
    }

    // BUILDER ========================================================================================================
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull WorkSchedule otherInstance) {
        return new Builder(otherInstance);
    }

    // BUILDER CLASS ==================================================================================================
    public static class Builder {
        /**
         * The builder mutates this single instance and build returns that same object, so setter
         * calls made on the builder after build still change the built WorkScheduleImpl.
         */
        private final WorkScheduleImpl instance;

        public Builder() {
            instance = new WorkScheduleImpl();
        }

        public Builder(@Nonnull WorkSchedule otherInstance) {
            // Starts from a copy, so building never changes otherInstance.
            instance = new WorkScheduleImpl(otherInstance);
        }

        public Builder workScheduleTypeId(int workScheduleTypeId) {
            instance.setWorkScheduleTypeId(workScheduleTypeId);
            return this;
        }

        public Builder workScheduleTypeName(String workScheduleTypeName) {
            instance.setWorkScheduleTypeName(workScheduleTypeName);
            return this;
        }

        public Builder date(String date) {
            instance.setDate(date);
            return this;
        }

        public Builder startDate(String startDate) {
            instance.setStartDate(startDate);
            return this;
        }

        public Builder endDate(String endDate) {
            instance.setEndDate(endDate);
            return this;
        }

        public Builder meetingPoint(String meetingPoint) {
            instance.setMeetingPoint(meetingPoint);
            return this;
        }

        @Nonnull
        public WorkScheduleImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Applies no defaults and returns this. The builder and WorkScheduleMapper both end
     * construction with this call, and the call can be chained because it returns this.
     */
    public WorkScheduleImpl applyDefaults() {
        // NOOP

        return this;
    }
}
