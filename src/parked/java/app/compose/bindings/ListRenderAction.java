package app.compose.bindings;

import app.alerts.OtTemplateUtils;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl;

import U.Composer;
import U.v_2;

import gb.Unit;

import tb.Function2;

/** Restart lambdas that re-invoke a list composable with updated changed flags. */
public final class ListRenderAction implements Function2 {
    public final int kind; // 0 = ElementsList, 1 = ItemList, otherwise OtTemplate list row
    public final VMDListViewModelImpl list;
    public final int changed;

    /**
     * Any kind other than 0 or 1, negative values included, reaches renderListRow.
     */
    public ListRenderAction(VMDListViewModelImpl list, int changed, int kind) {
        this.kind = kind;
        this.list = list;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        // version must be a non-null Integer, or the unboxing throws.
        Composer c = (Composer) composer;
        ((Integer) version).intValue();
        switch (kind) {
            // changed | 1 sets only bit 0, so 8 is passed as 9.
            case 0: PassportComposables.ElementsList(list, c, v_2.I(changed | 1)); return Unit.INSTANCE;
            case 1: PassportComposables.ItemList(list, c, v_2.I(changed | 1)); return Unit.INSTANCE;
            default: OtTemplateUtils.renderListRow(list, c, v_2.I(changed | 1)); return Unit.INSTANCE;
        }
    }
}
