/*
 * Loads excursion summaries for a trip, then details for one excursion, which may be identified
 * either by a summary or by trip excursion view data. Every result arrives wrapped in
 * SCRATCHOperationResult inside an observable.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionDetailsViewData;
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import java.util.List;

public interface ExcursionsController
{
    SCRATCHObservable<SCRATCHOperationResult<List<ExcursionSummaryViewData>>> getExcursionsSummaries(TripViewData trip);

    /**
     * Both overloads take the trip alongside the excursion, so a summary from
     * getExcursionsSummaries is passed back together with the same trip.
     */
    SCRATCHObservable<SCRATCHOperationResult<ExcursionDetailsViewData>> getExcursionDetails(TripViewData trip, ExcursionSummaryViewData excursionSummary);

    SCRATCHObservable<SCRATCHOperationResult<ExcursionDetailsViewData>> getExcursionDetails(TripViewData trip, TripExcursionViewData excursion);
}
