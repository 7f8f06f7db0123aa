package com.jaldedor.airtransat.core.utils;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.service.LocalizationService;

/**
 * The assistance line and the keypad digits (dialled after pauses) that route a call to a destination's contact,
 * its emergency line or its excursion booking, naming the destination and the reservation.
 */
public class DestinationCallHelper {
    private static final String PAUSE = ",";
    private final String destinationId;
    private final String reservationId;

    public DestinationCallHelper(Object destinationId, Object reservationId) {
        this.destinationId = String.valueOf(destinationId);
        this.reservationId = String.valueOf(reservationId);
    }

    public String basePhoneNumber() {
        return CoreScope.get().get(LocalizationService.class).stringForKey("assistance_telephone");
    }

    public String extensionsForDestinationContact() {
        return extensions(1);
    }

    public String extensionsForEmergency() {
        return extensions(2);
    }

    public String extensionsForExcursions() {
        return extensions(3);
    }

    private String extensions(int option) {
        return PAUSE + option + PAUSE + destinationId + "#" + PAUSE + reservationId + "#";
    }
}
