/*
 * Fetches destination representative data either for one trip, returning an observable operation
 * result, or for a list of trip refresh observables with no return value. It also holds a constant
 * key for a last-updated value.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Trip;

import java.util.List;

public interface DestinationRepresentativesService {
    String KEY_DESTINATION_REP_LAST_UPDATED = "destinationRepLastUpdated";

    SCRATCHObservable<SCRATCHOperationResult<DestinationRepresentativesResponse>> fetchDestinationRepresentatives(Trip trip);
    void fetchDestinationRepresentatives(final List<SCRATCHObservable<OperationResult<Trip>>> refreshTripsOnResumeList);
}
