package app.timeline;

import app.coroutines.Continuation;
import app.coroutines.ContinuationBase;

/**
 * Continuation that re-enters AccessibilityLabelCollector.emit with itself and a null first
 * argument.
 */
public final class EmitContinuation extends ContinuationBase {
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
        return this.owner.emit(null, (Continuation) this);
    }
}
