package app.flights;

import app.notices.ConsentSession;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method throws NotImplementedError. It is an Error, so catch blocks for Exception do not
 * stop it.
 */
public final class UnimplementedSource implements ConsentSession {
    @Override
    public Object submit(String str, Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Flow observe() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object refresh(Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
