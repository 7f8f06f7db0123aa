/*
 * Mutable model for one briefing date: a date string plus a list of briefing sessions, filled by
 * setters, by the nested Builder, or by copying another BriefingDate. The copying constructor and
 * newCopy both go through copyFrom, which rebuilds each session as a new BriefingSessionImpl, so a
 * copy shares no session object with its source. equals and hashCode use both fields.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class BriefingDateImpl implements BriefingDate, SCRATCHMutableCopyable<BriefingDate> {
    String date;

    /**
     * Stored as given by setBriefings and the Builder, so the caller's list is shared; only
     * copyFrom replaces it with a fresh list.
     */
    List<BriefingSession> briefings;

    /**
     * Runs the empty constructor, then copyFrom; a null source throws NullPointerException when
     * its date is read.
     */
    public BriefingDateImpl(BriefingDate source) {
        this();
        copyFrom(source);
    }

    public BriefingDateImpl() {
    }

    @Override
    public String date() {
        return date;
    }

    @Override
    public List<BriefingSession> briefings() {
        return briefings;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setBriefings(List<BriefingSession> briefings) {
        this.briefings = briefings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass test, a BriefingDateImpl is never equal to a different
        // BriefingDate implementation, even one with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        BriefingDate that = (BriefingDate) o;

        if (date() != null ? !date().equals(that.date()) : that.date() != null) return false;
        // List equality compares sessions in order, so the same sessions in another order are
        // unequal.
        if (briefings() != null ? !briefings().equals(that.briefings()) : that.briefings() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Worked example: date "a" (hash 97) with null briefings gives 31*0+97 = 97, then 31*97+0
        // = 3007; both fields null give 0.
        result = 31 * result + (date() != null ? date().hashCode() : 0);
        result = 31 * result + (briefings() != null ? briefings().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "BriefingDate{" +
                "date=" + date +
                ", briefings=" + briefings +
                '}';
    }

    @Nonnull
    public BriefingDate validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public BriefingDateImpl newCopy() {
        return new BriefingDateImpl(this);
    }

    /**
     * A null list gives null. Otherwise the result is a new mutable ArrayList in which null
     * entries stay null, so the copy can be edited even when the source list is unmodifiable.
     */
    private List<BriefingSession> deepCopyBriefings(List<BriefingSession> value) {
        if (value == null) {
            return null;
        }
        List<BriefingSession> copy = new ArrayList<BriefingSession>();
        for (BriefingSession v : value) {
            copy.add(v == null ? null : new BriefingSessionImpl(v));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull BriefingDate source) {
        this.date = source.date();
        this.briefings = deepCopyBriefings(source.briefings());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull BriefingDate source) {
        return new Builder(source);
    }

    public BriefingDateImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * build returns this same object, so further builder calls change an instance already
         * handed out.
         */
        private final BriefingDateImpl instance;

        public Builder() {
            instance = new BriefingDateImpl();
        }

        public Builder(@Nonnull BriefingDate source) {
            instance = new BriefingDateImpl(source);
        }

        public Builder date(String date) {
            instance.setDate(date);
            return this;
        }

        public Builder briefings(List<BriefingSession> briefings) {
            instance.setBriefings(briefings);
            return this;
        }

        public Builder addBriefingsElement(@Nonnull BriefingSession briefingsElement) {
            // Copies the current list before adding, so this works when the list is null or
            // unmodifiable; for example, [a, b] plus c sets a new list [a, b, c] and leaves the
            // old list untouched.
            List<BriefingSession> list = new ArrayList<BriefingSession>();
            if (instance.briefings() != null) {
                list.addAll(instance.briefings());
            }
            list.add(briefingsElement);
            instance.setBriefings(list);
            return this;
        }

        @Nonnull
        public BriefingDateImpl build() {
            return instance.applyDefaults();
        }
    }
}
