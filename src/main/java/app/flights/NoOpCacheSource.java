package app.flights;

import app.notices.ConsentController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Always reports false, whether observed, read directly or fetched. syncTrips returns Unit
 * without suspending, and markRateMyAppShown, incrementOpenedAppCount and saveLastSeenTime do nothing.
 */
public final class NoOpCacheSource implements ConsentController {
    @Override
    public Object observeOneTrustShown() {
        return kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.FALSE);
    }

    @Override
    public boolean shouldShowRating() {
        return false;
    }

    @Override
    public Object shouldShowRatingAsync(Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public Object syncTrips(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void markRateMyAppShown() {

    }

    @Override
    public void incrementOpenedAppCount() {

    }

    @Override
    public void saveLastSeenTime() {

    }
}
