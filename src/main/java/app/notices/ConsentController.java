package app.notices;

import kotlin.coroutines.Continuation;

public interface ConsentController {
    Object observeOneTrustShown();

    Object shouldShowRatingAsync(Continuation continuation);

    Object syncTrips(Continuation continuation);

    /**
     * shouldShowRating checks without suspending, whereas shouldShowRatingAsync suspends through its continuation.
     */
    boolean shouldShowRating();

    void markRateMyAppShown();

    void incrementOpenedAppCount();

    void saveLastSeenTime();
}
