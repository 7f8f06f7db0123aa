/*
 * Compose node contract that adds a draw method taking a DrawScope.
 */
package app.ui.density;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.node.DelegatableNode;

public interface DrawModifierScope extends DelegatableNode {
    void draw(DrawScope drawScope);
}
