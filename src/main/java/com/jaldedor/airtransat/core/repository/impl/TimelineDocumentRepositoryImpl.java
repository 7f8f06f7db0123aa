/*
 * Keeps trip documents on local storage, each stored at a file location built from the trip id and
 * the booking number. getTripDocument only checks that location and never touches the network.
 * fetchTripDocument waits for a connection type, runs the fetch operation, moves the downloaded
 * file to that same location and reports its metadata. deleteTripDocument clears the whole trip
 * folder. Both read paths get the path from getTripDocumentFileDescriptor, so a document fetched
 * once is found later by getTripDocument, and createFileMeta turns the file's last-modified time
 * into an age using the injected date provider.
 */
package com.jaldedor.airtransat.core.repository.impl;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.jaldedor.airtransat.core.Errors;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;
import com.jaldedor.airtransat.core.model.DocumentInfo;
import com.jaldedor.airtransat.core.model.FileMeta;
import com.jaldedor.airtransat.core.model.FileMetaImpl;
import com.jaldedor.airtransat.core.repository.TimelineDocumentRepository;

import java.io.File;
import java.util.Date;

import javax.annotation.Nonnull;

public class TimelineDocumentRepositoryImpl implements TimelineDocumentRepository {

    private final SCRATCHConnectivityService connectivityService;
    private final SCRATCHDateProvider dateProvider;
    private final SCRATCHLocalStorage localStorage;
    private final FileDescriptorFactory fileDescriptorFactory;
    private final DocumentOperationFactory operationFactory;

    public TimelineDocumentRepositoryImpl(SCRATCHConnectivityService connectivityService,
                                          SCRATCHDateProvider dateProvider,
                                          SCRATCHLocalStorage localStorage,
                                          FileDescriptorFactory fileDescriptorFactory,
                                          DocumentOperationFactory operationFactory) {
        this.connectivityService = connectivityService;
        this.dateProvider = dateProvider;
        this.localStorage = localStorage;
        this.fileDescriptorFactory = fileDescriptorFactory;
        this.operationFactory = operationFactory;
    }

    @Override
    public SCRATCHPromise<FileMeta> getTripDocument(@Nonnull DocumentInfo documentInfo) {
        SCRATCHFileDescriptor fileDescriptor = getTripDocumentFileDescriptor(documentInfo);
        // The result depends only on whether the file exists, so a document saved long ago still
        // resolves here; callers judge staleness from the age in the FileMeta.
        if(localStorage.isFileExists(fileDescriptor)) {
            return SCRATCHPromise.resolved(createFileMeta(fileDescriptor));
        } else {
            return SCRATCHPromise.rejected(Errors.OFFLINE_DOCUMENT_NOT_AVAILABLE);
        }
    }

    @Override
    public void deleteTripDocument(@Nonnull DocumentInfo documentInfo) {
        // The folder descriptor is built from the trip id alone, so every cached document of that
        // trip is removed, not only the one for this booking number.
        SCRATCHFileDescriptor tripFolderDescriptor = fileDescriptorFactory.getTripFolderDescriptor(documentInfo.tripId());
        localStorage.removeDirectoryRecursive(tripFolderDescriptor);
    }

    @Override
    public SCRATCHPromise<FileMeta> fetchTripDocument(@Nonnull DocumentInfo documentInfo) {
        return connectivityService.getConnectionTypeObservable()
                .switchMap((connectionType) -> {
                    // Any connection type other than NO_INTERNET starts a new fetch operation and
                    // wraps its result in a promise; with no internet the step yields a promise
                    // rejected with DOCUMENT_FETCH_ERROR.
                    if(connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
                        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operationFactory.createFetchDocumentOperation(documentInfo));
                    } else {
                        return SCRATCHPromise.rejected(Errors.DOCUMENT_FETCH_ERROR);
                    }
                })
                .switchMap((fileDescriptor) -> {
                    // The file is moved rather than copied into the offline location, which is the
                    // path getTripDocument checks later.
                    final SCRATCHFileDescriptor tripDocumentFileDescriptor = getTripDocumentFileDescriptor(documentInfo);
                    final boolean moveFile = localStorage.moveFile(fileDescriptor, tripDocumentFileDescriptor);
                    // A false result from moveFile means nothing was saved, so the chain is
                    // rejected with DOCUMENT_SAVE_ERROR instead of reporting a path that may not
                    // exist.
                    if(moveFile) {
                        return SCRATCHPromise.resolved(tripDocumentFileDescriptor);
                    } else {
                        // The explicit type argument keeps both branches typed as promises of
                        // SCRATCHFileDescriptor, so the next switchMap gets a descriptor.
                        return SCRATCHPromise.<SCRATCHFileDescriptor>rejected(Errors.DOCUMENT_SAVE_ERROR);
                    }
                })
                .switchMap((tripDocumentFileDescriptor) -> SCRATCHPromise.resolved(createFileMeta(tripDocumentFileDescriptor)))
                .convert(SCRATCHPromise.fromFirst());
    }

    /**
     * The booking number is part of the location, so two bookings of the same trip get separate
     * files inside one trip folder.
     */
    private SCRATCHFileDescriptor getTripDocumentFileDescriptor(@Nonnull DocumentInfo documentInfo) {
        return fileDescriptorFactory.getOfflineDocumentFileDescriptor(documentInfo.tripId(), documentInfo.bookingNumber());
    }

    private FileMeta createFileMeta(@Nonnull SCRATCHFileDescriptor fileDescriptor) {
        File file = localStorage.getGeneratedFile(fileDescriptor);
        // The age is measured from the file's last-modified time to dateProvider.now(); for
        // example, a file written at 10:00:00 and read at 10:00:05 gives ageInMs 5000.
        final Date fileLastModifiedDate = new Date(file.lastModified());
        final long msBetween = SCRATCHDateUtils.msBetweenDates(fileLastModifiedDate, dateProvider.now());
        return FileMetaImpl.builder()
                .ageInMs(msBetween)
                .path(fileDescriptor.getGeneratedFilePath())
                .build();
    }

}
