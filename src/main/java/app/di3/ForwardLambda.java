/*
 * Restart body for an alert item. When Compose re-runs the scope, it replays the captured state,
 * alert, index, count and modifier into AlertItemView, adjusting only the changed flags.
 */
package app.di3;

import app.alert.viewmodel.IdentifiableViewModel;

import app.alerts2.ConsentFlowStore;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardLambda implements Function2 {
    public final ConsentFlowStore $state;
    public final IdentifiableViewModel $section;
    public final int $visible;
    public final int $showAction;
    public final Modifier $modifier;
    /**
     * These flags come from the first composition. They are kept so that a restart can rebuild
     * them with updateChangedFlags.
     */
    public final int $$changed;
    /**
     * This mask is forwarded unchanged, so any parameter the first call left to its default is
     * defaulted again on each restart.
     */
    public final int $$default;

    public ForwardLambda(ConsentFlowStore consentFlowStore, IdentifiableViewModel identifiableViewModel, int i, int i2, Modifier modifierChain, int i3, int i4) {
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
        // Setting the low bit of the saved flags marks the restarted call as forced. AlertItemView
        // then recomposes instead of skipping on unchanged inputs.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifierChain = this.$modifier;
        int i3 = this.$$default;
        // sectionItem is the alerts overlay's AlertItemView (app/di3/AlertsScreen.kt): state, alert, index, count, modifier.
        AlertsScreenKt.AlertItemView(this.$state, this.$section, this.$visible, this.$showAction, modifierChain, composer, i, i3);
        return Unit.INSTANCE;
    }
}
