/*
 * Fetches an access token for a trip through TwilioService and reports it as an OperationResult of
 * String. The request is keyed by a token computed from the trip by ShaHelper, together with the
 * trip id. The operation is started here, and its finish event is mapped so that success yields
 * the token string and any failure becomes Error.UNKNOWN.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.ShaHelper;
import com.jaldedor.airtransat.core.controller.TwilioController;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.OperationResultImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.Error;
import com.jaldedor.airtransat.core.service.twilio.TwilioService;

public class TwilioControllerImpl implements TwilioController {
    private final TwilioService twilioService;

    public TwilioControllerImpl(TwilioService twilioService) {
        this.twilioService = twilioService;
    }

    @Override
    public SCRATCHObservable<OperationResult<String>> fetchAccessToken(TripViewData tripViewData) {
        Trip trip = tripViewData.trip();
        final SCRATCHHttpOperation<String> operation = twilioService.fetchAccessToken(ShaHelper.computeToken(trip), trip.id());
        // The operation is started before the mapped finish event is returned, so callers do not
        // start it themselves.
        operation.start();
        return operation.didFinishEvent().map(new SCRATCHFunction<SCRATCHOperationResult<String>, OperationResult<String>>() {
            @Override
            public OperationResult<String> apply(SCRATCHOperationResult<String> input) {
                if (input.isSuccess()) {
                    return new OperationResultImpl<String>(input.getSuccessValue());
                } else {
                    // The underlying failure detail is dropped, so callers only ever see
                    // Error.UNKNOWN.
                    return new OperationResultImpl<String>(new OperationError(Error.UNKNOWN));
                }
            }
        });
    }
}
