/*
 * Holds one traveler's booking details on a flight (id, fare type, seat, class, special-service
 * codes and a nested TripTraveler) as a mutable TripFlightTraveler. Values arrive through setters,
 * the fluent Builder or copyFrom, and the copy constructor, newCopy and Builder(copy) all go
 * through copyFrom. equals and hashCode cover the same six values, so an instance can serve as a
 * hash key as long as it is not changed afterwards.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TripFlightTravelerImpl extends com.jaldedor.airtransat.core.model.TripFlightTraveler implements SCRATCHMutableCopyable<TripFlightTraveler> {
	/**
	 * Package-private with no defaults: every field starts null and may stay null, which equals,
	 * hashCode and toString all tolerate.
	 */
	String id;
	TripTraveler traveler;
	String seatNumber;
	String ssrCodes;
	String webFareType;
	String flightClass;

	public TripFlightTravelerImpl() {
	}

	/**
	 * The copy must be non-null, because copyFrom calls its accessors directly. The copy's
	 * traveler is rebuilt rather than shared.
	 */
	public TripFlightTravelerImpl(TripFlightTraveler copy) {
		this();
		copyFrom(copy);
	}

	@Override
	public String id() {
		return id;
	}

	@Override
	public String webFareType() {
		return webFareType;
	}

	@Override
	public String seatNumber() {
		return seatNumber;
	}

	@Override
	public String flightClass() {
		return flightClass;
	}

	@Override
	public String ssrCodes() {
		return ssrCodes;
	}

	@Override
	public TripTraveler traveler() {
		return traveler;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setWebFareType(String webFareType) {
		this.webFareType = webFareType;
	}

	public void setSeatNumber(String seatNumber) {
		this.seatNumber = seatNumber;
	}

	public void setFlightClass(String flightClass) {
		this.flightClass = flightClass;
	}

	public void setSsrCodes(String ssrCodes) {
		this.ssrCodes = ssrCodes;
	}

	public void setTraveler(TripTraveler traveler) {
		this.traveler = traveler;
	}

	@SuppressWarnings("all")
	public boolean equals(Object o) {
		// Only instances of exactly the same runtime class can be equal, so this never equals
		// another TripFlightTraveler implementation, even one with identical values. Each field is
		// compared null-safely, and two nulls count as equal.
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		TripFlightTraveler that = (TripFlightTraveler) o;

		if (id() != null ? !id().equals(that.id()) : that.id() != null)
			return false;
		if (webFareType() != null ? !webFareType().equals(that.webFareType()) : that.webFareType() != null)
			return false;
		if (seatNumber() != null ? !seatNumber().equals(that.seatNumber()) : that.seatNumber() != null)
			return false;
		if (flightClass() != null ? !flightClass().equals(that.flightClass()) : that.flightClass() != null)
			return false;
		if (ssrCodes() != null ? !ssrCodes().equals(that.ssrCodes()) : that.ssrCodes() != null)
			return false;
		return traveler() != null ? traveler().equals(that.traveler()) : that.traveler() == null;
	}

	@Override
	public int hashCode() {
		// Folds the six values in the same order as equals using the 31 multiplier, with a null
		// contributing 0, so an instance whose fields are all null hashes to 0. Changing a field
		// after the object is put into a hash-based collection changes this value.
		int result = 0;
		result = 31 * result + (id() != null ? id().hashCode() : 0);
		result = 31 * result + (webFareType() != null ? webFareType().hashCode() : 0);
		result = 31 * result + (seatNumber() != null ? seatNumber().hashCode() : 0);
		result = 31 * result + (flightClass() != null ? flightClass().hashCode() : 0);
		result = 31 * result + (ssrCodes() != null ? ssrCodes().hashCode() : 0);
		result = 31 * result + (traveler() != null ? traveler().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "TripFlightTraveler{" +
			"id=" + id +
			", webFareType=" + webFareType +
			", seatNumber=" + seatNumber +
			", flightClass=" + flightClass +
			", ssrCodes=" + ssrCodes +
			", traveler=" + traveler +
			'}';
	}

	@Nonnull
	public TripFlightTraveler validateNonnull() {
		// The list starts empty and nothing is added to it, so the method returns this without
		// throwing.
		List<String> nullFieldNames = new ArrayList<>();
		if (!nullFieldNames.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
		}

		return this;
	}

	@Override
	@Nonnull
	public TripFlightTravelerImpl newCopy() {
		return new TripFlightTravelerImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull TripFlightTraveler copy) {
		this.id = copy.id();
		this.webFareType = copy.webFareType();
		this.seatNumber = copy.seatNumber();
		this.flightClass = copy.flightClass();
		this.ssrCodes = copy.ssrCodes();
		// The strings are immutable and shared, but the traveler becomes a new TripTravelerImpl
		// built from the source's traveler, so the copy holds its own traveler object. A null
		// traveler stays null.
		this.traveler = copy.traveler() == null ? null : new TripTravelerImpl(copy.traveler());
	}

	@Nonnull
	public static TripFlightTravelerImpl.Builder builder() {
		return new TripFlightTravelerImpl.Builder();
	}

	@Nonnull
	public static TripFlightTravelerImpl.Builder builder(@Nonnull TripFlightTraveler copy) {
		return new TripFlightTravelerImpl.Builder(copy);
	}

	public static class Builder {
		/**
		 * Every builder call writes into this one instance, and build returns that same object, so
		 * calling builder methods after build still changes the built instance.
		 */
		private final TripFlightTravelerImpl instance;

		public Builder() {
			instance = new TripFlightTravelerImpl();
		}

		public Builder(@Nonnull TripFlightTraveler copy) {
			instance = new TripFlightTravelerImpl(copy);
		}

		public Builder id(String id) {
			instance.setId(id);
			return this;
		}

		public Builder webFareType(String webFareType) {
			instance.setWebFareType(webFareType);
			return this;
		}

		public Builder seatNumber(String seatNumber) {
			instance.setSeatNumber(seatNumber);
			return this;
		}

		public Builder flightClass(String flightClass) {
			instance.setFlightClass(flightClass);
			return this;
		}

		public Builder ssrCodes(String ssrCodes) {
			instance.setSsrCodes(ssrCodes);
			return this;
		}

		public Builder traveler(TripTraveler traveler) {
			instance.setTraveler(traveler);
			return this;
		}

		@Nonnull
		public TripFlightTravelerImpl build() {
			return instance.applyDefaults();
		}
	}
	/**
	 * Returns this unchanged. build and the deserialization paths of both mappers call it after
	 * the fields are filled.
	 */
	public TripFlightTravelerImpl applyDefaults() {
		return this;
	}
}
