/*
 * Fills a BoardingPassFragment's dependencies from an Itch scope. It first sets the fragment's own
 * view-model factory field, then hands the same target to the scope's BaseFragment injector.
 */
package com.jaldedor.airtransat.boardingpass;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.base.BaseFragment;

public final class BoardingPassFragment_ItchInjector extends ItchInjector<BoardingPassFragment> {
    public BoardingPassFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override public void inject(BoardingPassFragment target) {
        target.viewModelsFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
        // The base-class injector fills the fields inherited from BaseFragment, so this injector
        // covers only the field the subclass adds.
        scope.getInjector(BaseFragment.class).inject(target);
    }
}
