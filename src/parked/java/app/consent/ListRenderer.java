/*
 * Runs one of two ButtonComposables functions for a stored ContentScope. Kind 0 calls moreActions
 * and any other kind calls viewModelButton. Both get the Composer given to invoke and the stored
 * flags with bit 0 set by ComposerUtils.updateFlags.
 */
package app.consent;

import app.components2.ContentScope;

import core.Unit;

import functions.ComposeFunction2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ListRenderer implements ComposeFunction2 {
    public final int kind;
    public final ContentScope owner;
    public final int flags;

    /**
     * Arguments arrive as scope, flags, kind.
     */
    public ListRenderer(ContentScope contentScope, int i, int i2) {
        this.kind = i2;
        this.owner = contentScope;
        this.flags = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Setting bit 0 first: flags 4 becomes 5.
                int updated = ComposerUtils.updateFlags(flags | 1);
                ButtonComposables.moreActions(owner, composer, updated);
                return Unit.INSTANCE;
            default:
                int updatedDefault = ComposerUtils.updateFlags(flags | 1);
                ButtonComposables.viewModelButton(owner, composer, updatedDefault);
                return Unit.INSTANCE;
        }
    }
}
