/*
 * Notification view data whose title and description are the timeline item's own name and
 * description, not localized text. Trip and item storage and the shared services come from
 * BaseTripNotificationViewData. Both constructors and readObject run CoreScope injection.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TripNotificationCustomViewDataImpl extends BaseTripNotificationViewData {

    public TripNotificationCustomViewDataImpl() {
        // The no-argument form leaves the inherited trip and item as the base default constructor
        // sets them.
        CoreScope.get().inject(this);
    }

    public TripNotificationCustomViewDataImpl(Trip trip,
                                              TimelineItem timelineItem) {
        super(trip, timelineItem);

        CoreScope.get().inject(this);
    }

    @Override
    public String title() {

        // Reads the inherited timelineItem, so it throws if the no-argument constructor left that
        // field null.
        return this.timelineItem.name();
    }

    @Override
    public String description() {

        return this.timelineItem.description();
    }

    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {

        aInputStream.defaultReadObject();

        CoreScope.get().inject(this);
    }
}
