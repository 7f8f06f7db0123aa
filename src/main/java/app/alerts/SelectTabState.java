/*
 * Continuation for DeepLinkRouter.selectTab; resuming records the value in x, sets the sign bit of
 * label and calls selectTab again with a null first argument and itself.
 */
package app.alerts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import viewmodel.PageSection;

// Suspension state of DeepLinkRouter.selectTab.
public final class SelectTabState extends ContinuationImpl {
    public Object x;
    public int label;
    /**
     * Keep the router and the PageSection across a pause.
     */
    public DeepLinkRouter router;
    public PageSection section;
    public final DeepLinkRouter owner;
    public SelectTabState(DeepLinkRouter owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        this.label |= Integer.MIN_VALUE;
        return owner.selectTab(null, this);
    }
}
