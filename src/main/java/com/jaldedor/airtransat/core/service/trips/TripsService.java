/*
 * Contract for the main trip operations: loading, searching, adding, refreshing from the network
 * or from storage, editing timeline items, and removing or saving trips. Most calls return an
 * observable that carries an OperationResult or a Boolean. One refreshTrip overload instead takes
 * the observable to publish to. It also covers device registration with a Firebase identifier,
 * marking notifications as read, subscribing to a trip, and deleting a trip's parking photo.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;

import java.util.List;

public interface TripsService {
    /**
     * Pattern for the calendar dates used in trip requests and data, for example "2024-03-15".
     */
    String TRIPS_DATE_FORMAT = "yyyy-MM-dd";

    SCRATCHObservable<List<Trip>> loadTrips();
    SCRATCHObservable<List<Trip>> myTripsObservable();
    SCRATCHObservable<OperationResult<Trip>> searchTrip(String lastName, String confirmationNumber, String from, String to);
    SCRATCHObservable<OperationResult<Trip>> addTrip(final Trip tripImpl);
    List<SCRATCHObservable<OperationResult<Trip>>> refreshTrips();
    SCRATCHObservable<OperationResult<Trip>> refreshTrip(TripViewData tripViewData, boolean forceRefresh, boolean launchNotificationTask);
    SCRATCHObservable<OperationResult<Trip>> refreshTripFromStorage(TripViewData tripViewData);
    void refreshTrip(Trip trip, SCRATCHObservableImpl<OperationResult<Trip>> observable);
    Trip tripForId(String tripId);
    SCRATCHObservable<OperationResult<Trip>> createTimelineItem(Trip trip, TimelineItem timelineItem);
    SCRATCHObservable<OperationResult<Trip>> updateTimelineItem(Trip trip, TimelineItem timelineItem);
    SCRATCHObservable<Boolean> removeTrip(Trip trip);
    void saveTrip(Trip trip);

    SCRATCHObservable<Boolean> registerFirebaseId(String firebaseId);
    SCRATCHObservable<Boolean> reRegisterDevice(boolean forced);
    SCRATCHObservable<Boolean> markNotificationAsRead(String notificationId);
    SCRATCHObservable<Boolean> markAllNotificationsAsRead();
    SCRATCHObservable<Boolean> subscribeToTrip(Trip trip);

    SCRATCHObservable<Boolean> deletePhotoParking(Trip trip);
}
