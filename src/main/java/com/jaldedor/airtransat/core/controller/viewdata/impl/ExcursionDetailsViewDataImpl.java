/*
 * Presents one excursion's details within a trip. Text fields come straight from ExcursionDetails,
 * the duration is formatted through the injected localization service, and the photo list leaves
 * out the thumbnail. The constructor computes once, from the trip's representatives response,
 * whether the destination is published and the booking phone number with its excursion extensions.
 * The booking button checks combine those values with the trip state and the external URL.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionDetailsViewData;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.ExcursionDetails;
import com.jaldedor.airtransat.core.model.ExcursionPhoto;
import com.jaldedor.airtransat.core.model.TripState;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.utils.DateUtils;
import com.jaldedor.airtransat.core.utils.DestinationCallHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ExcursionDetailsViewDataImpl extends InjectableViewData implements ExcursionDetailsViewData {
    transient LocalizationService localizationService;
    private ExcursionDetails excursionDetails;
    private String excursionId;
    private String thumbnailUrl;
    private TripViewDataImpl tripViewDataImpl;
    private boolean destinationActive;
    private String bookingPhoneNumber;
    private String bookingPhoneNumberExtensions;

    public ExcursionDetailsViewDataImpl(TripViewData tripViewData, ExcursionDetails excursionDetails, String excursionId, String thumbnailUrl) {
        this.excursionDetails = excursionDetails;
        this.excursionId = excursionId;
        this.thumbnailUrl = thumbnailUrl;
        // The given trip view data must be a TripViewDataImpl, otherwise this cast throws.
        tripViewDataImpl = (TripViewDataImpl) tripViewData;
        DestinationRepresentativesResponse response = tripViewDataImpl.getDestinationRepresentativesResponse();
        // A null response makes the destination inactive and leaves both booking phone fields
        // null.
        destinationActive = response != null && response.isPublished();
        // The response's contact phone only decides whether a number is offered. The number itself
        // comes from the helper, built from the trip's destination and reservation ids.
        if (response != null && SCRATCHStringUtils.isNotEmpty(response.destinationContactPhone())) {
            DestinationCallHelper destinationCallHelper = new DestinationCallHelper(tripViewData.destinationId(), tripViewData.reservationId());
            bookingPhoneNumber = destinationCallHelper.basePhoneNumber();
            bookingPhoneNumberExtensions = destinationCallHelper.extensionsForExcursions();
        }
    }

    @Override
    public String id() {
        return excursionId;
    }

    @Nullable
    @Override
    public String title() {
        return excursionDetails.name();
    }

    @Nullable
    @Override
    public String summary() {
        return excursionDetails.summary();
    }

    @Override
    public String duration() {
        return DateUtils.formatJaldedorDuration(localizationService, excursionDetails.duration());
    }

    @Override
    public List<String> photosUrls() {
        List<String> photosUrls = new ArrayList<>();
        for (ExcursionPhoto photos : excursionDetails.photos()) {
            // Example: photos a, b, c with thumbnail b give a and c. Every copy of the thumbnail
            // URL is skipped, and a null thumbnail keeps all photos.
            if (!photos.photoUrl().equals(thumbnailUrl)) {
                photosUrls.add(photos.photoUrl());
            }
        }
        return photosUrls;
    }

    @Override
    public String meetingPoint() {
        return excursionDetails.meetingPoint();
    }

    @Nullable
    @Override
    public String bookingUrlNotice() {
        // The notice is only returned when there is a non-empty external booking URL. Otherwise
        // the result is null.
        return SCRATCHStringUtils.isNotEmpty(bookingUrl()) ? localizationService.stringForKey("website_english_only_notice") : null;
    }

    @Nullable
    @Override
    public String bookingPhoneNumber() {
        return bookingPhoneNumber;
    }

    @Nullable
    @Override
    public String bookingPhoneNumberExtensions() {
        return bookingPhoneNumberExtensions;
    }

    @Override
    public boolean showBookingPhoneButton() {
        // All three conditions must hold: the destination is published, the trip is in progress,
        // and a booking number was set in the constructor.
        return destinationActive && tripViewDataImpl.tripState() == TripState.DURING_TRIP && SCRATCHStringUtils.isNotEmpty(bookingPhoneNumber());
    }

    @Override
    public boolean showBookingWebsiteButton(boolean showExternalWebSiteButtonOnly) {
        // When showExternalWebSiteButtonOnly is true, the result is always false, whatever the
        // URL.
        return SCRATCHStringUtils.isNotEmpty(bookingUrl()) && !showExternalWebSiteButtonOnly;
    }

    @Nullable
    @Override
    public String bookingUrl() {
        return excursionDetails.externalURL();
    }
}
