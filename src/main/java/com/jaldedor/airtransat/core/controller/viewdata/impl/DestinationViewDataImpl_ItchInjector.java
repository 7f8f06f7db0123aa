/*
 * Sets the transient localeService of DestinationViewDataImpl from the Itch scope, looked up by
 * type with empty qualifiers. All of the localized getters depend on this field.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class DestinationViewDataImpl_ItchInjector extends ItchInjector<DestinationViewDataImpl> {

    public DestinationViewDataImpl_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(DestinationViewDataImpl instance) {
        instance.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
    }
}
