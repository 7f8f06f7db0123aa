/*
 * Abstract trip model whose subclasses supply every field as raw values, mostly strings and lists.
 * This class adds lazily parsed Date views of three of the date strings, and bases identity on id
 * alone. Each parsed getter parses its string once through JaldedorDateParser and keeps the result
 * in a private field. It then hands out a fresh Date copy, so callers cannot alter the cached
 * value.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public abstract class Trip implements Serializable {

	public abstract String id();
	public abstract String reservationId();
	public abstract String createdDate();
	public abstract String reservationDate();
	public abstract String firstName();
	public abstract String lastName();
	public abstract String tripName();
	public abstract List<TripTraveler> travelers();
	public abstract List<TripPhotoParking> photoParkings();
	public abstract List<TripTraveler> tripTravelers();
	public abstract List<TripExcursion> excursions();
	public abstract List<TripFlight> flights();
	public abstract String clientType();
	public abstract List<TripShuttle> shuttles();
	public abstract List<TripHotel> hotels();
	public abstract String departureDate();
	public abstract String departureTakeoffDate();
	public abstract String arrivalTakeoffDate();
	public abstract String departureLandingDate();
	public abstract String arrivalLandingDate();
	public abstract Boolean cancelled();
	public abstract List<TimelineItem> timelineItems();

	/**
	 * Parse caches where null means either not parsed yet or unparseable, so an unparseable string
	 * is parsed again on every call. They are not transient, so they are serialized with the
	 * object.
	 */
	private Date parsedDepartureTakeoffDate;
	private Date parsedDepartureLandingDate;
	private Date parsedArrivalLandingDate;

	public Date parsedDepartureTakeoffDate() {
		if (parsedDepartureTakeoffDate == null) {
			parsedDepartureTakeoffDate = JaldedorDateParser.toDate(departureTakeoffDate());
		}

		// Returns a copy because Date is mutable; handing out the cached instance would let a
		// caller change what later calls return.
		return parsedDepartureTakeoffDate != null ? new Date(parsedDepartureTakeoffDate.getTime()) : null;
	}

	public Date parsedDepartureLandingDate() {
		if (parsedDepartureLandingDate == null) {
			parsedDepartureLandingDate = JaldedorDateParser.toDate(departureLandingDate());
		}

		return parsedDepartureLandingDate != null ? new Date(parsedDepartureLandingDate.getTime()) : null;
	}

	public Date parsedArrivalLandingDate() {
		if (parsedArrivalLandingDate == null) {
			parsedArrivalLandingDate = JaldedorDateParser.toDate(arrivalLandingDate());
		}

		return parsedArrivalLandingDate != null ? new Date(parsedArrivalLandingDate.getTime()) : null;
	}

	/**
	 * Two trips are equal only when they are of exactly the same runtime class and have equal ids,
	 * or both ids are null. Every other field is ignored.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Trip tripImpl = (Trip)o;

		if (id() != null ? !id().equals(tripImpl.id()) : tripImpl.id() != null) return false;

		return true;
	}

	public int hashCode() {
		int __result = 0;
		__result = 31 * __result + (id() != null ? id().hashCode() : 0);

		return __result;
	}
}
