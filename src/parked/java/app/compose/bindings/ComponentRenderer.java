package app.compose.bindings;

import app.components3.ComponentState;
import app.passport.FlightLocationsContent;
import app.typography.FontWeight;
import app.typography.TextStyleKey;

import app.ui.button.VMDButtonsKt;
import app.ui.button.ViewModelComposables;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel;
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLabeledComponentKt;

import g0.p_2;

import gb.Unit;

import J0.E_2;

import app.graphics.z_2;

import U.Composer;
import U.v_2;

import tb.Function2;
import tb.k_2;
import tb.o_2;

/**
 * Restart lambdas that re-invoke a component composable with updated changed flags.
 * Same wrapper-action family as {@link RenderAction}.
 */
public final class ComponentRenderer implements Function2 {
    public final int kind; // 0 = ItemsList, 1 = renderOutlined, 2 = NameIconRow, 3 = Toggle, otherwise labeled wrapper
    public final Object theme;
    public final Object component;
    public final Object state;
    public final int changed;
    public final int changedDefault;

    /**
     * The fields are untyped and are cast only in invoke. A value of the wrong type for the kind
     * throws ClassCastException there, not here.
     */
    public ComponentRenderer(Object theme, Object component, Object state, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.component = component;
        this.state = state;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The first two arguments swap places: modifier goes into theme and vm into component, the
     * slots the kind 1 branch reads them from.
     */
    public ComponentRenderer(VMDButtonViewModel vm, p_2 modifier, z_2 borderStyle, int changed, int changedDefault) {
        this(modifier, vm, borderStyle, changed, changedDefault, 1);
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        // version must be a non-null Integer, or the unboxing throws.
        Composer c = (Composer) composer;
        ((Integer) version).intValue();
        switch (kind) {
            case 0:
                // Every branch but the default passes changed with bit 0 set (4 becomes 5) and
                // passes changedDefault as given.
                PassportComposables.ItemsList((p_2) theme, (FlightLocationsContent) component,
                        (FontWeight) state, c, v_2.I(changed | 1), changedDefault);
                return Unit.INSTANCE;
            case 1:
                VMDButtonsKt.renderOutlinedButton((VMDButtonViewModel) component, (p_2) theme,
                        (z_2) state, c, v_2.I(changed | 1), changedDefault);
                return Unit.INSTANCE;
            case 2:
                ViewModelComposables.NameIconRow((p_2) theme, (TextStyleKey) component,
                        (ComponentState) state, c, v_2.I(changed | 1), changedDefault);
                return Unit.INSTANCE;
            case 3:
                W5.a_2.l((VMDToggleViewModel) theme, (k_2) component,
                        (E_2) state, c, v_2.I(changed | 1), changedDefault);
                return Unit.INSTANCE;
            // Unlike the other branches, this one passes changed without bit 0, passes on the
            // version value, and returns the callee's result in place of Unit.
            default:
                return VMDLabeledComponentKt.a((p_2) theme, (o_2) component,
                        (o_2) state, changed, changedDefault, c, ((Integer) version).intValue());
        }
    }
}
