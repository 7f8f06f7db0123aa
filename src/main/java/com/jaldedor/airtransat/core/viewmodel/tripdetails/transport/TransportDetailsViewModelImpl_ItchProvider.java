/*
 * Creates a new TransportDetailsViewModelImpl on each get(), resolving its component factory and
 * localization service from the scope with empty qualifiers, in constructor order. It sits in the
 * same package, which lets it call the package-private constructor.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class TransportDetailsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TransportDetailsViewModelImpl>
{
    @Override
    public TransportDetailsViewModelImpl get()
    {
        return new TransportDetailsViewModelImpl(
            scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()));
    }
}
