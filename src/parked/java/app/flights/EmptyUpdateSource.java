package app.flights;

import app.notices.ConsentLifecycle;

import kotlinx.coroutines.flow.Flow;

/**
 * clear has nothing to release. observe returns the same shared vc.h_2.a on every call.
 */
public final class EmptyUpdateSource implements ConsentLifecycle {
    @Override
    public void clear() {

    }

    @Override
    public Flow observe() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
