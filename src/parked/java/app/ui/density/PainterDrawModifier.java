package app.ui.density;

import nodes.ComposeHostScope;

import nodes.DrawScope;

import modifiers.ModifierNodeAdapter;

import functions.ActionCallback;

public final class PainterDrawModifier extends ModifierNodeAdapter implements ComposeHostScope {
    public ActionCallback block;

    public PainterDrawModifier(ActionCallback actionCallback) {
        this.block = actionCallback;
    }

    @Override // nodes.ComposeHostScope
    public final void draw(DrawScope drawScope) {
        // drawContent is not called here; the block alone decides whether content is drawn.
        this.block.invoke(drawScope);
    }
}
