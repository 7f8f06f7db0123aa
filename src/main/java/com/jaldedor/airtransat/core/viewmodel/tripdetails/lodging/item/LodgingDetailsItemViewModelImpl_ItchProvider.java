/*
 * Creates a new LodgingDetailsItemViewModelImpl on each get call.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;

public final class LodgingDetailsItemViewModelImpl_ItchProvider extends ItchNewInstanceProvider<LodgingDetailsItemViewModelImpl> {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LodgingDetailsItemViewModelImpl get() {
        // Resolves the ViewModelComponentFactory from the provider's scope with empty qualifiers
        // and passes it to the constructor.
        return new LodgingDetailsItemViewModelImpl(scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()));
    }
}
