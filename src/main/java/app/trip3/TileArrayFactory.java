/*
 * Supplies a new CommonViewModel array with one empty slot per flow given at construction.
 */
package app.trip3;

import app.content.CommonViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class TileArrayFactory implements Function0 {
    public final Flow[] flows;

    public TileArrayFactory(Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        // Each call allocates a fresh array of nulls, e.g. three flows give a length-3 array.
        return new CommonViewModel[this.flows.length];
    }
}
