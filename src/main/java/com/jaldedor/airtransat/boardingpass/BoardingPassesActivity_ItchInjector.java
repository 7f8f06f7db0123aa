/*
 * Injects a BoardingPassesActivity by passing it to the scope's ViewModelActivity injector, since
 * this injector sets no fields of its own.
 */
package com.jaldedor.airtransat.boardingpass;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.ViewModelActivity;

public final class BoardingPassesActivity_ItchInjector extends ItchInjector<BoardingPassesActivity> {
    public BoardingPassesActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override public void inject(BoardingPassesActivity target) {
        scope.getInjector(ViewModelActivity.class).inject(target);
    }
}
