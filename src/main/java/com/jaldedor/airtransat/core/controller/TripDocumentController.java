/*
 * Gets, refreshes, fetches and deletes a trip's document; the three getters return a
 * SCRATCHPromise of FileMeta, while tripDocumentUpdating emits strings as an observable.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.jaldedor.airtransat.core.model.FileMeta;
import com.jaldedor.airtransat.core.model.Trip;

import javax.annotation.Nonnull;

public interface TripDocumentController
{
    SCRATCHObservable<String> tripDocumentUpdating();

    SCRATCHPromise<FileMeta> getLocalDocument(@Nonnull Trip trip);

    /**
     * The Boolean chooses whether the old local file is removed once the update finishes.
     */
    SCRATCHPromise<FileMeta> refreshLocalDocument(@Nonnull Trip trip, boolean removeOldLocalFileAfterUpdate);

    SCRATCHPromise<FileMeta> fetchDocument(@Nonnull Trip trip);

    void deleteDocuments(@Nonnull Trip trip);
}
