/*
 * Runs one of two TripScreens composables for a stored LifecycleScreenViewModel. Kind 0 calls
 * renderImageTextPair and any other kind calls renderTripList. Compose calls invoke with a
 * Composer and a non-null Integer, and the chosen composable gets the stored owner, that Composer,
 * and the stored flags with bit 0 set through updateChangedFlags.
 */
package app.consent;

import app.components2.LifecycleScreenViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComponentRenderer implements Function2 {
    public final int kind;
    public final LifecycleScreenViewModel owner;
    public final int flags;

    /**
     * Arguments arrive as owner, flags, kind, so the second parameter is the flags and the third
     * the kind.
     */
    public ComponentRenderer(LifecycleScreenViewModel lifecycleScreenViewModel, int i, int i2) {
        this.kind = i2;
        this.owner = lifecycleScreenViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // flags | 1 sets bit 0 first; flags 4 becomes 5 before updateChangedFlags adjusts
                // it.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TripScreens.renderImageTextPair(owner, composer, updated);
                return Unit.INSTANCE;
            default:
                int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TripScreens.renderTripList(owner, composer, updatedDefault);
                return Unit.INSTANCE;
        }
    }
}
