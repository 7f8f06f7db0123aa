/*
 * Lets CommonUtils.logRequestBody pause and go on later: invokeSuspend saves the delivered value
 * and calls logRequestBody again with three nulls and this object.
 */
package app.logging;

import app.ui.common.CommonUtils;
import java.nio.charset.Charset;
import coroutines.Continuation;
import continuations.ContinuationBase;

/**
 * Suspended state of {@link CommonUtils#logRequestBody}.
 */
public final class TextEncodeContinuation extends ContinuationBase {
    public StringBuilder builder;
    public Charset charset;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // Only the sign bit of label changes, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.logRequestBody(null, null, null, this);
    }

    public TextEncodeContinuation(final Continuation completion) {
        super(completion);
    }
}
