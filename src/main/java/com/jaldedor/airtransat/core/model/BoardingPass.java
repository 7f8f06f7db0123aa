/*
 * Read-only view of one passenger's boarding pass: name, route endpoints with their cities and
 * terminals, flight, seat, gate, tickets, times and barcode data. It declares accessors only, so
 * how the values are stored is up to implementations. Because it extends Serializable,
 * implementations need serializable state for Java serialization to succeed.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public interface BoardingPass extends Serializable {
    @Nullable String operatedAirlineCode();

    @Nullable String operatedBy();
    @Nullable String pkPass();

    /**
     * Accessors marked Nonnull promise a value; all the others, including every Date, may return
     * null.
     */
    @Nonnull String firstName();

    @Nonnull String lastName();

    @Nonnull String sourceCode();

    @Nonnull String destinationCode();

    @Nullable String gate();

    @Nullable String seat();

    @Nullable String boardingGroup();

    @Nullable String eTicket();

    @Nullable String paperTicket();

    @Nonnull String boardingPass();

    @Nullable String pnr();

    @Nonnull String flight();

    @Nullable Date departureDateTime();

    @Nullable Date arrivalDateTime();

    @Nullable Date boardingTime();

    @Nullable String barcodeStream();

    @Nullable String cabinCode();

    @Nonnull String cabinComments();

    @Nullable String sourceCity();

    @Nullable String destinationCity();

    @Nullable String sourceTerminal();

    @Nullable String sourceCityCode();

    @Nullable String sourceCountryCode();

    @Nullable String destinationTerminal();

    @Nullable String destinationCityCode();

    @Nullable String baggageDropClosingTime();

    @Nullable String sequenceNumber();
}
