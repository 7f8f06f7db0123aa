/*
 * Manages flight status subscriptions in bulk: deleting all, re-adding them and switching their
 * locale, the first two reporting Boolean outcomes.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface FlightStatusUpdateController
{
    SCRATCHObservable<Boolean> deleteAllFlightStatusSubscriptions();

    SCRATCHObservable<Boolean> reAddFlightStatusSubscriptions();

    void changeFlightStatusSubscriptionsLocale();
}
