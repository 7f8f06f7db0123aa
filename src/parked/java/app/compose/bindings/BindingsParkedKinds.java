package app.compose.bindings;

// TextRenderAction's and ListRenderAction's default kinds (see them in src/main/java), unchanged: they come back into
// the classes once their targets compile (the OneTrust-packaged text b_2.d and OtTemplateUtils.renderListRow are nowhere).
final class BindingsParkedKinds {
    Object textDefault(TextRenderAction t, Composer c) {
            default: b_2.d(t.text, t.enabled, c, v_2.I(t.changed | 1)); return Unit.INSTANCE;
    }

    Object listDefault(ListRenderAction t, Composer c) {
            default: OtTemplateUtils.renderListRow(t.list, c, v_2.I(t.changed | 1)); return Unit.INSTANCE;
    }
}
