/*
 * Continuation for VoipCallPermissionChecker.hasMicrophonePermission: when resumed, it records the
 * result and calls that method again, passing itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VoipCallPermissionChecker host;

    public SuspendContinuation(VoipCallPermissionChecker voipCallPermissionChecker, ContinuationImpl continuationBase) {
        super(continuationBase);
        host = voipCallPermissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets the top bit of label while keeping its lower bits intact.
        label |= Integer.MIN_VALUE;
        return host.hasMicrophonePermission(this);
    }
}
