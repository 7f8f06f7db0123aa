/*
 * Read-only, Serializable view of a hotel booked within a trip, covering the supplier, address,
 * stay dates and the travelers staying there. The stay dates are strings, and tripId is a nullable
 * Long, while both destination ids are primitive ints.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface TripHotel extends Serializable {
	String id();

	Long tripId();

	String code();

	int destinationId();

	int hotelDestinationId();

	String name();

	String occupancy();

	String categoryCode();

	String categoryName();

	String rating();

	String supplierName();

	String supplierConfirmationNumber();

	String address1();

	String address2();

	String address3();

	String city();

	String state();

	String postalCode();

	String country();

	String phone();

	String startDate();

	String endDate();

	String imageUrl();

	List<TripTraveler> travelers();
}
