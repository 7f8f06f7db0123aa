/*
 * Declares the excursions API. Summaries for a destination and details for a summary id arrive as
 * observables of operation results, while the bulk download call returns nothing.
 */
package com.jaldedor.airtransat.core.service.excursions;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.model.ExcursionDetails;
import com.jaldedor.airtransat.core.model.ExcursionSummary;

import java.util.List;

public interface ExcursionsService {
    SCRATCHObservable<SCRATCHOperationResult<List<ExcursionSummary>>> fetchSummary(String locale, Long destinationId);

    SCRATCHObservable<SCRATCHOperationResult<ExcursionDetails>> fetchDetails(String locale, String summaryId, String date);

    void triggerDownloadAllExcursions(String locale, Long destinationId);
}
