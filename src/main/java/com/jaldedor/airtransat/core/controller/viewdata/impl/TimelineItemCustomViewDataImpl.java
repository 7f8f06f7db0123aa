/*
 * Adapts a TimelineItem into editable view data. Getters for name, description, location and the
 * done flag read straight from the wrapped item, and start and end times are parsed from the
 * item's date strings. Setters write back through the item's concrete TimelineItemImpl type,
 * turning Dates back into strings with the same JaldedorDateParser. After deserialization the
 * instance is injected again from CoreScope.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemImpl;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;

public class TimelineItemCustomViewDataImpl extends BaseTimelineItemViewData implements TimelineItemViewData, TimelineItemCustomViewData {

    public TimelineItemCustomViewDataImpl(TimelineItem timelineItem) {
        super(timelineItem);
    }

    @Override
    public String name() {
        return timelineItem.name();
    }

    @Override
    public String description() {
        return timelineItem.description();
    }

    @Override
    public String location() {
        return timelineItem.location();
    }

    @Override
    public Date startTime() {
        // Any exception while parsing the start date string is swallowed, including one for a
        // malformed value, so callers get null instead of an error and must handle a null Date.
        try {
            return JaldedorDateParser.toDate(timelineItem.startDate());
        } catch (Exception ignored) {
            // do nothing
        }

        return null;
    }

    @Override
    public Date endTime() {
        // Same rule as startTime: a failure to parse the end date string yields null.
        try {
            return JaldedorDateParser.toDate(timelineItem.endDate());
        } catch (Exception ignored) {
            // do nothing
        }

        return null;
    }

    /**
     * Every setter casts the wrapped item to TimelineItemImpl, so it throws ClassCastException if
     * this view data was built on another TimelineItem implementation. The change is made on that
     * item object in place, so anything else holding the same item sees it.
     */
    @Override
    public void setLocation(String location) {
        ((TimelineItemImpl) timelineItem).setLocation(location);
    }

    @Override
    public void setName(String name) {
        ((TimelineItemImpl) timelineItem).setName(name);
    }

    @Override
    public void setDescription(String description) {
        ((TimelineItemImpl) timelineItem).setDescription(description);
    }

    @Override
    public void setEndTime(Date endTime) {
        ((TimelineItemImpl) timelineItem).setEndDate(JaldedorDateParser.toString(endTime));
    }

    @Override
    public void setStartTime(Date startTime) {
        ((TimelineItemImpl) timelineItem).setStartDate(JaldedorDateParser.toString(startTime));
    }

    @Override
    public boolean canBeDone() {
        return timelineItem.canBeDone();
    }

    /**
     * Called during Java deserialization. defaultReadObject restores the serialized fields first,
     * and CoreScope injection then runs on the restored object, so injected members are set again
     * before it is used.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        CoreScope.get().inject(this);
    }
}
