package app.flights;

import app.notices.ConsentLifecycle;

import kotlinx.coroutines.flow.Flow;

/**
 * start has nothing to do. observe returns the same shared emptyFlow() on every call.
 */
public final class EmptyUpdateSource implements ConsentLifecycle {
    @Override
    public void start() {

    }

    @Override
    public Flow observe() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
