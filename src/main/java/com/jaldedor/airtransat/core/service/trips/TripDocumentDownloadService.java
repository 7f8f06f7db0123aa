/*
 * Contract for keeping trip documents available offline: saving a trip's documents, refreshing one
 * item's document with an observable outcome, and looking up the stored file, which may be null.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface TripDocumentDownloadService {
    void saveDocuments(Trip trip);
    SCRATCHObservable<Boolean> refreshOfflineDocument(@Nonnull String tripId, TimelineItem timelineItem);
    @Nullable SCRATCHFileDescriptor getOfflineDocument(@Nonnull TimelineItem timelineItem);
}
