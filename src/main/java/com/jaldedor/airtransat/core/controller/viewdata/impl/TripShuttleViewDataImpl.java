/*
 * Wraps a TripShuttle for display: the name passes through unchanged, and the raw start string is
 * parsed and reformatted as a medium date. Parsing needs DateFormatterService. That field is
 * transient, so it is injected at construction and again after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TripShuttleViewData;
import com.jaldedor.airtransat.core.model.TripShuttle;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;

public class TripShuttleViewDataImpl implements TripShuttleViewData {

    /**
     * Final, yet defaultReadObject still restores it during deserialization.
     */
    private final TripShuttle tripShuttle;

    transient DateFormatterService dateFormatterService;

    public TripShuttleViewDataImpl(TripShuttle tripShuttle) {

        this.tripShuttle = tripShuttle;

        CoreScope.get().inject(this);
    }

    @Override
    public String name() {

        return this.tripShuttle.name();
    }

    @Override
    public String startDate() {

        try {
            // Parses the raw start string with seconds before formatting it as a medium date.
            Date departureDate = dateFormatterService.convertToDateWithSeconds(rawStartDate());

            return dateFormatterService.formatDateMedium(departureDate);
        } catch (Exception e) {
            // A failed parse or format logs the raw string and returns null; it does not throw.
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to parse date :" + rawStartDate());
        }

        return null;
    }

    @Override
    public String rawStartDate() {

        return this.tripShuttle.startDate();
    }

    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {

        aInputStream.defaultReadObject();

        CoreScope.get().inject(this);
    }
}
