package app.consent;

import lists.ItemFlow;

import units.Alignment;
import units.Alignment2;

import functions.Action;

public final class MinHeightProvider implements Action {
    public final ItemFlow style;
    public final float minValue;
    public final float maxValue;

    public MinHeightProvider(ItemFlow itemFlow, float f, float f2) {
        this.style = itemFlow;
        this.minValue = f;
        this.maxValue = f2;
    }

    @Override // functions.Action
    public final Object invoke() {
        ItemFlow itemFlow = this.style;
        float height;
        // At index 0 the height is offset / minValue, e.g. 96 / 2 = 48; a minValue of 0 gives
        // Infinity or NaN.
        if (itemFlow.index() == 0) {
            height = itemFlow.offset() / this.minValue;
            Alignment alignment = Alignment2.Companion;
        } else {
            Alignment alignment2 = Alignment2.Companion;
            // Past the first item the height is fixed at maxValue + 48, e.g. 100 gives 148.
            height = this.maxValue + 48;
        }
        return new Alignment2(height);
    }
}
