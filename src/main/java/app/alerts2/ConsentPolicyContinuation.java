/*
 * Resume frame for StateCollector.handleEvent. It keeps the resumed result, sets the sign bit of
 * label, and re-enters handleEvent with a null event and itself. Its policy and consent slots are
 * left null here.
 */
package app.alerts2;

import app.notices.ImportantMessageViewData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConsentPolicyContinuation extends ContinuationImpl {
    public AlertsViewModel policy;
    public ImportantMessageViewData consent;
    public Object result;
    public int label;
    public final StateCollector owner;

    public ConsentPolicyContinuation(StateCollector subscriptionCollector, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleEvent(null, this);
    }
}
