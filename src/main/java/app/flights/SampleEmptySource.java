/*
 * refreshCurrentTrip returns Unit without suspending. observeCurrentTrip emits a single success
 * wrapping null, so collectors see a missing trip.
 */
package app.flights;

import app.notices.ConsentProvider;
import app.text3.ResultFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SampleEmptySource implements ConsentProvider {
    @Override
    public Object refreshCurrentTrip(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Flow observeCurrentTrip() {
        return kotlinx.coroutines.flow.FlowKt.flowOf(ResultFactory.toSuccess(null));
    }
}
