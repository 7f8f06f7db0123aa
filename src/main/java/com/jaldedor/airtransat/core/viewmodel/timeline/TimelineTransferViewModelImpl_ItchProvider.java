/*
 * Builds a TimelineTransferViewModelImpl by resolving its localization and date formatting
 * services from the provider's scope without qualifiers. Each get call constructs a new instance,
 * which still needs initialize with a context before use.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class TimelineTransferViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TimelineTransferViewModelImpl> {
    @Override
    public TimelineTransferViewModelImpl get() {
        return new TimelineTransferViewModelImpl(
            scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()));
    }
}
