/*
 * Runs one of two TripComposablesKt composables for a TripSummaryContract. Kind 0 calls tripCard
 * and any other kind calls tripLabelText. Both get the Composer given to invoke and the stored
 * flags with bit 0 set by ComposerUtils.updateFlags.
 */
package app.consent;

import app.home.tiles.TripSummaryContract;

import core.Unit;

import functions.ComposeFunction2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class PairRenderer implements ComposeFunction2 {
    public final int kind;
    public final TripSummaryContract owner;
    public final int flags;

    /**
     * Arguments arrive as contract, flags, kind.
     */
    public PairRenderer(TripSummaryContract tripSummaryContract, int i, int i2) {
        this.kind = i2;
        this.owner = tripSummaryContract;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Setting bit 0 first: flags 2 becomes 3.
                int updated = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.tripCard(owner, composer, updated);
                return Unit.INSTANCE;
            default:
                int updatedDefault = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.tripLabelText(owner, composer, updatedDefault);
                return Unit.INSTANCE;
        }
    }
}
