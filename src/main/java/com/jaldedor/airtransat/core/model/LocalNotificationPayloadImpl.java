/*
 * Mutable implementation of LocalNotificationPayload holding three id strings and a reminder date.
 * It is filled by setters, by copying another payload, or through the nested Builder. It defines
 * no equals or hashCode of its own, so identity comes from the notification id built by the base
 * class. The reminder date is copied on both set and get, so no reference held outside can alter
 * the stored Date.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class LocalNotificationPayloadImpl extends com.jaldedor.airtransat.core.model.LocalNotificationPayload implements SCRATCHMutableCopyable<LocalNotificationPayload> {

	String tripId;

	String timelineItemId;

	String recurrenceIndex;

	Date remindDate;

	public LocalNotificationPayloadImpl(LocalNotificationPayload object) {
		this();
		copyFrom(object);
	}
	
	public LocalNotificationPayloadImpl() {
	}

	@Override
	public String tripId() {
		return this.tripId;
	}

	@Override
	public String timelineItemId() {
		return this.timelineItemId;
	}

	@Override
	public String recurrenceIndex() {
		return this.recurrenceIndex;
	}

	@Override
	public Date remindDate() {
		// Returns a fresh Date on each call; changing it leaves this payload unchanged.
		return this.remindDate == null ? null : new Date(this.remindDate.getTime());
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	public void setTimelineItemId(String timelineItemId) {
		this.timelineItemId = timelineItemId;
	}

	public void setRecurrenceIndex(String recurrenceIndex) {
		this.recurrenceIndex = recurrenceIndex;
	}

	public void setRemindDate(Date remindDate) {
		// Stores a copy, so later changes to the caller's Date do not reach this payload.
		this.remindDate = remindDate == null ? null : new Date(remindDate.getTime());
	}

	@Override
    public String toString() {
		// Prints the raw field values, including remindDate, which equality ignores.
		return "LocalNotificationPayload{" +
				"tripId=" + tripId +
				", timelineItemId=" + timelineItemId +
				", recurrenceIndex=" + recurrenceIndex +
				", remindDate=" + remindDate +
				'}';
	}
	
	@Nonnull
	public LocalNotificationPayload validateNonnull() {
		List<String> fields = new ArrayList<>();
		// No field is marked nonnull, so the list stays empty and this instance is returned.
		if (!fields.isEmpty()) { throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", ")); }
		return this;
	}
	
	// SCRATCHMutableCopyable

	@Override
	@Nonnull
	public LocalNotificationPayloadImpl newCopy() {
		return new LocalNotificationPayloadImpl(this);
	}

	@Override
    public void copyFrom(@Nonnull LocalNotificationPayload other) {
		 this.tripId = other.tripId();
		 this.timelineItemId = other.timelineItemId();
		 this.recurrenceIndex = other.recurrenceIndex();
		 // Assigned straight from the getter; for a source of this class the getter already
		 // returns a new Date, so the two payloads do not share one.
		 this.remindDate = other.remindDate();
	}
	
	// Builders

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull LocalNotificationPayload other) {
		return new Builder(other);
	}

    public LocalNotificationPayloadImpl applyDefaults() {
        return this;
    }

	public static class Builder {

		private final LocalNotificationPayloadImpl instance;

		public Builder() {
			this.instance = new LocalNotificationPayloadImpl();
		}

		public Builder(@Nonnull LocalNotificationPayload other) {
			this.instance = new LocalNotificationPayloadImpl(other);
		}

		public Builder tripId(String tripId) {
			this.instance.setTripId(tripId);
			return this;
		}

		public Builder timelineItemId(String timelineItemId) {
			this.instance.setTimelineItemId(timelineItemId);
			return this;
		}

		public Builder recurrenceIndex(String recurrenceIndex) {
			this.instance.setRecurrenceIndex(recurrenceIndex);
			return this;
		}

		public Builder remindDate(Date remindDate) {
			this.instance.setRemindDate(remindDate);
			return this;
		}

		@Nonnull
		public LocalNotificationPayloadImpl build() {
			// Returns the builder's own instance, so later builder calls change an object that was
			// already built.
			return instance.applyDefaults();
		}
	}
}
