/*
 * Fills the three transient service fields of DestinationAssistanceViewDataImpl from the Itch
 * scope, looking each one up by its type with empty qualifiers.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class DestinationAssistanceViewDataImpl_ItchInjector extends ItchInjector<DestinationAssistanceViewDataImpl> {

    public DestinationAssistanceViewDataImpl_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(DestinationAssistanceViewDataImpl instance) {
        // Until this runs, the services are null, and every title or text method that uses them
        // would throw.
        instance.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
        instance.timeAgoService = scope.get(ItchType.of(TimeAgoService.class), ItchQualifierValues.empty());
        instance.storageService = scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty());
    }
}
