/*
 * Builds a reservation-retrieval web address by appending fixed path segments to the configured
 * bookings base address. The query parameters come from four places: the booking reference and
 * traveler last name passed in, the user's preferred locale, fixed point-of-sale and referrer
 * values, and campaign tracking tags. The route builder produces the final string.
 */
package com.jaldedor.airtransat.core.service.url.impl;

import com.dralanor.scratch.core.route.SCRATCHRoute;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.analytics.UTMTags;
import com.jaldedor.airtransat.core.service.url.UrlService;

import javax.annotation.Nonnull;

public class UrlServiceImpl implements UrlService {
    private static final String NEXT_GEN_UX_PATH = "ts-next-gen-ux";
    private static final String RESERVATION_RETRIEVE_EXTERNAL_PATH = "reservation-retrieve-external";

    private static final String BOOKING_REFERENCE_PARAM_KEY = "bookingReference";
    private static final String LANG_PARAM_KEY = "lang";
    private static final String POS_PARAM_KEY = "pos";
    /**
     * Sent unchanged on every address as the `pos` parameter.
     */
    private static final String POS_PARAM_VALUE = "TS-B2C-CA";
    private static final String REFERRER = "referrer";
    private static final String REFERRER_IN_APP = "inApp";
    /**
     * Key name includes a dotted prefix, passed to the route builder exactly as written.
     */
    private static final String TRAVELER_LAST_NAME_PARAM_KEY = "remoteSearchCriteria.travelerLastName";

    @Nonnull
    private final PreferenceController preferenceController;

    @Nonnull
    private final String bookingsBaseUrl;

    @Nonnull
    private final Platform platform;

    /**
     * Only `preferenceController` is annotated non-null here; the other two arguments go straight
     * into the fields, which are marked non-null.
     */
    public UrlServiceImpl(@Nonnull PreferenceController preferenceController, String bookingsBaseUrl, Platform platform) {
        this.preferenceController = preferenceController;
        this.bookingsBaseUrl = bookingsBaseUrl;
        this.platform = platform;
    }

    @Override
    @Nonnull
    public String buildReservationUrl(@Nonnull String bookingReference, @Nonnull String travelerLastName, @Nonnull String utmContent) {
        // The base address is added as the first path segment, followed by the two fixed segments,
        // then the parameters in the order listed.
        return SCRATCHRoute.builder()
                .addPathSegment(bookingsBaseUrl)
                .addPathSegment(NEXT_GEN_UX_PATH)
                .addPathSegment(RESERVATION_RETRIEVE_EXTERNAL_PATH)
                .addParam(BOOKING_REFERENCE_PARAM_KEY, bookingReference)
                .addParam(LANG_PARAM_KEY, preferenceController.getPreferredLocale().locale())
                .addParam(POS_PARAM_KEY, POS_PARAM_VALUE)
                .addParam(REFERRER, REFERRER_IN_APP)
                .addParam(TRAVELER_LAST_NAME_PARAM_KEY, travelerLastName)
                .addParam("utm_source", "mobile")
                .addParam("utm_medium", UTMTags.Medium.application(platform))
                .addParam("utm_campaign", "travel-itinerary")
                .addParam("utm_content", utmContent)
                .build().getPersistableString();
    }
}
