/*
 * Declares the two excursion HTTP requests. Each returns an operation that ExcursionsServiceImpl
 * subscribes to and then starts itself.
 */
package com.jaldedor.airtransat.core.service.excursions;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.jaldedor.airtransat.core.model.ExcursionDetails;
import com.jaldedor.airtransat.core.model.ExcursionSummary;

import java.util.List;

public interface ExcursionsWebService {

  SCRATCHHttpOperation<List<ExcursionSummary>> fetchSummary(String locale,
      Long destinationId);

  SCRATCHHttpOperation<ExcursionDetails> fetchDetails(String locale,
      String excursionId, String date);
}
