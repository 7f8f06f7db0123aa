/*
 * Manages trips: adding, searching, refreshing (including from storage), removing, and editing
 * timeline items and parking photos. Most operations return an observable OperationResult of
 * TripViewData. Removal, photo deletion and device re-registration return observable Booleans
 * instead. myTripsObservable publishes the whole trip list, and getCurrentTrip returns one trip
 * synchronously.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import java.util.List;

public interface TripsController
{
    SCRATCHObservable<Boolean> reRegisterDevice(boolean needRegister);

    SCRATCHObservable<OperationResult<TripViewData>> addTrip(TripViewData trip);

    /**
     * Takes two flags, one to force the refresh and one to force registration, for the trip passed
     * in.
     */
    SCRATCHObservable<OperationResult<TripViewData>> refreshTrip(TripViewData trip, boolean forceRefresh, boolean forceRegister);

    SCRATCHObservable<OperationResult<TripViewData>> refreshTripFromStorage(TripViewData trip);

    SCRATCHObservable<List<TripViewData>> myTripsObservable();

    SCRATCHObservable<OperationResult<TripViewData>> updateTimelineItem(TripViewData trip, TimelineItemViewData timelineItem);

    SCRATCHObservable<OperationResult<TripViewData>> addTimelineItem(TripViewData trip, TimelineItemCustomViewData timelineItem);

    SCRATCHObservable<Boolean> removeTrip(TripViewData trip);

    SCRATCHObservable<OperationResult<TripViewData>> uploadPhotoParkingImage(TripViewData trip, String imagePath);

    SCRATCHObservable<Boolean> deletePhotoParking(TripViewData trip);

    /**
     * Searches by four strings; the departure date is passed as a String here, not as a Date.
     */
    SCRATCHObservable<OperationResult<TripViewData>> searchTrip(String departureDate, String airportName, String bookingNumber, String firstName);

    TripViewData getCurrentTrip();

    List<TimelineItemType> allCustomsTimelineItemTypes();

    /**
     * Builds custom timeline item view data synchronously from a trip and one of the types listed
     * by allCustomsTimelineItemTypes.
     */
    TimelineItemCustomViewData createCustomTimelineItem(TimelineItemType timelineItemType, TripViewData trip);
}
