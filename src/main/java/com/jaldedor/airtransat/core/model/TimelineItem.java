/*
 * Read-only contract for one timeline entry tied to a tripId, covering text, string dates, a link
 * and state flags. TimelineItemComparator orders these items by timelineSection and type, and
 * TimelineItemDateComparator orders them by startDate.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface TimelineItem extends Serializable {
    String localId();
    String name();
    String description();
    String location();
    String startDate();
    String endDate();
    String remindDate();
    DeliveryRange deliveryRange();
    TimelineItemType type();
    String id();
    Long tripId();
    Long referenceId();
    boolean done();
    boolean archived();
    /**
     * canBeDone is the only boxed flag, so it may be null where the other booleans cannot.
     */
    @Nullable Boolean canBeDone();
    boolean notificationRead();
    boolean notificationRecurring();
    boolean removable();
    String url();
    boolean openInBrowser();
    int order();
    TimelineItemViewData.TimelineSection timelineSection();
}
