/*
 * Sets the transient localizationService of ExcursionSummaryViewDataImpl from the Itch scope by
 * type with empty qualifiers. getDuration relies on this field.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class ExcursionSummaryViewDataImpl_ItchInjector extends ItchInjector<ExcursionSummaryViewDataImpl> {

    public ExcursionSummaryViewDataImpl_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(ExcursionSummaryViewDataImpl instance) {
        instance.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
    }
}
