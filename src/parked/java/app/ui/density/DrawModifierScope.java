package app.ui.density;

import nodes.DrawScope;

import modifiers.ModifierNode;

/**
 * Modifier node that performs its own drawing into the given DrawScope.
 */
public interface DrawModifierScope extends ModifierNode {
    void draw(DrawScope drawScope);
}
