/*
 * HTTP contract that returns an operation fetching the trip-destinations response for a given
 * locale.
 */
package com.jaldedor.airtransat.core.service.destinations;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.model.TripDestinationsResponse;

public interface HttpTripDestinationsService {

    SCRATCHOperation<TripDestinationsResponse> fetchTripDestinations(String locale);
}
