package app.notices;

import app.models.types.ConsentValue;
import app.trip3.TripCallbackContinuation;
import app.trip3.TripDetailsLoader;
import continuations.SuspendLambda;
import flow.Flow;
import java.util.List;

/**
 * Keyed consent storage where every operation is addressed by a string key.
 */
public interface ConsentSink {
    Object load(String key, TripDetailsLoader loader);

    /**
     * write takes both a single value and a list of consents for the same key.
     */
    Object write(String key, ConsentValue value, List consents, SuspendLambda suspendLambda);

    Flow observe(String key);

    Object dispatch(String key, TripCallbackContinuation continuation);
}
