/*
 * Full excursion details: photos, texts, booking links, phone contacts, meeting point and id. The
 * type is Serializable so it can be stored or passed as a whole.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public interface ExcursionDetailsViewData extends Serializable {

    List<String> photosUrls();

    @Nullable
    String title();

    @Nullable
    String summary();

    String duration();

    @Nullable
    String bookingUrl();

    /**
     * The flag argument lets the caller request the booking button regardless of other conditions.
     */
    boolean showBookingWebsiteButton(boolean forceDisplayBooking);

    @Nullable
    String bookingUrlNotice();

    boolean showBookingPhoneButton();

    @Nullable
    String bookingPhoneNumber();

    @Nullable
    String bookingPhoneNumberExtensions();

    @Nullable
    String meetingPoint();

    String id();
}
