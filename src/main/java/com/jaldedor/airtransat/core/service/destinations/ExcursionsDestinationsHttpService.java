/*
 * HTTP contract that returns an operation fetching excursion destinations for a given locale,
 * mapped to a list.
 */
package com.jaldedor.airtransat.core.service.destinations;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.jaldedor.airtransat.core.model.ExcursionDestination;

import java.util.List;

public interface ExcursionsDestinationsHttpService {

    SCRATCHHttpOperation<List<ExcursionDestination>> fetchExcursionsDestinations(String locale);

}
