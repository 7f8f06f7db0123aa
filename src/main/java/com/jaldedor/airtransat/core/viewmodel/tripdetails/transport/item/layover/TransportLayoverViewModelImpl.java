/*
 * Fills the layover row from a TripFlightViewData. initialize keeps the data, builds a duration
 * label, a spoken description and a clock image from it, and applies them with the hidden flag in
 * one transaction. When the flight has no layover, the row and the image are hidden and both texts
 * are empty. Otherwise each text pairs a localized string with a time, ordered by the current
 * language.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover;

import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import javax.annotation.Nonnull;

public class TransportLayoverViewModelImpl extends TransportLayoverViewModelBase implements InitializableViewModel<TripFlightViewData> {
    @Nonnull
    private final LocalizationService localizationService;
    @Nonnull
    private final LocaleService localeService;
    @Nonnull
    private TripFlightViewData flightViewData;

    TransportLayoverViewModelImpl(@Nonnull LocalizationService localizationService, @Nonnull LocaleService localeService) {
        this.localizationService = localizationService;
        this.localeService = localeService;
    }

    @Override
    public void initialize(TripFlightViewData flightViewData) {
        // Must be stored before the builders run, since each reads flightViewData; they are
        // evaluated in argument order before apply.
        this.flightViewData = flightViewData;

        startTransaction()
                .layoverDurationLabel(buildLayoverDurationLabel())
                .layoverDurationAccessibilityDescription(buildLayoverDurationAccessibilityDescription())
                .layoverImage(buildLayoverImage())
                .isHidden(!flightViewData.hasLayover())
                .apply();
    }

    private LabelViewModel buildLayoverDurationLabel() {
        return LabelViewModelBase.builder()
                .text(flightViewData.hasLayover() ? localizedLayoverLabelString(flightViewData.layoverTime()) : "")
                .build();
    }

    private String localizedLayoverLabelString(String layoverTime) {
        String layoverLabel = localizationService.stringForKey(LocalizedString.TRIP_DETAILS_LAYOVER.key());
        // English puts the time first and any other language puts it last: with time T and label
        // L, "en" or "EN" gives "T L" and "fr" gives "L T".
        return localeService.getLanguage().equalsIgnoreCase("en") ?  layoverTime + " " + layoverLabel :  layoverLabel + " " + layoverTime;
    }

    private String buildLayoverDurationAccessibilityDescription() {
        if (!flightViewData.hasLayover()) {
            return "";
        }

        // Uses accessibleLayoverTime rather than layoverTime, under the same word-order rule as
        // the visible label.
        return localizedLayoverLabelString(flightViewData.accessibleLayoverTime());
    }

    private ImageViewModel buildLayoverImage() {
        return ImageViewModelBase.builder()
                .imageResource(JaldedorImageResource.LAYOVER_CLOCK)
                .isHidden(!flightViewData.hasLayover())
                .build();
    }
}
