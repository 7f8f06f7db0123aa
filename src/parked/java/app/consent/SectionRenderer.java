/*
 * Calls TripComposablesKt.tabItem for a TabItemData. Unlike its sibling renderers there is no
 * switch: kind is forwarded to tabItem as its first argument, along with the owner, the Composer
 * and the flags with bit 0 set.
 */
package app.consent;

import app.home.tiles.TabItemData;

import core.Unit;

import functions.ComposeFunction2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class SectionRenderer implements ComposeFunction2 {
    public final int kind;
    public final TabItemData owner;
    public final int flags;

    /**
     * Arguments arrive as kind, item, flags, an order that differs from the sibling renderers.
     */
    public SectionRenderer(int i, TabItemData tabItemData, int i2) {
        this.kind = i;
        this.owner = tabItemData;
        this.flags = i2;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updated = ComposerUtils.updateFlags(flags | 1);
        TripComposablesKt.tabItem(kind, owner, composer, updated);
        return Unit.INSTANCE;
    }
}
