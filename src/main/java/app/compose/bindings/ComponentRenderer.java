/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer, choosing the target composable by kind. The constructor stores the three payload
 * objects untyped, and invoke casts them to the types the chosen composable expects. A mismatch
 * between kind and payload therefore only shows up as a ClassCastException on the first invoke,
 * not at construction. Each replay passes changed through updateChangedFlags with bit 0 set, while
 * changedDefault is forwarded unchanged.
 */
package app.compose.bindings;

import app.passport.FlightLocationsContent;
import app.typography.FontWeight;
import app.typography.TextStyleKey;

import app.ui.button.ViewModelComposablesKt;
import app.ui.button.VMDButtonsKt;
import app.viewmodels.UserNameViewModel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas that re-invoke a component composable with updated changed flags.
 * Same wrapper-action family as {@link RenderAction}.
 */
public final class ComponentRenderer implements Function2 {
    /**
     * Read only in invoke; any value outside 0 to 2 makes invoke render nothing.
     */
    public final int kind; // 0 = ItemsList, 1 = renderOutlined, 2 = NameIconRow, 3 = Toggle, otherwise labeled wrapper
    /**
     * Cast to Modifier by kinds 0, 1 and 2.
     */
    public final Object theme;
    /**
     * Cast to FlightLocationsContent for kind 0, VMDButtonViewModel for kind 1 and TextStyleKey
     * for kind 2.
     */
    public final Object component;
    /**
     * Cast to FontWeight for kind 0, Color for kind 1 and UserNameViewModel for kind 2.
     */
    public final Object state;
    public final int changed;
    /**
     * Forwarded untouched as the last argument, unlike changed.
     */
    public final int changedDefault;

    public ComponentRenderer(Object theme, Object component, Object state, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.component = component;
        this.state = state;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Button shorthand that reorders its arguments so the modifier lands in theme, the view model
     * in component and borderStyle in state, with kind fixed to 1 to match the casts in case 1;
     * borderStyle must be a Color or invoke throws.
     */
    public ComponentRenderer(VMDButtonViewModel vm, Modifier modifier, Object borderStyle, int changed, int changedDefault) {
        this(modifier, vm, borderStyle, changed, changedDefault, 1);
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        // Both arguments are cast before the switch, so a non-Composer first argument or
        // non-Integer second argument throws even for a kind that renders nothing.
        Composer c = (Composer) composer;
        ((Integer) version).intValue();
        switch (kind) {
            case 0:
                // changed | 1 sets bit 0, the force bit of Compose restart calls, before
                // updateChangedFlags adjusts the per-parameter bits; e.g. a stored 6 is passed as
                // updateChangedFlags(7).
                PassportComposablesKt.ItemsList((Modifier) theme, (FlightLocationsContent) component,
                        (FontWeight) state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            case 1:
                VMDButtonsKt.renderOutlinedButton((VMDButtonViewModel) component, (Modifier) theme,
                        (Color) state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            case 2:
                ViewModelComposablesKt.NameIconRow((Modifier) theme, (TextStyleKey) component,
                        (UserNameViewModel) state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            // Kind 3 (W5.a_2.l nowhere) and the labeled wrapper (VMDLabeledComponentKt.a nowhere): wait in
            // BindingsParkedKinds.java.
            default:
                // Kind 3 and every unlisted kind land here and emit nothing, still returning Unit.
                return Unit.INSTANCE;
        }
    }
}
