package app.timeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters AccessibilityLabelCollector.emit with itself and a placeholder first
 * argument (false: the emit takes a boolean).
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccessibilityLabelCollector owner;

    public EmitContinuation(AccessibilityLabelCollector instance, Continuation continuation) {
        super(continuation);
        this.owner = instance;
    }

    public final Object invokeSuspend(Object result) {
        // The result is stored on this object before re-entering emit.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(false, (Continuation) this);
    }
}
