/*
 * Builds a TimelineDocumentRepositoryImpl when get is called, taking each of its five dependencies
 * from the provider's scope by type with empty qualifiers.
 */
package com.jaldedor.airtransat.core.repository.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;

public final class TimelineDocumentRepositoryImpl_ItchProvider extends ItchNewInstanceProvider<TimelineDocumentRepositoryImpl> {
    @Override
    public TimelineDocumentRepositoryImpl get() {
        // The lookups are listed in the constructor's parameter order (connectivity, date
        // provider, local storage, file descriptor factory, operation factory), so changing that
        // constructor means reordering these arguments to match.
        return new TimelineDocumentRepositoryImpl(
                scope.get(ItchType.of(SCRATCHConnectivityService.class),
                        ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHDateProvider.class),
                        ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHLocalStorage.class),
                        ItchQualifierValues.empty()),
                scope.get(ItchType.of(FileDescriptorFactory.class),
                        ItchQualifierValues.empty()),
                scope.get(ItchType.of(DocumentOperationFactory.class),
                        ItchQualifierValues.empty())
                        );
    }
}
