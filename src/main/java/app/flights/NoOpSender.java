package app.flights;

import kotlin.coroutines.Continuation;
import app.notices.ConsentListener;

import kotlin.Unit;

/**
 * refresh returns Unit without running the coroutine, and start does nothing.
 */
public final class NoOpSender implements ConsentListener {
    @Override
    public Object refresh(Continuation coroutine) {
        return Unit.INSTANCE;
    }

    @Override
    public void start() {

    }
}
