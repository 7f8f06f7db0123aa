/*
 * A two-argument composable callback for a stored ConsentContext: given a Composer, kind 0 calls
 * a_2.b and any other kind calls a_2.a, each with the stored flags after forcing the lowest bit on
 * and passing them through updateChangedFlags.
 */
package app.ui.content;

import runtime.Composer;
import runtime.ComposerUtils;

import app.viewmodels.components.ConsentContext;

import core.Unit;

import functions.ComposeFunction2;

public final class ComposableAction implements ComposeFunction2 {

    public final int kind;
    public final ConsentContext target;
    public final int flags;

    /**
     * Parameter order differs from field order: i becomes flags and the last argument becomes
     * kind.
     */
    public ComposableAction(ConsentContext target, int i, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The second argument is cast to Integer and ignored, so a non-Integer value throws
        // ClassCastException.
        switch (kind) {
            case 0:
            {
                // For flags 4, OR 1 gives 5 before updateChangedFlags.
                int i = ComposerUtils.updateChangedFlags(flags | 1);

                Composer composer2 = composer;
                ConsentContext context = ComposableAction.this.target;
                com.lansano.otpublishers.headless.UI.extensions.a_2.b(context, composer2, i);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, negatives included, takes this branch.
            default:
            {
                int i = ComposerUtils.updateChangedFlags(flags | 1);

                Composer composer2 = composer;
                ConsentContext context = ComposableAction.this.target;
                com.lansano.otpublishers.headless.UI.extensions.a_2.a(context, composer2, i);
                return Unit.INSTANCE;
            }
        }
    }
}
