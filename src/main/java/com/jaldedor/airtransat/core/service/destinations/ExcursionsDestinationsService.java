/*
 * Contract exposing excursion destinations as an observable of operation results, so callers
 * receive either the fetched list or a failure.
 */
package com.jaldedor.airtransat.core.service.destinations;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.model.ExcursionDestination;

import java.util.List;

public interface ExcursionsDestinationsService {

    SCRATCHObservable<SCRATCHOperationResult<List<ExcursionDestination>>> fetchExcursionsDestinations();

}
