/*
 * Lazy Flow: on each collect it wraps the downstream in a new BoardingPassButtonMapper holding the
 * tab and the view model, then collects the source through it.
 */
package app.trip3;

import app.home.tiles.TripTab;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepPairCollector implements Flow {
    public final Flow source;
    /**
     * Tab handed unchanged to every BoardingPassButtonMapper this flow creates.
     */
    public final TripTab step;
    public final TripDetailsViewModel owner;

    public StepPairCollector(Flow flow, TripTab tripTab, TripDetailsViewModel tripDetailsViewModel) {
        this.source = flow;
        this.step = tripTab;
        this.owner = tripDetailsViewModel;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector boardingPassButtonMapper = new BoardingPassButtonMapper(flowCollector, this.step, this.owner);
        Object result = this.source.collect(boardingPassButtonMapper, continuation);
        // COROUTINE_SUSPENDED goes back to the caller so it can suspend; any other result becomes
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
