package app.compose.bindings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

// TextRenderAction's and ListRenderAction's default kinds (see them in src/main/java), unchanged: they come back into
// the classes once their targets compile (the OneTrust-packaged text b_2.d and OtTemplateUtils.renderListRow are nowhere).
// v_2.I in this file is the RecomposeScopeImplKt.updateChangedFlags that the kinds that are in call.
final class BindingsParkedKinds {
    Object textDefault(TextRenderAction t, Composer c) {
        switch (t.kind) {
            default: b_2.d(t.text, t.enabled, c, v_2.I(t.changed | 1)); return Unit.INSTANCE;
        }
    }

    Object listDefault(ListRenderAction t, Composer c) {
        switch (t.kind) {
            default: OtTemplateUtils.renderListRow(t.list, c, v_2.I(t.changed | 1)); return Unit.INSTANCE;
        }
    }
}

// ComponentRenderer's kinds 3 and default (see it in src/main/java), unchanged.
final class ComponentRendererParkedKinds {
    Object kinds(ComponentRenderer t, Composer c, Object version) {
        // ComponentRenderer's fields, which its invoke reads by their bare names.
        Object theme = t.theme, component = t.component, state = t.state;
        int changed = t.changed, changedDefault = t.changedDefault;
        switch (t.kind) {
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
