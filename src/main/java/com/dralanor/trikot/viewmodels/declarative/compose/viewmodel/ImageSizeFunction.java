package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose captured object changes type with id: a Placeable for id 0 and a p0.c_2
 * for any other id.
 */
public final class ImageSizeFunction implements Function1 {
    // Selects which function is applied to the captured object.
    public final int id;
    public final Object captured;

    public ImageSizeFunction(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // A captured object of the wrong type for its id is not caught at construction. It
                // throws ClassCastException only when this runs.
                // coil-compose's ConstraintsSizeResolver places the measured image at 0, 0.
                ((Placeable.PlacementScope) value).place((Placeable) this.captured, 0, 0, 0f);
                return Unit.INSTANCE;
            default:
                // VMDImageKt.f (unknown): waits in src/parked/java/com/dralanor/trikot/viewmodels/declarative/compose/viewmodel/ImageSizeFunctionParked.java.
                return Unit.INSTANCE;
        }
    }
}
