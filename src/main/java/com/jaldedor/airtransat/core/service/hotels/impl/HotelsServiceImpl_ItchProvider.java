/*
 * Supplies the dependency container with a new HotelsServiceImpl on each get call. Each of the
 * five constructor arguments is resolved from the Itch scope by type with an empty qualifier.
 */
package com.jaldedor.airtransat.core.service.hotels.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.hotels.HttpHotelsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class HotelsServiceImpl_ItchProvider extends ItchNewInstanceProvider<HotelsServiceImpl> {
  @Override
  public HotelsServiceImpl get() {
    // The lookups follow the constructor's parameter order: storage, locale, connectivity,
    // operation queue and HTTP hotels service. Any change to the constructor signature needs a
    // matching change here.
    return new HotelsServiceImpl(scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()),scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()),scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),scope.get(ItchType.of(HttpHotelsService.class), ItchQualifierValues.empty()));
  }
}
