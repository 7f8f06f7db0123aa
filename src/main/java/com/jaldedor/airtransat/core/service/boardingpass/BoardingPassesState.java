package com.jaldedor.airtransat.core.service.boardingpass;

/**
 * Values follow the checks in getBoardingPassesState: presence first, then expiry.
 */
public enum BoardingPassesState {
    UNAVAILABLE, // No boarding pass has been received yet
    AVAILABLE, // A boarding pass has been received and is usable
    EXPIRED // A boarding pass has been received but not usable anymore
}
