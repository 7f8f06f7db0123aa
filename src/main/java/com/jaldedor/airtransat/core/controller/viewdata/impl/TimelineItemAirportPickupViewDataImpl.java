/*
 * Describes the airport pickup step of the timeline from a DestinationRepresentativesResponse and
 * an optional hotel. The extra-information text is fixed at construction, and the constructor
 * needs the localization service already set before its body runs. The description, hotel line and
 * detail texts are localized on each call using the injected services. Because those services are
 * transient, readObject re-injects them after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemAirportPickupViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

import java.io.IOException;
import java.io.ObjectInputStream;

import javax.annotation.Nullable;

public class TimelineItemAirportPickupViewDataImpl extends BaseTimelineItemViewData implements TimelineItemAirportPickupViewData {
    transient LocalizationService localizationService;
    transient LocaleService localeService;
    transient SCRATCHDateProvider dateProvider;

    /**
     * May be null at construction and can be replaced later through setTripHotel; hotelInfo
     * handles the null case.
     */
    @Nullable
    private TripHotel tripHotel;

    private DestinationRepresentativesResponse destinationRepresentativesResponse;

    private String extraInformation;

    public TimelineItemAirportPickupViewDataImpl(TimelineItem timelineItem, @Nullable TripHotel hotel, DestinationRepresentativesResponse response) {
        super(timelineItem);
        this.tripHotel = hotel;
        this.destinationRepresentativesResponse = response;
        this.extraInformation = localizationService.stringForKey("timeline_item_airport_pickup_extra_info");
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        CoreScope.get().inject(this);
    }

    @Override
    public String description() {
        // Formats the pickup time relative to now and appends an asterisk. The response must be
        // non-null here.
        return RepresentationsHelper.getRelativeDateTime(localeService, localizationService, destinationRepresentativesResponse.pickUpDateTime(), dateProvider) + "*";
    }

    @Override
    public String hotelInfo() {
        // Returns an empty string when there is no hotel or its name is empty, so the view can
        // show nothing.
        if (tripHotel != null && SCRATCHStringUtils.isNotEmpty(tripHotel.name())) {
            boolean returnFlight = timelineItem.timelineSection() == TimelineItemViewData.TimelineSection.RETURN_FLIGHT;
            // The return-flight section picks the "from" key and any other section picks the "to"
            // key. The hotel name fills the chosen localized string.
            String localizationKey = returnFlight ? "timeline_item_airport_pickup_from" : "timeline_item_airport_pickup_to";

            return localizationService.stringForKey(localizationKey, tripHotel.name());
        } else {
            return "";
        }
    }

    @Override
    public String extraInformation() {
        return extraInformation;
    }

    public void setTripHotel(TripHotel tripHotel) {
        this.tripHotel = tripHotel;
    }

    @Override
    public boolean isDetailAvailable() {
        return isDetailAvailable(destinationRepresentativesResponse);
    }

    /**
     * Static, so callers can test a response before building view data. It is true only when the
     * response, its transfer meeting point and that point's hotel text are all present and the
     * text is not blank.
     */
    public static boolean isDetailAvailable(DestinationRepresentativesResponse destinationRepresentativesResponse) {
        return destinationRepresentativesResponse != null &&
                destinationRepresentativesResponse.transferMeetingPoint() != null &&
                SCRATCHStringUtils.isNotBlank(destinationRepresentativesResponse.transferMeetingPoint().hotel());
    }

    @Override
    public String getDetailAvailableText() {
        String localeKey = isDetailAvailable() ?
                "timeline_transfer_information_available" :
                "timeline_transfer_information_not_available";

        return localizationService.stringForKey(localeKey);
    }

    @Override
    public String notificationName() {
        return localizationService.stringForKey(type().getNameKey());
    }

    @Override
    public String notificationDescription() {
        return localizationService.stringForKey(type().getNotificationDescriptionKey());
    }
}
