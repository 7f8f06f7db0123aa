package app.notices;

import continuations.ContinuationBase;
import flow.Flow;
import notify.model.LocationType;

public interface ConsentWriter {
    /**
     * write takes a LocationType and suspends; observe takes no arguments.
     */
    Object write(LocationType locationType, ContinuationBase continuationBase);

    Flow observe();
}
