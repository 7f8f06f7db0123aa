/*
 * Fetches two kinds of per-trip destination data, briefing sessions and representatives schedules,
 * each keyed by a TripViewData.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionsViewData;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationAssistanceViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public interface DestinationRepresentativesController
{
    /**
     * The observable emits a SCRATCHOperationResult wrapper rather than the view data itself, so
     * subscribers unwrap it before use; the schedules method below follows the same pattern.
     */
    SCRATCHObservable<SCRATCHOperationResult<BriefingSessionsViewData>> fetchBriefingSessions(TripViewData trip);

    SCRATCHObservable<SCRATCHOperationResult<DestinationAssistanceViewData>> fetchRepresentativesSchedules(TripViewData trip);
}
