/*
 * Resumption frame for VoipCallPermissionChecker.resolve: it keeps key, request and value across a
 * suspension, stores the resumed result and re-enters resolve with this frame.
 */
package app.coroutines;

import app.trip2.BookingReference;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public Object key;
    public final VoipCallPermissionChecker owner;
    public BookingReference request;
    public Object result;
    public int label;
    public Object value;

    public RequestContinuation(VoipCallPermissionChecker voipCallPermissionChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = voipCallPermissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry so the check (resolve) continues with this frame.
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders; the resumed call continues from the state saved on this
        // frame.
        return this.owner.resolve(null, null, this);
    }
}
