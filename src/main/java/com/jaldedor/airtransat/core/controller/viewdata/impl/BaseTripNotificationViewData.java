/*
 * Serializable reminder notification for one timeline item of a trip. Its date is parsed from the
 * item's remind date, shifted by the item's delivery range and cached, and time() renders it
 * relative to now. The trip and timeline view data are rebuilt on every call from hotel,
 * destination and stored representative data. Identity is the trip id joined to the item id, and
 * equals and hashCode both rely on it.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.NotificationType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewDataFactory;
import com.jaldedor.airtransat.core.controller.viewdata.TripNotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.destinations.TripDestinationsService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.hotels.HotelsService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.impl.DestinationRepresentativesServiceImpl;
import com.jaldedor.airtransat.core.utils.ReminderDeliveryHelper;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;

public abstract class BaseTripNotificationViewData implements TripNotificationViewData, Serializable {
    protected Trip trip;
    protected TimelineItem timelineItem;
    /**
     * Cache for notificationDate. It is not transient, so a computed date survives serialization.
     */
    private Date remindDate;

    transient LocalizationService localizationService;
    transient TimeAgoService timeAgoService;
    transient HotelsService hotelsService;
    transient StorageService storageService;
    transient TripDestinationsService tripDestinationsService;
    transient TimelineItemViewDataFactory timelineItemViewDataFactory;

    /**
     * Leaves trip and timelineItem null, and most accessors dereference them.
     */
    public BaseTripNotificationViewData() {
        CoreScope.get().inject(this);
    }

    public BaseTripNotificationViewData(Trip trip, TimelineItem timelineItem) {
        this.trip = trip;
        this.timelineItem = timelineItem;
        CoreScope.get().inject(this);
    }

    @Override
    public String time() {
        // A null notificationDate is passed to TimeAgoService unchanged.
        return timeAgoService.timeAgo(new Date(), notificationDate());
    }

    @Override
    public TimelineItemType type() {
        return timelineItem.type();
    }

    @Override
    public boolean read() {
        return timelineItem.notificationRead();
    }

    @Override
    public Date notificationDate() {
        try {
            // Computed only while the cache is empty. If parsing fails the cache stays null, so
            // the next call tries again.
            if (remindDate == null) {
                remindDate = JaldedorDateParser.toDate(timelineItem.remindDate());
                remindDate = ReminderDeliveryHelper.getAdjustedReminderDateFromDeliveryRange(remindDate, timelineItem.deliveryRange());
            }
        } catch (Exception e) {
            // The failure is only logged, and whatever the cache holds is returned.
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "Error parsing date : " + timelineItem.remindDate());
        }
        return remindDate == null ? null : remindDate;
    }

    @Override
    public TripViewData tripViewData() {
        return new TripViewDataImpl(trip, hotelsService.hotelsForTrip(trip), tripDestinationsService.destinationForTrip(trip), null);
    }

    @Override
    public TimelineItemViewData timelineItemViewData() {
        try {
            // Representatives are read synchronously from storage. Any failure while building is
            // logged, and the caller gets null.
            return timelineItemViewDataFactory.build(timelineItem, trip, hotelsService.hotelsForTrip(trip), tripDestinationsService.destinationForTrip(trip), DestinationRepresentativesServiceImpl.loadFromStorageSync(storageService, trip));
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "Error building timeline item view data : " + e);
            return null;
        }
    }

    @Override
    public String notificationId() {
        // Trip id "T1" and item id "42" give "T1_42".
        return trip.id() + "_" + timelineItem.id();
    }

    @Override
    public NotificationType notificationType() {
        return NotificationType.TIMELINE_REMINDER;
    }

    /**
     * Deserialization bypasses the constructors, so the transient services are injected again
     * here.
     */
    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {
        aInputStream.defaultReadObject();

        CoreScope.get().inject(this);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof accepts any subclass, so two different notification subclasses for the same
        // trip and item compare equal.
        if (o instanceof BaseTripNotificationViewData) {
            BaseTripNotificationViewData obj = (BaseTripNotificationViewData) o;
            return notificationId().equals(obj.notificationId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return notificationId().hashCode();
    }
}
