/*
 * Resumption frame for PassportAndRequirementLocations.submit: it keeps the owner and the input
 * across a suspension, stores the resumed result and re-enters submit with itself.
 */
package app.coroutines;

import app.notices.PassportAndRequirementInputData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStageContinuation extends ContinuationImpl {
    /**
     * This is saved separately from the final owner so that submit can restore it after resuming.
     */
    public PassportAndRequirementLocations savedOwner;
    public PassportAndRequirementInputData input;
    public Object result;
    public int label;
    public final PassportAndRequirementLocations owner;

    public ResumeStageContinuation(PassportAndRequirementLocations passportAndRequirementLocations, ContinuationImpl continuation) {
        super(continuation);
        this.owner = passportAndRequirementLocations;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null input is passed because the resumed call continues from input and the other
        // saved fields.
        return this.owner.submit(null, this);
    }
}
