/*
 * Mutable model holding a date string and a list of Representative entries, with value-based
 * equality and a deep-copy path. The copy constructor and copyFrom replace the list with a new
 * list of new RepresentativeImpl objects, so the result shares no list with the source. Setters
 * and the Builder store the caller's list as given. The nested Builder fills one instance through
 * the setters, and build returns that same instance, so builder calls made after build still
 * change the built object.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class WorkSchedulesDateImpl
        implements
            WorkSchedulesDate,
            SCRATCHMutableCopyable<WorkSchedulesDate> {
    /**
     * Stored as a plain string; nothing in this class checks its format.
     */
    String date;
    List<Representative> repDeskWorkSchedules;

    /**
     * Runs the empty constructor and then copyFrom, so the date is shared and the representative
     * list is rebuilt element by element.
     */
    public WorkSchedulesDateImpl(@Nonnull WorkSchedulesDate model) {
        this();
        copyFrom(model);
    }

    public WorkSchedulesDateImpl() {

    }

    @Override
    public String date() {
        return date;
    }

    @Override
    public List<Representative> repDeskWorkSchedules() {
        return repDeskWorkSchedules;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRepDeskWorkSchedules(List<Representative> repDeskWorkSchedules) {
        this.repDeskWorkSchedules = repDeskWorkSchedules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance equals only an object of the same runtime class,
        // not some other WorkSchedulesDate implementation holding equal values.
        if (o == null || getClass() != o.getClass()) return false;

        WorkSchedulesDate that = (WorkSchedulesDate) o;

        // Null-safe comparison: two null dates count as equal, and a null date never equals a
        // non-null one.
        if (!(date() == null ? that.date() == null : date().equals(that.date())))
            return false;
        // Uses List.equals, so element order matters and each Representative is compared with its
        // own equals.
        if (!(repDeskWorkSchedules() == null ? that.repDeskWorkSchedules() == null : repDeskWorkSchedules().equals(that.repDeskWorkSchedules())))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, and null fields add 0, so two instances with
        // both fields null both hash to 0, consistent with equals.
        int result = 0;
        result = 31 * result + (date() != null ? date().hashCode() : 0);
        result = 31 * result + (repDeskWorkSchedules() != null ? repDeskWorkSchedules().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WorkSchedulesDate").append("{");
        // A null field prints as "null" through StringBuilder.append.
        builder.append("date=").append(date).append(", ");
        builder.append("repDeskWorkSchedules=").append(repDeskWorkSchedules);
        return builder.append("}").toString();
    }

    @Nonnull
    public WorkSchedulesDate validateNonnull() {
        List<String> nullFieldNames = new ArrayList<String>();
        if (!nullFieldNames.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        return this;
    }

    @Nonnull
    public WorkSchedulesDateImpl newCopy() {
        return new WorkSchedulesDateImpl(this);
    }

    /**
     * A null list stays null rather than becoming empty, and null elements keep their positions;
     * for example, [a, null] becomes [new RepresentativeImpl(a), null].
     */
    private List<Representative> deepCopyRepresentativeList(List<Representative> original) {
        if (original == null) return null;
        List<Representative> mapped = new ArrayList<>();
        for (Representative m : original) {
            mapped.add(m == null ? null : new RepresentativeImpl(m));
        }
        return mapped;
    }

    public void copyFrom(@Nonnull WorkSchedulesDate model) {
        // The date is a String reference, so it is assigned directly.
        this.date = model.date();
        this.repDeskWorkSchedules = deepCopyRepresentativeList(model.repDeskWorkSchedules());
    }

    public static class Builder {

        /**
         * A single instance per builder: every builder method mutates it, and build hands it out.
         */
        private final WorkSchedulesDateImpl instance;

        public Builder() {
            instance = new WorkSchedulesDateImpl();
        }

        public Builder(@Nonnull WorkSchedulesDate model) {
            instance = new WorkSchedulesDateImpl(model);
        }

        public Builder date(String date) {
            instance.setDate(date);
            return this;
        }

        public Builder repDeskWorkSchedules(List<Representative> repDeskWorkSchedules) {
            instance.setRepDeskWorkSchedules(repDeskWorkSchedules);
            return this;
        }

        /**
         * Builds a new list on every call instead of appending to the current one, so a list the
         * caller passed in earlier is never modified; for example, current [a] plus b gives a
         * fresh [a, b].
         */
        public Builder addRepDeskWorkSchedulesElement(@Nonnull Representative repDeskWorkSchedulesElement) {
            List<Representative> newList = new ArrayList<>();
            if (instance.repDeskWorkSchedules() != null)
                newList.addAll(instance.repDeskWorkSchedules());
            newList.add(repDeskWorkSchedulesElement);
            instance.setRepDeskWorkSchedules(newList);
            return this;
        }

        @Nonnull
        public WorkSchedulesDateImpl build() {
            return instance.applyDefaults();
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull WorkSchedulesDate model) {
        return new Builder(model);
    }

    /**
     * Applies nothing and returns the same object, which lets build chain through it.
     */
    public WorkSchedulesDateImpl applyDefaults() {
        return this;
    }
}
