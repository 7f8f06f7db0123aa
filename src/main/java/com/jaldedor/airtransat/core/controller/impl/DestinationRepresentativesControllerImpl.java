/*
 * Turns the destination representatives fetch for a trip into either briefing session or
 * representatives schedule view data. Both methods start a new fetch through the service and
 * subscribe once to its result. They republish that result on an observable created per call. It
 * goes out either as a success wrapping the new view data or as a failure carrying the fetch's
 * errors. The observable is returned at once, before the fetch completes, and the controller holds
 * only the service reference.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.jaldedor.airtransat.core.controller.DestinationRepresentativesController;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionsViewData;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationAssistanceViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingSessionsViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.DestinationAssistanceViewDataImpl;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;

public class DestinationRepresentativesControllerImpl implements DestinationRepresentativesController {
    private final DestinationRepresentativesService destinationRepresentativesService;

    public DestinationRepresentativesControllerImpl(DestinationRepresentativesService destinationRepresentativesService) {
        this.destinationRepresentativesService = destinationRepresentativesService;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<BriefingSessionsViewData>> fetchBriefingSessions(TripViewData tripViewData) {
        // A new observable per call, so results from separate calls never mix.
        SCRATCHObservableImpl<SCRATCHOperationResult<BriefingSessionsViewData>> briefingSessionsObservable = new SCRATCHObservableImpl<>(true);

        // The trip is read once and captured by the callback, so the view data is built for the
        // trip current when the method was called.
        final Trip trip = tripViewData.trip();

        final SCRATCHObservable<SCRATCHOperationResult<DestinationRepresentativesResponse>> destinationObservable =
                destinationRepresentativesService.fetchDestinationRepresentatives(trip);

        // subscribeOnce handles only the first result of the fetch, so at most one event is
        // forwarded per call.
        destinationObservable.subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<DestinationRepresentativesResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<DestinationRepresentativesResponse> fetchDestinationRepresentativesResponse) {
                // Success needs both the success flag and a non-null value; a success with a null
                // value falls to the error branch.
                if (fetchDestinationRepresentativesResponse.isSuccess() && fetchDestinationRepresentativesResponse.getSuccessValue() != null) {
                    final DestinationRepresentativesResponse responseContent = fetchDestinationRepresentativesResponse.getSuccessValue();

                    // The view data is built from the response and the captured trip, with null as
                    // its third argument.
                    final SCRATCHOperationResult<BriefingSessionsViewData> briefingSessionsViewDataResult = new SCRATCHOperationResultResponse<>(new BriefingSessionsViewDataImpl(responseContent, trip, null));

                    briefingSessionsObservable.notifyEvent(briefingSessionsViewDataResult);
                } else {
                    // A failure, or a success without a value, is republished as an error result
                    // holding the fetch's errors, so callers get one result type for both
                    // outcomes.
                    final SCRATCHOperationResult<BriefingSessionsViewData> briefingSessionsViewDataResult = new SCRATCHOperationResultResponse<>(fetchDestinationRepresentativesResponse.getErrors());

                    briefingSessionsObservable.notifyEvent(briefingSessionsViewDataResult);
                }
            }
        });
        return briefingSessionsObservable;
    }

    /**
     * Same flow as fetchBriefingSessions, except the view data also receives the destination id.
     * That id is read from tripViewData when the response arrives, not when the method is called.
     */
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<DestinationAssistanceViewData>> fetchRepresentativesSchedules(TripViewData tripViewData) {
        SCRATCHObservableImpl<SCRATCHOperationResult<DestinationAssistanceViewData>> representativesSchedulessObservable = new SCRATCHObservableImpl<>(true);

        final Trip trip = tripViewData.trip();
        final SCRATCHObservable<SCRATCHOperationResult<DestinationRepresentativesResponse>> destinationObservable = destinationRepresentativesService.fetchDestinationRepresentatives(trip);

        destinationObservable.subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<DestinationRepresentativesResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<DestinationRepresentativesResponse> fetchDestinationRepresentativesResponse) {
                if (fetchDestinationRepresentativesResponse.isSuccess() && fetchDestinationRepresentativesResponse.getSuccessValue() != null) {
                    final DestinationRepresentativesResponse responseContent = fetchDestinationRepresentativesResponse.getSuccessValue();

                    final SCRATCHOperationResult<DestinationAssistanceViewData> destinationAssistanceViewDataResult = new SCRATCHOperationResultResponse<>(new DestinationAssistanceViewDataImpl(responseContent, trip, tripViewData.destinationId(), null));

                    representativesSchedulessObservable.notifyEvent(destinationAssistanceViewDataResult);
                } else {
                    final SCRATCHOperationResult<DestinationAssistanceViewData> destinationAssistanceViewDataResult = new SCRATCHOperationResultResponse<>(fetchDestinationRepresentativesResponse.getErrors());

                    representativesSchedulessObservable.notifyEvent(destinationAssistanceViewDataResult);
                }
            }
        });

        return representativesSchedulessObservable;
    }
}
