package com.jaldedor.airtransat.core.repository;

import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.jaldedor.airtransat.core.model.DocumentInfo;
import com.jaldedor.airtransat.core.model.FileMeta;

/**
 * Local cache of trip documents. get only reads the cache, fetch downloads and stores, and delete
 * clears the trip's folder. Every failure comes back as a rejected promise carrying an Errors
 * value.
 */
public interface TimelineDocumentRepository {
    /**
     * should return a {@link SCRATCHPromise} that will be :
     * - resolved with the cached file meta, if the document is available locally
     * - rejected with {@link com.jaldedor.airtransat.core.Errors#OFFLINE_DOCUMENT_NOT_AVAILABLE}, if the document needs to be fetched
     */
    SCRATCHPromise<FileMeta> getTripDocument(DocumentInfo documentInfo);

    /**
     * should remove the trip folder holding the cached document files
     */
    void deleteTripDocument(DocumentInfo documentInfo);

    /**
     * should return a {@link SCRATCHPromise} that will be :
     * - resolved with the cached file meta
     * - rejected with {@link com.jaldedor.airtransat.core.Errors#DOCUMENT_FETCH_ERROR}, if there is no internet connection
     * - rejected with {@link com.jaldedor.airtransat.core.Errors#DOCUMENT_SAVE_ERROR}, if the fetched document couldn't be saved
     * @param documentInfo document information
     * @return SCRATCHPromise
     */
    SCRATCHPromise<FileMeta> fetchTripDocument(DocumentInfo documentInfo);
}
