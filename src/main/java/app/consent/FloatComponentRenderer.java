/*
 * Runs one of two composables that take an owner, a float size and a LazyListState. Kind 0 calls
 * TripListHeaderKt.renderCollapsibleHeader, and any other kind calls
 * TripScreens.renderBottomSheet. Both get the same stored values, the Composer given to invoke,
 * and the stored flags with bit 0 set through updateChangedFlags. The second invoke argument must
 * be a non-null Integer, or unboxing throws.
 */
package app.consent;

import app.components2.LifecycleScreenViewModel;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FloatComponentRenderer implements Function2 {
    public final int kind;
    public final LifecycleScreenViewModel owner;
    public final float size;
    /**
     * Holds the LazyListState handed to both composables unchanged.
     */
    public final LazyListState style;
    public final int flags;

    /**
     * Arguments arrive as owner, size, list state, flags, kind; mixing up the two trailing ints
     * picks the wrong branch.
     */
    public FloatComponentRenderer(LifecycleScreenViewModel lifecycleScreenViewModel, float f, LazyListState itemFlow, int i, int i2) {
        this.kind = i2;
        this.owner = lifecycleScreenViewModel;
        this.size = f;
        this.style = itemFlow;
        this.flags = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Setting bit 0 first: flags 2 becomes 3 before updateChangedFlags.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TripListHeaderKt.renderCollapsibleHeader(owner, size, style, composer, updated);
                return Unit.INSTANCE;
            default:
                int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TripScreens.renderBottomSheet(owner, size, style, composer, updatedDefault);
                return Unit.INSTANCE;
        }
    }
}
