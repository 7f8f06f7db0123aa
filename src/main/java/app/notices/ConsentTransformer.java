/*
 * Passport requirement contract. submit suspends on input data, mergePending and emitEvent return
 * Flows, and get returns the only typed Flow.
 */
package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConsentTransformer {
    Flow emitEvent(RequirementsRequest request);

    Object submit(PassportAndRequirementInputData input, Continuation continuation);

    Flow mergePending(PassportAndRequirementInputData input);

    Flow<PassportAndRequirementLocationPairViewData> get(PassportContext passportContext);
}
