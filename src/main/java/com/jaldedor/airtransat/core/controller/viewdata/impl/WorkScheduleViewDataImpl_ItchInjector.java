/*
 * Fills the LocaleService dependency of an existing WorkScheduleViewDataImpl from an ItchScope. It
 * writes the target's package-private field directly, so both classes have to stay in the same
 * package.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

/**
 * Injector for {@link WorkScheduleViewDataImpl}
 */
public final class WorkScheduleViewDataImpl_ItchInjector extends ItchInjector<WorkScheduleViewDataImpl> {
    public WorkScheduleViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(WorkScheduleViewDataImpl target) {
        // Looks up the unqualified LocaleService binding and overwrites whatever the field already
        // held.
        target.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
    }
}
