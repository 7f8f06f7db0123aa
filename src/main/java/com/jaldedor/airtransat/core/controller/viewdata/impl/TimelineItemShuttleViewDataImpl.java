/*
 * View data for a shuttle transfer. It wraps the TripShuttle in view data and keeps the
 * destination representatives response, which decides whether transfer details can be shown. Texts
 * for the detail flag and for notifications come from localization keys, resolved through a
 * LocalizationService that the matching injector assigns. Because that service is transient,
 * readObject runs injection again after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemShuttleViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripShuttleViewData;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripShuttle;
import com.jaldedor.airtransat.core.service.LocalizationService;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TimelineItemShuttleViewDataImpl extends BaseTimelineItemViewData implements TimelineItemViewData, TimelineItemShuttleViewData {

    /**
     * Declared in this class, so it hides the inherited field of the same name: the methods here
     * read this field, which TimelineItemShuttleViewDataImpl_ItchInjector sets.
     */
    transient LocalizationService localizationService;

    private final TripShuttleViewData tripShuttleViewData;
    /**
     * May be null, in which case isDetailAvailable reports false.
     */
    private final DestinationRepresentativesResponse destinationRepresentativesResponse;

    public TimelineItemShuttleViewDataImpl(TripShuttle tripShuttle, TimelineItem timelineItem,
                                           DestinationRepresentativesResponse destinationRepresentativesResponse) {
        super(timelineItem);
        this.tripShuttleViewData = new TripShuttleViewDataImpl(tripShuttle);
        this.destinationRepresentativesResponse = destinationRepresentativesResponse;
    }

    @Override
    public TripShuttleViewData tripShuttleViewData() {
        return tripShuttleViewData;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        CoreScope.get().inject(this);
    }

    @Override
    public boolean isDetailAvailable() {
        return TimelineItemShuttleViewDataImpl.isDetailAvailable(destinationRepresentativesResponse);
    }

    /**
     * Being static, it can be called with a response alone, without an instance. It needs a
     * non-null response and a non-null transferMeetingPoint, plus at least one non-blank value
     * among the meeting point airport, the arrival bus number and the representative meeting
     * point. Example: a meeting point with a blank airport, bus number "12" and the rest blank
     * gives true. A null transferMeetingPoint gives false even when a bus number is set.
     */
    public static boolean isDetailAvailable(DestinationRepresentativesResponse destinationRepresentativesResponse) {
        return destinationRepresentativesResponse != null
                && destinationRepresentativesResponse.transferMeetingPoint() != null
                && (SCRATCHStringUtils.isNotBlank(destinationRepresentativesResponse.transferMeetingPoint().airport())
                || SCRATCHStringUtils.isNotBlank(destinationRepresentativesResponse.arrivalBusNumber())
                || SCRATCHStringUtils.isNotBlank(destinationRepresentativesResponse.representativeAirportMeetingPoint()));
    }

    @Override
    public String getDetailAvailableText() {
        // Picks one of two localization keys by the same rule as isDetailAvailable, so the text
        // always agrees with that flag.
        return localizationService.stringForKey(isDetailAvailable() ?
                "timeline_transfer_information_available" :
                "timeline_transfer_information_not_available");
    }

    @Override
    public String notificationName() {
        // Both notification texts resolve keys supplied by the item's type, through this class's
        // own localizationService.
        return localizationService.stringForKey(type().getNameKey());
    }

    @Override
    public String notificationDescription() {
        return localizationService.stringForKey(type().getNotificationDescriptionKey());
    }
}
