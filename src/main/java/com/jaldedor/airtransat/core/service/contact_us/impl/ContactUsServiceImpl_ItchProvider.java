/*
 * Builds a new ContactUsServiceImpl for the Itch dependency scope on each get call, resolving the
 * assets, storage, connectivity and operation-queue dependencies from the scope with empty
 * qualifiers.
 */
package com.jaldedor.airtransat.core.service.contact_us.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.http.HttpAssetsService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class ContactUsServiceImpl_ItchProvider extends ItchNewInstanceProvider<ContactUsServiceImpl> {

    @Override
    public ContactUsServiceImpl get() {
        // Arguments follow the constructor's parameter order, so any change to that constructor
        // must be mirrored here.
        return new ContactUsServiceImpl(
            scope.get(ItchType.of(HttpAssetsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty())
        );
    }
}
