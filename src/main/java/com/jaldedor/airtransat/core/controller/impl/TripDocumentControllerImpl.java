/*
 * Coordinates downloading, reading, refreshing and deleting a trip's stored document, keyed by the
 * trip's reservation id used as the booking number. fetchDocument keeps at most one download in
 * flight per booking number in a concurrent map. It publishes the booking number on
 * tripDocumentUpdating when a download starts, and getLocalDocument does the same when it finds
 * one pending. refreshLocalDocument chains a local read, an age or force check and a fetch.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.jaldedor.airtransat.core.controller.TripDocumentController;
import com.jaldedor.airtransat.core.model.DocumentInfo;
import com.jaldedor.airtransat.core.model.DocumentInfoImpl;
import com.jaldedor.airtransat.core.model.FileMeta;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.repository.TimelineDocumentRepository;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

public class TripDocumentControllerImpl implements TripDocumentController {

    private final LocaleService localeService;
    private final TimelineDocumentRepository timelineDocumentRepository;
    private final SCRATCHObservableImpl<String> tripDocumentUpdatingObservable = new SCRATCHObservableImpl<>(false);
    /**
     * Maps each booking number to its in-flight fetch. fetchDocument adds entries, and each entry
     * is removed when that same promise settles.
     */
    private final Map<String, SCRATCHPromise<FileMeta>> queuedPromises = new ConcurrentHashMap<>();

    public TripDocumentControllerImpl(LocaleService localeService, TimelineDocumentRepository timelineDocumentRepository) {
        this.localeService = localeService;
        this.timelineDocumentRepository = timelineDocumentRepository;
    }

    @Override
    public SCRATCHObservable<String> tripDocumentUpdating() {
        return tripDocumentUpdatingObservable;
    }

    @Override
    public synchronized SCRATCHPromise<FileMeta> fetchDocument(@Nonnull Trip trip) {
        DocumentInfo info = createDocumentInfo(trip);
        // A second call for the same booking number gets the queued promise instead of a new
        // download. Because DocumentInfo is rebuilt on every call, a language change in between
        // still reuses the earlier fetch.
        SCRATCHPromise<FileMeta> queuedPromise = queuedPromises.get(info.bookingNumber());
        if (queuedPromise != null) {
            return queuedPromise;
        }
        SCRATCHPromise<FileMeta> newPromise = timelineDocumentRepository.fetchTripDocument(info);

        queuedPromises.put(info.bookingNumber(), newPromise);

        tripDocumentUpdatingObservable.notifyEvent(info.bookingNumber());

        // remove(key, value) drops the entry only while it still maps to this promise. The first
        // caller gets the promise returned by onSettled, while duplicate callers get newPromise
        // from the map.
        return newPromise.onSettled(() -> queuedPromises.remove(info.bookingNumber(), newPromise));
    }

    @Override
    public SCRATCHPromise<FileMeta> getLocalDocument(@Nonnull Trip trip) {
        DocumentInfo info = createDocumentInfo(trip);

        // A screen that opens mid-download still learns that the document is updating; the stored
        // document is read either way.
        if (queuedPromises.get(info.bookingNumber()) != null) {
            tripDocumentUpdatingObservable.notifyEvent(info.bookingNumber());
        }

        return timelineDocumentRepository.getTripDocument(info);
    }

    @Override
    public SCRATCHPromise<FileMeta> refreshLocalDocument(@Nonnull Trip trip, boolean forceRefresh) {
        // With forceRefresh false, a document 2 hours old (7,200,000 ms) is filtered out and no
        // fetch runs. At 4 hours it passes the 3-hour limit of 10,800,000 ms, so fetchDocument
        // runs and joins any download already queued.
        return getLocalDocument(trip)
                .filter(documentInfo -> forceRefresh || shouldRefresh(documentInfo))
                .switchMap(documentInfo -> fetchDocument(trip))
                .convert(SCRATCHPromise.fromFirst());
    }

    @Override
    public void deleteDocuments(@Nonnull Trip trip) {
        DocumentInfo info = createDocumentInfo(trip);
        timelineDocumentRepository.deleteTripDocument(info);
    }

    private boolean shouldRefresh(@Nonnull FileMeta fileMeta) {
       // The comparison is strictly greater, so a document exactly 3 hours old is not refreshed.
       return fileMeta.ageInMs() > SCRATCHDateUtils.hoursToMs(3L);
    }

    private DocumentInfo createDocumentInfo(@Nonnull Trip trip) {
        // The language comes from the locale service at call time, while every other field is
        // copied from the trip.
        return DocumentInfoImpl.builder()
                .bookingNumber(trip.reservationId())
                .firstName(trip.firstName())
                .lastName(trip.lastName())
                .departureDate(trip.departureDate())
                .language(localeService.getLanguage())
                .tripId(trip.id())
                .build();
    }
}
