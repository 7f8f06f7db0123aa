/*
 * Fills the boarding pass view model from a BoardingPass. initialize builds every field in one
 * transaction, pairing a localized or airport-name title with a value taken or formatted from the
 * pass. Airport names come from AirportService and fixed titles from LocalizedStringSource, both
 * supplied through the constructor.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.circumflex.LocalizedStringSource;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BoardingPassViewModelImpl extends BoardingPassViewModelBase {

    private final AirportService airportService;
    private final LocalizedStringSource localizedStringSource;
    private final SimpleDateFormat dateFormat;
    private final SimpleDateFormat timeFormat;

    public BoardingPassViewModelImpl(AirportService airportService, LocalizedStringSource localizedStringSource) {
        this.airportService = airportService;
        this.localizedStringSource = localizedStringSource;
        // Fixed patterns: day/month/two-digit year for the date and 24-hour hours:minutes for the
        // time. Each instance owns its own pair of formatters.
        this.dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.CANADA);
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.CANADA);
    }

    @Override
    public void initialize(@Nonnull BoardingPass boardingPass) {
        // All twelve fields are put on one transaction and applied together. Departure and arrival
        // break the label scheme: their title is the airport's name looked up by code, and their
        // value is the code itself.
        startTransaction()
                .boardingTime(buildLabeledValue(LocalizedString.BOARDING_PASS_BOARDING_TIME, getBoardingTime(boardingPass)))
                .departure(buildLabeledValue(getAirportName(boardingPass.sourceCode()), boardingPass.sourceCode()))
                .arrival(buildLabeledValue(getAirportName(boardingPass.destinationCode()), boardingPass.destinationCode()))
                .flight(buildLabeledValue(LocalizedString.BOARDING_PASS_FLIGHT, boardingPass.flight()))
                .departureDate(buildLabeledValue(LocalizedString.BOARDING_PASS_DATE, getDepartureDate(boardingPass)))
                .gate(buildLabeledValue(LocalizedString.BOARDING_PASS_GATE, boardingPass.gate()))
                .seat(buildLabeledValue(LocalizedString.BOARDING_PASS_SEAT, boardingPass.seat()))
                .group(buildLabeledValue(LocalizedString.BOARDING_PASS_GROUP, boardingPass.boardingGroup()))
                .name(buildLabeledValue(LocalizedString.BOARDING_PASS_NAME, boardingPass.firstName() + " " + boardingPass.lastName()))
                .seatClass(buildLabeledValue(LocalizedString.BOARDING_PASS_CLASS, boardingPass.cabinComments()))
                .section(buildLabeledValue(LocalizedString.BOARDING_PASS_SECTION, boardingPass.sequenceNumber()))
                .qrCode(boardingPass.boardingPass())
                .apply();
    }

    /**
     * Resolves the localized title through localizedStringSource, then builds the view model the
     * same way as the String overload.
     */
    private LabeledValueViewModel buildLabeledValue(@Nonnull LocalizedString localizedString, @Nullable String value) {
        return buildLabeledValue(localizedStringSource.get(localizedString), value);
    }

    private LabeledValueViewModel buildLabeledValue(@Nonnull String localizedString, @Nullable String value) {
        return LabeledValueViewModelBase.builder()
                .title(ViewModelHelper.label(localizedString))
                .value(ViewModelHelper.label(value))
                .build();
    }

    /**
     * Formats the boarding time as HH:mm; for example, five past nine in the evening becomes
     * 21:05.
     */
    @Nonnull
    private String getBoardingTime(@Nonnull BoardingPass boardingPass) {
        return timeFormat.format(boardingPass.boardingTime());
    }

    /**
     * A null airport name becomes an empty string, so the departure or arrival title is blank
     * rather than null.
     */
    @Nonnull
    private String getAirportName(@Nonnull String airportCode) {
        String name = airportService.findAirport(airportCode).name();
        return name == null ? "" : name;
    }

    @Nonnull
    private String getDepartureDate(@Nonnull BoardingPass boardingPass) {
        return dateFormat.format(boardingPass.departureDateTime());
    }
}
