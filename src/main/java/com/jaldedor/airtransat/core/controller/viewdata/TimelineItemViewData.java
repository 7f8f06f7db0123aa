/*
 * Describes the contract for one timeline item as shown in the UI: its id, texts, type, section,
 * state and flags. Calls that change the item's state return SCRATCHObservable<Boolean> rather
 * than a plain value. The reminder date and the state also have plain setters. The interface is
 * Serializable.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;
import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.io.Serializable;
import java.util.Date;

public interface TimelineItemViewData extends Serializable {

	String id();

	String name();

	String notificationName();

	String description();

	String notificationDescription();

	TimelineItemType type();

	SCRATCHObservable<Boolean> preloadDetails();

	SCRATCHObservable<Boolean> setDone(boolean done);

	SCRATCHObservable<Boolean> setArchived(boolean archived);

	SCRATCHObservable<Boolean> setNotificationRead(boolean notificationRead);

	SCRATCHObservable<Boolean> isLoading();

	Date reminderDate();

	void setReminderDate(Date reminderDate);

	TimelineItemViewData.TimelineSection timelineSection();

	TimelineItemViewData.State state();

	void setState(TimelineItemViewData.State state);

	boolean current();

	boolean upcoming();

	boolean inactive();

	boolean canBeDone();

	boolean removable();

	boolean done();

	boolean archived();

	boolean notificationRead();

	int order();

	void resetNotificationRead();

	/**
	 * The section's key is not always the same as the constant's name. DURING_STAY_AT has the key
	 * "STAY_AT", so any lookup by key must use getKey and not name().
	 */
	enum TimelineSection implements SCRATCHKeyType {
		BEFORE_TRIP("BEFORE_TRIP"),
		DEPARTURE_FLIGHT("DEPARTURE_FLIGHT"),
		DURING_STAY_AT("STAY_AT"),
		RETURN_FLIGHT("RETURN_FLIGHT"),
		CUSTOM("CUSTOM");

		private final String key;

		TimelineSection(String key) {
			this.key = key;
		}

		@Override
		public String getKey() {
			return key;
		}
	}

	/**
	 * Here every key matches its constant's name. UNDEFINED is one of the possible states.
	 */
	enum State implements SCRATCHKeyType {
		CURRENT("CURRENT"),
		INACTIVE("INACTIVE"),
		UNDEFINED("UNDEFINED"),
		UPCOMING("UPCOMING");

		private final String key;

		State(String key) {
			this.key = key;
		}

		@Override
		public String getKey() {
			return key;
		}
	}
}
