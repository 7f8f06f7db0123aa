package app.flights;

import app.notices.ConsentController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Always reports disabled, whether observed, read directly or fetched. refresh returns Unit
 * without suspending, and start, stop and clear do nothing.
 */
public final class NoOpCacheSource implements ConsentController {
    @Override
    public Object observeEnabled() {
        return kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.FALSE);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object fetchEnabled(Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void clear() {

    }
}
