/*
 * Compose draw modifier node that runs its callback on each draw pass and then draws the wrapped
 * content.
 */
package app.ui.density;

import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LambdaDrawModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 block;

    public LambdaDrawModifier(Function1 actionCallback) {
        this.block = actionCallback;
    }

    @Override // DrawModifierNode
    public final void draw(ContentDrawScope drawScope) {
        this.block.invoke(drawScope);
        // Drawing the content after the block layers the content above whatever the block drew.
        drawScope.drawContent();
    }
}
