/*
 * Two-argument compose callback that passes the ComposeOwner and the composer, taken from the
 * first argument, on to Leg. An id fixed at construction selects Leg.add for 0 and Leg.content for
 * any other value. The second argument is ignored.
 */
package app.ui.more;

import app.booktrip.ComposeOwner;

import app.composeui.ComposeContext;
import app.composeui.ComposerUtils;

import app.functions.ComposeFunction2;

import app.lang.VoidResult;

public final class BinaryAction implements ComposeFunction2 {
    public final int $id;
    public final ComposeOwner $this_bind;
    public final int $mode;

    /**
     * The constructor takes mode before id, the reverse of the field declarations, so callers must
     * pass them in this order.
     */
    public BinaryAction(ComposeOwner composeOwner, int i, int i2) {
        this.$this_bind = composeOwner;
        this.$mode = i;
        this.$id = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        ComposeContext composer = (ComposeContext) obj;
        switch (id) {
            case 0:
                // The stored mode is ORed with 1 before ComposerUtils.computeIndex, so its lowest
                // bit is always set.
                Leg.add(this.$this_bind, composer, ComposerUtils.computeIndex(this.$mode | 1));
                return VoidResult.INSTANCE;
            default:
                Leg.content(this.$this_bind, composer, ComposerUtils.computeIndex(this.$mode | 1));
                return VoidResult.INSTANCE;
        }
    }
}
