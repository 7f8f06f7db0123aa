package app.flights;

import app.flight5.FlightViewData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlightDataFlow implements Flow {
    public final FlightViewData flightData;
    public final Flow upstream;

    public FlightDataFlow(Flow flow, FlightViewData flightViewData) {
        this.upstream = flow;
        this.flightData = flightViewData;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect pairs downstream with the same flightData in a new FlightLoadStateMapper.
        // COROUTINE_SUSPENDED passes through unchanged, and completion gives Unit.
        Object result = this.upstream.collect(new FlightLoadStateMapper(flowCollector, this.flightData), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
