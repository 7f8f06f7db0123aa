package app.ui.density;

import functions.ActionCallback;

/**
 * Immutable wrapper around a draw callback; setDrawScope creates one per call.
 */
public final class DrawBlockHolder {
    public final ActionCallback block;

    public DrawBlockHolder(ActionCallback actionCallback) {
        this.block = actionCallback;
    }
}
