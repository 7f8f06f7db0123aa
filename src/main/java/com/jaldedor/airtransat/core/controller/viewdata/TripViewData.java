/*
 * The complete display model for a trip. tripState is never null, while tripName, arrivalDate and
 * the briefing and destination-assistance views may be null. Flights are offered as one list and
 * also split into departure and return lists. The raw Trip is also available.
 * timelineItemsWithNextState returns a separate list from timelineItems.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripState;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface TripViewData extends Serializable {

	@Nonnull
	TripState tripState();

	String tripImageURL();

	String hotelImageURL();

	String flightImageURL();
	
	String destinationTeaserImage();

	int destinationId();

	String id();

	@Nullable
	String tripName();

	Date departureDate();

	@Nullable
	Date arrivalDate();

	String returnFlightDate();

	String departureFlightDate();

	float countdownProgress();

	List<TripFlightViewData> flights();

	List<TripFlightViewData> departureFlights();

	List<TripFlightViewData> returnFlights();

	List<TripHotelViewData> hotels();

	List<TimelineItemViewData> timelineItems();

	boolean hasDocuments();

	String reservationId();

	String reservationNumberLabel();

	TravelerViewData mainTraveler();

	String lastUpdated();

	String tripMainTravelerLastName();
	
	List<TravelerViewData> travelers();

	int daysBeforeTrip();

	int hoursBeforeTrip();
	
	Trip trip();
	
	boolean canDisplayDestinationAssistanceContent();

	/**
	 * A boxed Boolean, so it can be null as well as true or false. Callers that unbox it must
	 * check for null first.
	 */
	Boolean representativesSchedulesAvailable();

	Boolean briefingSessionsAvailable();

	@Nullable
	BriefingSessionsViewData briefingSessionsViewData();

	String briefingSessionsUnavailableMessage();

	@Nullable
	DestinationAssistanceViewData destinationAssistanceViewData();

	List<TimelineItemViewData> timelineItemsWithNextState();
}
