/*
 * Compose draw modifier node whose output is only what its callback draws.
 */
package app.ui.density;

import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class PainterDrawModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 block;

    public PainterDrawModifier(Function1 actionCallback) {
        this.block = actionCallback;
    }

    @Override // DrawModifierNode
    public final void draw(ContentDrawScope drawScope) {
        // drawContent is not called here, so the wrapped content appears only if the callback
        // draws it.
        this.block.invoke(drawScope);
    }
}
