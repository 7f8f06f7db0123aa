/*
 * Runs one of two composables for a VMDButtonViewModel paired with an ItemFlow. Kind 0 calls
 * TripComposablesKt.topButton and any other kind calls secondaryButton. Both get the same model
 * and ItemFlow, the Composer given to invoke, and the stored flags with bit 0 set by
 * ComposerUtils.updateFlags.
 */
package app.consent;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

import lists.ItemFlow;

import core.Unit;

import functions.ComposeFunction2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ButtonStateRenderer implements ComposeFunction2 {
    public final int kind;
    public final VMDButtonViewModel model;
    public final ItemFlow owner;
    public final int flags;

    /**
     * Arguments arrive as model, item flow, flags, kind.
     */
    public ButtonStateRenderer(VMDButtonViewModel vMDButtonViewModel, ItemFlow itemFlow, int i, int i2) {
        this.kind = i2;
        this.model = vMDButtonViewModel;
        this.owner = itemFlow;
        this.flags = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Setting bit 0 first: flags 0 becomes 1.
                int updated = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.topButton(model, owner, composer, updated);
                return Unit.INSTANCE;
            default:
                int updatedDefault = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.secondaryButton(model, owner, composer, updatedDefault);
                return Unit.INSTANCE;
        }
    }
}
