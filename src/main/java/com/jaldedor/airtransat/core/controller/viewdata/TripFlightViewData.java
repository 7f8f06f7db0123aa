/*
 * Describes one flight or train segment for display. Most values are already formatted as strings,
 * and the raw TripFlight and traveler lists are exposed beside them. Only the layover time and its
 * accessible text have setters, so these two can be filled in after construction, once the next
 * segment is known. The operating airline fields may be null.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;
import com.jaldedor.airtransat.core.model.TripTraveler;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public interface TripFlightViewData extends Serializable {

	boolean departure();

	boolean start();

	boolean end();

	boolean hasLayover();

	boolean hasBluebox();

	String equipment();

	String departureCity();

	String departureDate();
	
	String departureDateLong();

	String departureTime();

	String departureAirportCode();

	String arrivalCity();

	String arrivalTime();

	String arrivalZonedDate();

	String arrivalAirportCode();

	boolean train();

	String duration();

	@Nullable
	String operatingAirline();

	@Nullable
	String operatingAirlineName();

	String flightNumber();

	List<TripFlightTraveler> flightTravelers();

	String layoverTime();

	void setLayoverTime(String layoverTime);

	String accessibleDescription();

	String accessibleDuration();

	String accessibleLayoverTime();

	void setAccessibleLayoverTime(String accessibleLayoverTime);

	List<TripTraveler> travelers();

	TripFlight tripFlight();

	Date referenceDate();

	String departureZonedDate();

	String getArrivalOffset();

	boolean isCodeShareFlight();

	String codeShareAirline();

	String codeShareFlightNumber();
}
