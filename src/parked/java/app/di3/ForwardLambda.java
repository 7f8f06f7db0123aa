package app.di3;

import app.alert.viewmodel.IdentifiableViewModel;

import app.alerts2.ConsentFlowStore;

import functions.ComposeFunction2;

import lang.Unit;

import modifier.ModifierChain;

import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Restart lambda that calls sectionItem again with every captured argument, plus the original
 * defaults mask.
 */
public final class ForwardLambda implements ComposeFunction2 {
    public final ConsentFlowStore $state;
    public final IdentifiableViewModel $section;
    public final int $visible;
    public final int $showAction;
    public final ModifierChain $modifier;
    public final int $$changed;
    public final int $$default;

    public ForwardLambda(ConsentFlowStore consentFlowStore, IdentifiableViewModel identifiableViewModel, int i, int i2, ModifierChain modifierChain, int i3, int i4) {
        this.$state = consentFlowStore;
        this.$section = identifiableViewModel;
        this.$visible = i;
        this.$showAction = i2;
        this.$modifier = modifierChain;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. Bit 0 is forced on the stored mask so the call reruns.
        int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        ModifierChain modifierChain = this.$modifier;
        int i3 = this.$$default;
        ExcursionAdapter2.sectionItem(this.$state, this.$section, this.$visible, this.$showAction, modifierChain, composer, i, i3);
        return Unit.INSTANCE;
    }
}
