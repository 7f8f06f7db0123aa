/*
 * Injects a BookFragment only through the scope's BaseFragment injector, because it adds no
 * injected fields of its own.
 */
package com.jaldedor.airtransat.book;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseFragment;

public final class BookFragment_ItchInjector extends ItchInjector<BookFragment> {
    public BookFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override public void inject(BookFragment target) {
        scope.getInjector(BaseFragment.class).inject(target);
    }
}
