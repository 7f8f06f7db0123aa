/*
 * Public operations for flight status notifications: register the device as subscriber, subscribe
 * or unsubscribe single flights, create or delete subscriptions in bulk, resend the preferred
 * locale, and reconcile subscriptions with the stored favorite flights.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.jaldedor.airtransat.core.model.Flight;

import java.util.Set;

public interface FlightStatusService {

    void createFlightStatusSubscriber(String registrationId);

    void createFlightStatusSubscription(Flight flight);

    SCRATCHPromise<Boolean> deleteFlightStatusSubscription(Flight flight);

    void changeFlightStatusSubscriptionsLocale();

    SCRATCHObservableCombineLatest deleteAllFlightStatusSubscriptions();

    SCRATCHObservableCombineLatest readAllFlightStatusSubscriptions(Set<Flight> favoriteFlights);

    void syncFavoriteFlights();

}
