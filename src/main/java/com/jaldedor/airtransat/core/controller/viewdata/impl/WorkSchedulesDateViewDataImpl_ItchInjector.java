/*
 * Supplies the three services that WorkSchedulesDateViewDataImpl uses for its date label. It pulls
 * them from an ItchScope and writes them straight into the target's package-private fields. It
 * must run on an instance before date() is called, because neither the constructor nor createCopy
 * sets these fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

/**
 * Injector for {@link WorkSchedulesDateViewDataImpl}
 */
public final class WorkSchedulesDateViewDataImpl_ItchInjector extends ItchInjector<WorkSchedulesDateViewDataImpl> {
    public WorkSchedulesDateViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(WorkSchedulesDateViewDataImpl target) {
        // Each lookup uses empty qualifiers, so the scope's unqualified binding of each type is
        // taken; the three assignments are independent, and their order does not matter.
        target.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
        target.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
        target.dateProvider = scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty());
    }
}
