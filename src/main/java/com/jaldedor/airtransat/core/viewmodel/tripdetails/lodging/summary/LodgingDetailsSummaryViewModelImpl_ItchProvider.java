/*
 * Creates the lodging summary view model for the Itch container, building a new instance on each
 * get with LocalizationService and DateFormatterService taken from the current scope under empty
 * qualifiers.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

@SuppressWarnings("unused")
public final class LodgingDetailsSummaryViewModelImpl_ItchProvider extends ItchNewInstanceProvider<LodgingDetailsSummaryViewModelImpl> {
    @Override
    public LodgingDetailsSummaryViewModelImpl get() {
        return new LodgingDetailsSummaryViewModelImpl(scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()));
    }
}
