/*
 * Fetches an access token string for a trip, delivered as an OperationResult inside an observable.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public interface TwilioController
{
    SCRATCHObservable<OperationResult<String>> fetchAccessToken(TripViewData trip);
}
