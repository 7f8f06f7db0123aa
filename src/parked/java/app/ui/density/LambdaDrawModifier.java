package app.ui.density;

import nodes.ComposeHostScope;

import nodes.DrawScope;

import modifiers.ModifierNodeAdapter;

import functions.ActionCallback;

public final class LambdaDrawModifier extends ModifierNodeAdapter implements ComposeHostScope {
    public ActionCallback block;

    public LambdaDrawModifier(ActionCallback actionCallback) {
        this.block = actionCallback;
    }

    @Override // nodes.ComposeHostScope
    public final void draw(DrawScope drawScope) {
        // The block draws first and drawContent follows, so content is painted over the block's
        // output.
        this.block.invoke(drawScope);
        drawScope.drawContent();
    }
}
