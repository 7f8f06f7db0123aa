package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import notify.model.LocationSample;
import notify.model.LocationType;

public interface ConsentWriter {
    /**
     * requestPermission takes a LocationType and suspends; observePermission takes no arguments.
     */
    Object requestPermission(LocationType locationType, Continuation<? super LocationSample> continuation);

    Flow observePermission();
}
