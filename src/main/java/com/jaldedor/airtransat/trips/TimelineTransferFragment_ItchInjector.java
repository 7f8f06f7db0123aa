/*
 * Gives a TimelineTransferFragment its ViewModelComponentFactory, looked up in the given ItchScope
 * by type with no qualifier; inject has to run before the fragment uses viewModelsFactory.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;

public final class TimelineTransferFragment_ItchInjector extends ItchInjector<TimelineTransferFragment> {
    public TimelineTransferFragment_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(final TimelineTransferFragment obj) {
        obj.viewModelsFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
    }
}
