package app.di3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import viewmodel.ViewState;

/**
 * Restart lambda. ClassId 0 calls the helper; any other value renders the toggle content.
 */
public final class ConsentToggleLambda implements Function2 {
    // Selects which body invoke() runs
    public final int classId;
    public final ViewState $viewModel;
    public final boolean $enabled;
    public final int $$changed;

    /**
     * The changed mask comes before classId in the parameter order.
     */
    public ConsentToggleLambda(ViewState viewState, boolean z, int i, int i2) {
        this.classId = i2;
        this.$viewModel = viewState;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                // The incoming int is ignored. Bit 0 is set on the stored mask so the restarted
                // call always runs rather than skipping.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // DataModels.j.e is MainTabs (app/di3/AlertsRootContentParts.kt), as alertsRootContent draws it.
                AlertsRootContentPartsKt.MainTabs(this.$viewModel, this.$enabled, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // toggleContent, beside the root graph's content, is the themed root graph on its own nav controller
                // (the first commit's ContentLambda kind 1): MainTabs.
                AlertsRootContentPartsKt.MainTabs(this.$viewModel, this.$enabled, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
