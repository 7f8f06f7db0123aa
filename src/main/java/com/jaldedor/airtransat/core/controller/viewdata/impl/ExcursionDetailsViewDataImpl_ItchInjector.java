/*
 * Sets the transient localizationService of ExcursionDetailsViewDataImpl from the Itch scope by
 * type with empty qualifiers. The duration and bookingUrlNotice methods rely on this field.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class ExcursionDetailsViewDataImpl_ItchInjector extends ItchInjector<ExcursionDetailsViewDataImpl> {

    public ExcursionDetailsViewDataImpl_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(ExcursionDetailsViewDataImpl instance) {
        instance.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
    }
}
