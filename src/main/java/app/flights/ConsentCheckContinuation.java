/*
 * Suspension state for ConsentStatusChecker.download. Alongside result and label it has fields for
 * a three-argument block, two strings and the checker, so these values outlive a suspension.
 */
package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class ConsentCheckContinuation extends ContinuationImpl {
    public Function3 block;
    public ConsentStatusChecker savedChecker;
    public String first;
    public String second;
    public Object result;
    public int label;
    public final ConsentStatusChecker checker;

    public ConsentCheckContinuation(ConsentStatusChecker consentStatusChecker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = consentStatusChecker;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. download is re-entered with null for all four of its value
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.checker.download(null, null, null, null, this);
    }
}
