package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * refreshCurrentTrip suspends through its continuation; observeCurrentTrip returns a Flow without suspending.
 */
public interface ConsentProvider {
    Object refreshCurrentTrip(Continuation continuation);

    Flow observeCurrentTrip();
}
