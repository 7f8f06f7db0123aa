/*
 * Runs one of two TripComposablesKt composables for an ItemData with a float size. Kind 0 calls
 * tripTitle and any other kind calls tripHeaderImage. Both get the stored values, the Composer
 * given to invoke, and the stored flags with bit 0 set by ComposerUtils.updateFlags.
 */
package app.consent;

import app.home.tiles.ItemData;

import core.Unit;

import functions.ComposeFunction2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class FloatPairRenderer implements ComposeFunction2 {
    public final int kind;
    public final ItemData owner;
    public final float size;
    public final int flags;

    /**
     * Arguments arrive as item, size, flags, kind.
     */
    public FloatPairRenderer(ItemData itemData, float f, int i, int i2) {
        this.kind = i2;
        this.owner = itemData;
        this.size = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // flags | 1 sets bit 0; flags 6 becomes 7.
                int updated = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.tripTitle(owner, size, composer, updated);
                return Unit.INSTANCE;
            default:
                int updatedDefault = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.tripHeaderImage(owner, size, composer, updatedDefault);
                return Unit.INSTANCE;
        }
    }
}
