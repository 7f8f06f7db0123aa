/*
 * Fills nine service fields of TripViewDataImpl from the scope. Each field is resolved by its type
 * alone with an empty qualifier, so the scope needs one unqualified binding for each type. The
 * injector writes the fields directly, so they must not be private and the injector must stay in
 * TripViewDataImpl's package.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewDataFactory;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;
import com.jaldedor.airtransat.core.service.comparison.CompareService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.TimelineItemStateService;

public final class TripViewDataImpl_ItchInjector extends ItchInjector<TripViewDataImpl>
{
    public TripViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripViewDataImpl object) {
        object.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
        object.compareService = scope.get(ItchType.of(CompareService.class), ItchQualifierValues.empty());
        // The circumflex LocalizedStringSource and the app's LocalizationService are separate
        // types, each with its own binding.
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        object.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
        object.storageService = scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty());
        object.timeAgoService = scope.get(ItchType.of(TimeAgoService.class), ItchQualifierValues.empty());
        object.timelineItemViewDataFactory = scope.get(ItchType.of(TimelineItemViewDataFactory.class), ItchQualifierValues.empty());
        object.timelineItemStateService = scope.get(ItchType.of(TimelineItemStateService.class), ItchQualifierValues.empty());
        object.boardingPassService = scope.get(ItchType.of(BoardingPassService.class), ItchQualifierValues.empty());
    }
}
