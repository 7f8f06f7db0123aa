/*
 * Allocates a new CommonViewModel array with one empty slot for each held flow every time it is
 * invoked.
 */
package app.assistance;

import app.content.CommonViewModel;

public final class ArrayFactory implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.flow.Flow[] flows;

    public ArrayFactory(kotlinx.coroutines.flow.Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        return new CommonViewModel[this.flows.length];
    }
}
