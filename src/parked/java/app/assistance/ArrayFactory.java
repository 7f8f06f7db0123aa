package app.assistance;

import app.content.CommonViewModel;

/**
 * Each invoke returns a new CommonViewModel array with one null slot per flow.
 */
public final class ArrayFactory implements tb.a_2 {
    public final vc.i_2[] flows;

    public ArrayFactory(vc.i_2[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        return new CommonViewModel[this.flows.length];
    }
}
