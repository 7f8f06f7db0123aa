/*
 * Every ConsentSession method throws NotImplementedError as soon as it is called, so trips fails
 * on the call itself, before any flow exists to collect.
 */
package app.flights;

import app.notices.ConsentSession;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class UnimplementedSource implements ConsentSession {
    @Override
    public Object deleteTrip(String str, Continuation continuation) {
        // NotImplementedError extends Error, so a handler that catches only Exception does not
        // stop it.
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Flow trips() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object refreshTrips(Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
