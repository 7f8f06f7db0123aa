package app.assistance;

import gb.K_2;

public final class CombinedFlow implements vc.i_2 {
    public final vc.i_2[] flows;

    public CombinedFlow(vc.i_2[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object collect(vc.j collector, kb.e_2 continuation) {
        vc.i_2[] flowArr = this.flows;
        // An ArrayFactory over the same flow array is passed alongside it, so its array length
        // always equals the flow count.
        Object merge = wc.b_2.a(continuation, new ArrayFactory(flowArr), new CollectSubscribedItemsLambda(null), collector, flowArr);
        // Both checks map any non-suspended result to K_2.a.
        if (merge != lb.a_2.COROUTINE_SUSPENDED) {
            merge = K_2.a;
        }
        return merge == lb.a_2.COROUTINE_SUSPENDED ? merge : K_2.a;
    }
}
