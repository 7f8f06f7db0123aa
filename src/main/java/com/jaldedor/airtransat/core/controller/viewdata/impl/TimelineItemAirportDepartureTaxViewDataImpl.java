/*
 * Builds the timeline text for the airport departure tax: the amount formatted as currency, then
 * the currency code, then a localized suffix. The string is built once in the constructor, which
 * needs the localization service already set, and it is serialized with the object. readObject
 * re-injects the transient service after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.model.AirportTax;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.service.LocalizationService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.NumberFormat;
import java.util.Currency;

public class TimelineItemAirportDepartureTaxViewDataImpl extends BaseTimelineItemViewData {
    transient LocalizationService localizationService;
    private String description;

    public TimelineItemAirportDepartureTaxViewDataImpl(TimelineItem timelineItem, DestinationRepresentativesResponse destinationRepresentativesResponse) {
        super(timelineItem);

        AirportTax airportTax = destinationRepresentativesResponse.airportTax();
        // Uses the default locale's currency format. With a null code the default locale's
        // currency stays, and an unrecognized code makes Currency.getInstance throw
        // IllegalArgumentException. For example, 25 and "USD" under a US locale yield "$25.00 USD
        // " followed by the suffix.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        if (airportTax.currencyCode() != null) {
            currencyFormat.setCurrency(Currency.getInstance(airportTax.currencyCode()));
        }
        description = currencyFormat.format(airportTax.amount()) + " " +
                airportTax.currencyCode() + " " + localizationService.stringForKey("airport_tax_suffix");
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        CoreScope.get().inject(this);
    }

    @Override
    public String description() {
        return description;
    }
}
