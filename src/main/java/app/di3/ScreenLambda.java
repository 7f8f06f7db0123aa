package app.di3;

import app.alerts2.ConsentFlowStore;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDViewsKt;

/**
 * Restart bodies that wrap captured content in a container tied to the consent store. Kinds 0 and
 * 1 draw the alerts container, and any other kind draws a lifecycle-bound view with the same state
 * and content.
 */
public final class ScreenLambda implements Function2 {
    // Selects which body invoke() runs
    public final int classId;
    public final ConsentFlowStore $state;
    /**
     * The content is cast to Function2 at each call, so it must take the composer and a changed
     * number.
     */
    public final ComposableLambda $content;
    public final int $$changed;

    public ScreenLambda(ConsentFlowStore consentFlowStore, ComposableLambda composableLambda, int i, int i2) {
        this.classId = i2;
        this.$state = consentFlowStore;
        this.$content = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            // Kinds 0 and 1 are identical: each forces recomposition by setting the low flag bit,
            // then draws AlertsContainer.
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Utils.screen is the alerts overlay's AlertsContainer (app/di3/AlertsRootContentParts.kt), the other
                // composable that alertsRootContent calls with the overlay's state and a content.
                AlertsRootContentPartsKt.AlertsContainer(this.$state, (Function2) this.$content, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AlertsRootContentPartsKt.AlertsContainer(this.$state, (Function2) this.$content, composer, i2);
                return Unit.INSTANCE;
            default:
                // This branch catches every kind except 0 and 1, including negative values. It
                // hands the same state, content and forced flags to VMDLifecycleView instead.
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                VMDViewsKt.VMDLifecycleView(this.$state, (Function2) this.$content, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
