/*
 * Resumption frame for TripDetailsRepository.fetchTripDetails: it keeps the resumed result and the
 * code, detail, id and name values across a suspension, then re-enters that method with itself.
 */
package app.coroutines;

import app.alerts.ErrorCodeException;
import app.trips.timeline.TripRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public String code;
    public TripRepository detail;
    public String id;
    public int label;
    public String name;
    public final TripDetailsRepository owner;
    public Object result;
    public int stage;

    public ProductContinuation(TripDetailsRepository tripDetailsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tripDetailsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the sign bit goes into stage rather than label, so fetchTripDetails reads its
        // resume marker from stage.
        this.stage |= Integer.MIN_VALUE;
        return this.owner.fetchTripDetails(null, 0, null, null, this);
    }
}
