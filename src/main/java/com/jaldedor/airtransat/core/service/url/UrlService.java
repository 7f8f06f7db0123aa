/*
 * Builds the web address for viewing an existing reservation.
 */
package com.jaldedor.airtransat.core.service.url;

import javax.annotation.Nonnull;

public interface UrlService {
    @Nonnull
    String buildReservationUrl(@Nonnull String bookingReference, @Nonnull String travelerLastName, @Nonnull String utmContent);
}
