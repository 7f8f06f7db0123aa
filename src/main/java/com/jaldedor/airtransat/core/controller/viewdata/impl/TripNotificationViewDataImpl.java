/*
 * Default notification view data whose title and description are localized strings. The keys come
 * from the item's type, and the lookup uses the localizationService inherited from
 * BaseTripNotificationViewData and set by injection.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TripNotificationViewDataImpl extends BaseTripNotificationViewData {

    public TripNotificationViewDataImpl() {
        CoreScope.get().inject(this);
    }

    public TripNotificationViewDataImpl(Trip trip,
                                        TimelineItem timelineItem) {
        super(trip, timelineItem);

        CoreScope.get().inject(this);
    }

    @Override
    public String title() {

        // Returns whatever the lookup gives, including null, so callers must handle a missing key.
        String name = localizationService.stringForKey(type().getNameKey());
        if (name != null) {
            return name;
        }

        return null;
    }

    @Override
    public String description() {

        // Uses the type's notification-description key, a different key from the one used for the
        // title.
        String description = localizationService.stringForKey(type().getNotificationDescriptionKey());
        if (description != null) {
            return description;
        }

        return null;
    }

    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {

        aInputStream.defaultReadObject();

        // The inherited services are set again after the default field restore.
        CoreScope.get().inject(this);
    }
}
