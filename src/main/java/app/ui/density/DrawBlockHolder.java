/*
 * Keeps one callback, fixed at construction; DensityDelegate.setDrawScope creates these holders.
 */
package app.ui.density;

import kotlin.jvm.functions.Function1;

public final class DrawBlockHolder {
    public final Function1 block;

    public DrawBlockHolder(Function1 actionCallback) {
        this.block = actionCallback;
    }
}
