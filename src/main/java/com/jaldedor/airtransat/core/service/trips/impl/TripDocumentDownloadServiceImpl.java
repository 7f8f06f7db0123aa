/*
 * Stores trip documents for offline use and finds them again. Only timeline items of type TRAIN
 * count as documents, and each maps to a file descriptor built from the trip id and URL. A
 * download operation fills that file. saveDocuments starts downloads for items whose file is
 * missing, and refreshOfflineDocument runs one download and reports success through an observable.
 * A shared set of URLs keeps the same URL from being downloaded twice at once.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.trips.TripDocumentDownloadService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TripDocumentDownloadServiceImpl implements TripDocumentDownloadService {
    /**
     * URLs with a download in flight; add returning false means a download is already running, and
     * an entry is removed only when its operation finishes.
     */
    private final Set<String> queuedDownloads = Collections.synchronizedSet(new HashSet<>());

    private final SCRATCHLocalStorage localStorage;
    private final DocumentOperationFactory documentOperationFactory;
    private final FileDescriptorFactory fileDescriptorFactory;

    public TripDocumentDownloadServiceImpl(SCRATCHLocalStorage localStorage, DocumentOperationFactory documentOperationFactory, FileDescriptorFactory fileDescriptorFactory) {
        this.localStorage = localStorage;
        this.documentOperationFactory = documentOperationFactory;
        this.fileDescriptorFactory = fileDescriptorFactory;
    }

    @Nullable
    @Override
    public SCRATCHFileDescriptor getOfflineDocument(@Nonnull TimelineItem item) {
        // Returns null for non-documents, for items without a URL, and for documents not yet
        // stored locally.
        if (!isDocument(item) || item.url() == null) {
            return null;
        }
        SCRATCHFileDescriptor fileDescriptor = fileDescriptorFactory.getOfflineDocumentsFileDescriptor(String.valueOf(item.tripId()), item.url());

        if (localStorage.isFileExists(fileDescriptor)) {
            return fileDescriptor;
        }
        return null;
    }

    private SCRATCHOperation<SCRATCHFileDescriptor> getDocumentOperation(String tripId, @Nonnull String url) {
        SCRATCHFileDescriptor fileDescriptor = fileDescriptorFactory.getOfflineDocumentsFileDescriptor(tripId, url);
        return documentOperationFactory.createGetDocumentContentOperation(url, fileDescriptor);
    }

    @Override
    public void saveDocuments(Trip eligibleTrip) {
        // Only items with a URL, of document type, whose file is missing start a download; each
        // runs without this loop waiting for it.
        for (TimelineItem timelineItem : eligibleTrip.timelineItems()) {
            String documentUrl = timelineItem.url();
            if (documentUrl != null && isDocument(timelineItem)) {
                SCRATCHFileDescriptor fileDescriptor = fileDescriptorFactory.getOfflineDocumentsFileDescriptor(eligibleTrip.id(), documentUrl);
                if (!localStorage.isFileExists(fileDescriptor)) {
                    refreshOfflineDocument(documentUrl, timelineItem);
                }
            }
        }
    }

    @Override
    public SCRATCHObservable<Boolean> refreshOfflineDocument(@Nonnull String url, TimelineItem item) {
        // Returned to the caller, who gets the operation's success, or false at once when the item
        // is not a document or its URL is already downloading.
        SCRATCHObservableImpl<Boolean> callback = new SCRATCHObservableImpl<>(true);

        String tripId = String.valueOf(item.tripId());

        if (isDocument(item)) {
            // Keyed by URL alone, so the same URL under two trips still downloads only once at a
            // time.
            if (queuedDownloads.add(url)) {
                SCRATCHOperation<SCRATCHFileDescriptor> operation = getDocumentOperation(tripId, url);
                operation.start();

                operation.didFinishEvent().subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHOperationResult<SCRATCHFileDescriptor>, TripDocumentDownloadServiceImpl>(this) {
                    @Override
                    protected void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHFileDescriptor> scratchFileDescriptorSCRATCHOperationResult, TripDocumentDownloadServiceImpl tripDocumentDownloadServiceAdvanced) {
                        // The URL leaves the set whether the download succeeded or failed, so a
                        // later refresh can try it again.
                        tripDocumentDownloadServiceAdvanced.queuedDownloads.remove(url);
                        callback.notifyEvent(scratchFileDescriptorSCRATCHOperationResult.isSuccess());
                    }
                });
            } else {
                // Download already in progress
                callback.notifyEvent(false);
            }
        } else {
            // Not a downloadable document
            callback.notifyEvent(false);
        }

        return callback;
    }

    private boolean isDocument(TimelineItem item) {
        // Only the item type decides this; callers check the URL separately.
        return item.type() == TimelineItemType.TRAIN;
    }

}
