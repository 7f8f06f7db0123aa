/*
 * Builds a new NotificationHistoryServiceImpl each time the provider is asked for one. Its five
 * dependencies are looked up in the scope by type, each with an empty qualifier.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService;

public final class NotificationHistoryServiceImpl_ItchProvider extends ItchNewInstanceProvider<NotificationHistoryServiceImpl> {

    @Override
    public NotificationHistoryServiceImpl get() {
        // Arguments follow the constructor's parameter order; reordering them would hand a
        // dependency to the wrong parameter.
        return new NotificationHistoryServiceImpl(
            scope.get(ItchType.of(HttpTimelineService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DeviceStorageService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty())
        );
    }
}
