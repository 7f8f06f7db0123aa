/*
 * Replays a list composable over a stored list view model when Compose invokes it with a Composer,
 * picking ElementsList for kind 0 or ItemList for kind 1. On every replay, changed goes through
 * updateChangedFlags with bit 0 set. Kinds other than 0 and 1 render nothing.
 */
package app.compose.bindings;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Restart lambdas that re-invoke a list composable with updated changed flags. */
public final class ListRenderAction implements Function2 {
    public final int kind; // 0 = ElementsList, 1 = ItemList, otherwise OtTemplate list row
    public final VMDListViewModelImpl list;
    public final int changed;

    /**
     * kind is not checked here; an unknown kind only shows up later as a silent no-op in invoke.
     */
    public ListRenderAction(VMDListViewModelImpl list, int changed, int kind) {
        this.kind = kind;
        this.list = list;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        // The Composer and Integer casts run before the switch, so wrong argument types throw even
        // for a kind that renders nothing.
        Composer c = (Composer) composer;
        ((Integer) version).intValue();
        switch (kind) {
            // changed | 1 forces bit 0 on, e.g. a stored 2 reaches updateChangedFlags as 3.
            case 0: PassportComposablesKt.ElementsList(list, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 1: PassportComposablesKt.ItemList(list, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            // OtTemplateUtils.renderListRow (nowhere): waits in src/parked/java/app/compose/bindings/BindingsParkedKinds.java.
            default: return Unit.INSTANCE;
        }
    }
}
