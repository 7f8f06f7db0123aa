/*
 * Runs one of three composables for a stored VMDButtonViewModel. Kind 0 calls
 * TripComposablesKt.actionButton, kind 1 passes the model to j.a, and any other kind calls
 * HomeScreenKt.ButtonView. Each gets the Composer given to invoke and the stored flags with bit 0
 * set by ComposerUtils.updateFlags.
 */
package app.consent;

import app.home.ui.HomeScreenKt;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

import com.lansano.otpublishers.headless.UI.DataModels.j;

import core.Unit;

import functions.ComposeFunction2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ButtonRenderer implements ComposeFunction2 {
    public final int kind;
    public final VMDButtonViewModel model;
    public final int flags;

    /**
     * Arguments arrive as model, flags, kind.
     */
    public ButtonRenderer(VMDButtonViewModel vMDButtonViewModel, int i, int i2) {
        this.kind = i2;
        this.model = vMDButtonViewModel;
        this.flags = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer is unboxed through getClass or intValue; either throws NullPointerException
        // when it is null.
        switch (i) {
            case 0:
                num.getClass();
                // flags | 1 sets bit 0; flags 8 becomes 9 before updateFlags.
                int updated = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.actionButton(model, composer, updated);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updatedSecond = ComposerUtils.updateFlags(flags | 1);
                j.a(model, composer, updatedSecond);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int updatedDefault = ComposerUtils.updateFlags(flags | 1);
                HomeScreenKt.ButtonView(model, composer, updatedDefault);
                return Unit.INSTANCE;
        }
    }
}
