/*
 * Creates a new TransportLayoverViewModelImpl on every get() call. It resolves the
 * LocalizationService and LocaleService from the inherited scope with empty qualifiers and passes
 * them in constructor order. The result still needs initialize before its fields are filled.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class TransportLayoverViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TransportLayoverViewModelImpl> {
    @Override
    public TransportLayoverViewModelImpl get() {
        return new TransportLayoverViewModelImpl(
                scope.get(
                        ItchType.<LocalizationService>of(LocalizationService.class),
                        ItchQualifierValues.empty()
                ),
                scope.get(
                        ItchType.<LocaleService>of(LocaleService.class),
                        ItchQualifierValues.empty()
                )
        );
    }
}
