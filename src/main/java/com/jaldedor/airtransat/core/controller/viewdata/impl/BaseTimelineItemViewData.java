/*
 * Base view data for one timeline item. Read-only properties pass straight through to the wrapped
 * TimelineItem, while the display state is held locally and set by callers. setDone, setArchived
 * and setNotificationRead each change the model first, raise the loading flag and send the item
 * through TripsService. If the first result is unsuccessful they revert the flag, and they clear
 * loading in either case. The transient services are injected from CoreScope in the constructor
 * and again after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemImpl;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;

import javax.annotation.Nonnull;

public abstract class BaseTimelineItemViewData implements TimelineItemViewData {
    protected final TimelineItem timelineItem;
    @Nonnull
    private State state = State.UNDEFINED;

    /**
     * Starts at false. setIsLoading pushes true when an update starts and false when its result
     * arrives.
     */
    private final SCRATCHObservableImpl<Boolean> loadingObservable = SCRATCHObservables.behaviorSubject(false);

    transient LocalizationService localizationService;
    transient TripsService tripsService;
    transient Platform platform;

    public BaseTimelineItemViewData(TimelineItem timelineItem) {
        this.timelineItem = timelineItem;
        CoreScope.get().inject(this);
    }

    @Override
    public TimelineItemType type() {
        return timelineItem.type();
    }

    @Override
    public int order() {
        return timelineItem.order();
    }

    @Override
    public boolean done() {
        return timelineItem.done();
    }

    @Override
    public boolean archived() {
        return timelineItem.archived();
    }

    @Override
    public boolean removable() {
        return timelineItem.removable();
    }

    @Override
    public boolean canBeDone() {
        return true;
    }

    @Override
    public boolean upcoming() {
        return this.state == State.UPCOMING && !done() && !archived();
    }

    @Override
    public boolean inactive() {
        return this.state == State.INACTIVE && !done() && !archived();
    }

    @Override
    public boolean current() {
        // Unlike upcoming and inactive, this ignores done and archived, so a done item can still
        // report current.
        return this.state == State.CURRENT;
    }

    @Override
    public Date reminderDate() {
        try {
            // Any exception from parsing is swallowed and null is returned.
            return JaldedorDateParser.toDate(timelineItem.remindDate());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String name() {
        // The localized text comes from the item type's name key. notificationName reuses it.
        return localizationService.stringForKey(type().getNameKey());
    }

    @Override
    public String description() {
        return localizationService.stringForKey(type().getDescriptionKey());
    }

    @Override
    public TimelineItemViewData.TimelineSection timelineSection() {
        return timelineItem.timelineSection();
    }

    @Override
    public TimelineItemViewData.State state() {
        return state;
    }

    @Override
    public void setState(@Nonnull TimelineItemViewData.State state) {
        this.state = state;
    }

    /**
     * Casts to TimelineItemImpl, so a different TimelineItem class throws ClassCastException. The
     * date is stored in the parser's string form, and nothing is sent to TripsService.
     */
    @Override
    public void setReminderDate(Date reminderDate) {
        ((TimelineItemImpl) timelineItem).setRemindDate(JaldedorDateParser.toString(reminderDate));
    }

    @Override
    public SCRATCHObservable<Boolean> setDone(boolean done) {
        TimelineItemImpl timelineItemImpl = (TimelineItemImpl) timelineItem;
        // The flag changes before the request, so done() already returns the new value while the
        // request is in flight.
        timelineItemImpl.setDone(done);
        // Tracked before the outcome is known, so the event is recorded even if the change is
        // later reverted.
        Analytics.trackTimelineItemDone(this, done);

        setIsLoading(true);
        // The trip is looked up by the item's tripId as a string. Each result is mapped to its
        // success flag, and only the first one is kept.
        return tripsService.updateTimelineItem(tripsService.tripForId(String.valueOf(timelineItem.tripId())), timelineItem)
                .map(OperationResult::success)
                .first()
                .doOnEvent(isSuccess -> {
                    if (!isSuccess) {
                        // On failure the flag is set to the opposite of the request: a failed
                        // setDone(true) leaves done false.
                        timelineItemImpl.setDone(!done);
                    }
                    setIsLoading(false);
                });
    }

    @Override
    public SCRATCHObservable<Boolean> setArchived(boolean archived) {
        TimelineItemImpl timelineItemImpl = (TimelineItemImpl) timelineItem;
        // Same flow as setDone, applied to the archived flag.
        timelineItemImpl.setArchived(archived);
        Analytics.trackTimelineItemArchived(this, archived);

        setIsLoading(true);

        return tripsService.updateTimelineItem(tripsService.tripForId(String.valueOf(timelineItem.tripId())), timelineItem)
                .map(OperationResult::success)
                .first()
                .doOnEvent(isSuccess -> {
                    if (!isSuccess) {
                        timelineItemImpl.setArchived(!archived);
                    }
                    setIsLoading(false);
                });
    }

    @Override
    public SCRATCHObservable<Boolean> setNotificationRead(boolean notificationRead) {
        TimelineItemImpl timelineItemImpl = (TimelineItemImpl) timelineItem;
        // Same flow as setDone, but no analytics event is sent.
        timelineItemImpl.setNotificationRead(notificationRead);

        setIsLoading(true);
        return tripsService.updateTimelineItem(tripsService.tripForId(String.valueOf(timelineItem.tripId())), timelineItem)
                .map(OperationResult::success)
                .first()
                .doOnEvent(isSuccess -> {
                    if (!isSuccess) {
                        timelineItemImpl.setNotificationRead(!notificationRead);
                    }
                    setIsLoading(false);
                });
    }

    private void setIsLoading(boolean isLoading) {
        loadingObservable.notifyEvent(isLoading);
    }

    @Override
    public SCRATCHObservable<Boolean> isLoading() {
        return loadingObservable;
    }

    public TimelineItem timelineItem() {
        return timelineItem;
    }

    /**
     * Deserialization bypasses the constructor, so without this the transient services would stay
     * null.
     */
    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {
        aInputStream.defaultReadObject();

        CoreScope.get().inject(this);
    }

    @Override
    public String id() {
        return timelineItem.id();
    }

    @Override
    public boolean notificationRead() {
        return timelineItem.notificationRead();
    }

    /**
     * Changes only the local model. There is no TripsService update and no change to the loading
     * flag.
     */
    @Override
    public void resetNotificationRead() {
        ((TimelineItemImpl) timelineItem).setNotificationRead(false);
    }

    @Override
    public SCRATCHObservable<Boolean> preloadDetails() {
        return new SCRATCHObservableImpl<>(true, false);
    }

    @Override
    public String notificationName() {
        // The notification text reuses the localized name and description unless a subclass
        // overrides them.
        return name();
    }

    @Override
    public String notificationDescription() {
        return description();
    }
}
