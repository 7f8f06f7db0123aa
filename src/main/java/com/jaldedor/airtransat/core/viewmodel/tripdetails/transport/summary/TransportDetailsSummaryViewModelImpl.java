/*
 * Turns one TripFlightViewData into the summary card's child view models. The constructor applies
 * defaults so that isHidden is set first; initialize then stores the flight data, builds all ten
 * fields and writes them in one transaction. Most build methods read the stored flightViewData
 * field, while the airline logo and the accessibility text take the data as a parameter.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.LocalizationService;

import javax.annotation.Nonnull;

public class TransportDetailsSummaryViewModelImpl extends TransportDetailsSummaryViewModelBase implements InitializableViewModel<TripFlightViewData> {

    @Nonnull
    private final LocalizationService localizationService;

    @Nonnull
    private TripFlightViewData flightViewData;

    /**
     * The constructor is package-private; instances come from the provider class in this package.
     */
    TransportDetailsSummaryViewModelImpl(@Nonnull final LocalizationService localizationService) {
        this.localizationService = localizationService;

        applyDefaults();
    }

    @Override
    public void initialize(TripFlightViewData flightViewData) {
        // This must be assigned before the builder chain, because every parameterless build method
        // below reads this field. Moved after the chain, they would read the previous value, or
        // null on a first call.
        this.flightViewData = flightViewData;
        // All ten fields go into one transaction and are applied together by the final apply,
        // instead of ten separate updateField writes.
        startTransaction()
                .airlineLogoImage(buildAirlineLogoImage(flightViewData))
                .flightNumberLabel(buildFlightNumberLabel())
                .departureAirportCodeLabel(buildDepartureAirportCodeLabel())
                .departureTimeLabel(buildDepartureTimeLabel())
                .arrivalAirportCodeLabel(buildArrivalAirportCodeLabel())
                .arrivalTimeLabel(buildArrivalTimeLabel())
                .arrivalOffsetTimeLabel(buildArrivalOffsetTimeLabel())
                .flightDurationLabel(buildFlightDurationLabel())
                .transportTypeImage(buildTransportTypeImage())
                .accessibilityDescription(buildAccessibilityDescription(flightViewData))
                .apply();
    }

    private String buildAccessibilityDescription(@Nonnull TripFlightViewData flightViewData) {
        // The localized string gets "TS" followed by the flight number as its argument, and then
        // ", " and the data's accessible description are appended. For flight number 123 the
        // argument is "TS123".
        return localizationService.stringForKey(LocalizedString.ACCESSIBILITY_FLIGHT_STATUS_FLIGHT.key(), "TS" + flightViewData.flightNumber())
                + ", "
                + flightViewData.accessibleDescription();
    }

    /**
     * The logo is shown only when the operating airline equals "TS". Calling equals on the literal
     * means a null operating airline does not throw, and the logo is simply hidden.
     */
    private ImageViewModel buildAirlineLogoImage(TripFlightViewData flightViewData) {
        return ImageViewModelBase.builder()
                .imageResource(JaldedorImageResource.LOGO_JALDEDOR)
                .isHidden(!"TS".equals(flightViewData.operatingAirline()))
                .build();
    }

    private LabelViewModel buildFlightNumberLabel() {
        StringBuilder builder = new StringBuilder();

        // Code-share flights take the prefix from codeShareAirline and all others from
        // operatingAirline. An empty prefix is skipped: airline "AB" with number "456" gives
        // "AB456", and no airline gives "456".
        String airline = flightViewData.isCodeShareFlight() ? flightViewData.codeShareAirline() : flightViewData.operatingAirline();
        if (SCRATCHStringUtils.isNotEmpty(airline)) {
            builder.append(airline);
        }
        builder.append(flightViewData.flightNumber());

        return LabelViewModelBase.builder()
                .text(builder.toString())
                .build();
    }

    /**
     * Formats the city, a space, then the airport code in parentheses, as in "Paris (CDG)".
     */
    private LabelViewModel buildDepartureAirportCodeLabel() {
        return LabelViewModelBase.builder()
                .text(flightViewData.departureCity() + " (" + flightViewData.departureAirportCode() + ")")
                .build();
    }

    private LabelViewModel buildDepartureTimeLabel() {
        return LabelViewModelBase.builder()
                .text(flightViewData.departureTime())
                .build();
    }

    private LabelViewModel buildArrivalAirportCodeLabel() {
        return LabelViewModelBase.builder()
                .text(flightViewData.arrivalCity() + " (" + flightViewData.arrivalAirportCode() + ")")
                .build();
    }

    private LabelViewModel buildArrivalTimeLabel() {
        return LabelViewModelBase.builder()
                .text(flightViewData.arrivalTime())
                .build();
    }

    /**
     * Text and visibility both come from getArrivalOffset, which is read twice. A blank offset
     * gives a hidden label instead of an empty visible one.
     */
    private LabelViewModel buildArrivalOffsetTimeLabel() {

        return LabelViewModelBase.builder()
                .text(flightViewData.getArrivalOffset())
                .isHidden(SCRATCHStringUtils.isBlank(flightViewData.getArrivalOffset()))
                .build();
    }

    private LabelViewModel buildFlightDurationLabel() {
        return LabelViewModelBase.builder()
                .text(flightViewData.duration())
                .build();
    }

    /**
     * Only two cases exist: any flight data with train() false gets the airplane image.
     */
    private ImageViewModel buildTransportTypeImage() {
        return ImageViewModelBase.builder()
                .imageResource(flightViewData.train() ? JaldedorImageResource.TRANSPORT_TRAIN : JaldedorImageResource.TRANSPORT_AIRPLANE)
                .build();
    }
}
