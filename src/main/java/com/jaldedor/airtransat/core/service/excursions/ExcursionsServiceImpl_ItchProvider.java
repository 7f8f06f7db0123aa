/*
 * get() constructs a new ExcursionsServiceImpl, pulling each dependency from the enclosing scope
 * by type with empty qualifier values. The argument order must match the constructor: storage,
 * connectivity, web service, then operation queue.
 */
package com.jaldedor.airtransat.core.service.excursions;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class ExcursionsServiceImpl_ItchProvider extends ItchNewInstanceProvider<ExcursionsServiceImpl> {

  @Override
  public ExcursionsServiceImpl get() {
    return new ExcursionsServiceImpl(scope.get(ItchType.of(StorageService.class),
        ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ExcursionsWebService.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()));
  }
}
