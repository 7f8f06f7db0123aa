package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import notify.model.LocationType;

public interface ConsentWriter {
    /**
     * write takes a LocationType and suspends; observe takes no arguments.
     */
    Object write(LocationType locationType, Continuation<? super kotlin.Unit> continuation);

    Flow observe();
}
