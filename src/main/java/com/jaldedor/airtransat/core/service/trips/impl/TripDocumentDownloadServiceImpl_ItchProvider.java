/*
 * Builds a new TripDocumentDownloadServiceImpl on each get() call, resolving local storage, the
 * document operation factory and the file descriptor factory from the scope with empty qualifiers.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;

public final class TripDocumentDownloadServiceImpl_ItchProvider extends ItchNewInstanceProvider<TripDocumentDownloadServiceImpl> {
    @Override
    public TripDocumentDownloadServiceImpl get() {
        // Arguments follow the constructor order: storage, then operation factory, then file
        // descriptor factory.
        return new TripDocumentDownloadServiceImpl(
             scope.get(ItchType.of(SCRATCHLocalStorage.class), ItchQualifierValues.empty()),
             scope.get(ItchType.of(DocumentOperationFactory.class), ItchQualifierValues.empty()),
             scope.get(ItchType.of(FileDescriptorFactory.class), ItchQualifierValues.empty())
        );
    }
}
