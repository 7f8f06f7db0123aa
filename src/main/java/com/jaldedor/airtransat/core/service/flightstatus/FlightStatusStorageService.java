/*
 * Local persistence for the single flight status subscriber and its list of subscriptions. In
 * FlightStatusStorageServiceImpl, a missing subscriber or list comes back as null, updates replace
 * an entry by id, and getFlightStatusSubscription matches on flight number and date.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

import com.jaldedor.airtransat.core.model.FlightStatusSubscriber;
import com.jaldedor.airtransat.core.model.FlightStatusSubscription;

import java.util.List;

public interface FlightStatusStorageService {

    FlightStatusSubscriber getFlightStatusSubscriber();

    void saveFlightStatusSubscriber(FlightStatusSubscriber subscriber);

    void updateFlightStatusSubscription(FlightStatusSubscription subscription);

    void saveFlightStatusSubscription(FlightStatusSubscription subscription);

    void saveFlightStatusSubscriptions(List<FlightStatusSubscription> subscriptions);

    void removeFlightStatusSubscription(FlightStatusSubscription subscription);

    void removeAllFlightStatusSubscription();

    List<FlightStatusSubscription> getFlightStatusSubscriptions();

    FlightStatusSubscription getFlightStatusSubscription(String flightNumber, String flightDate);
}
