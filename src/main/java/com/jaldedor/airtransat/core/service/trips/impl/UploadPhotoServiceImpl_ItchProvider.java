/*
 * Creates a new UploadPhotoServiceImpl on every call to get, resolving its seven dependencies from
 * the scope by type with no qualifier. These are the property resolver, the three queues, the
 * request factory, the header provider and TripsService.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.trips.TripsService;

public final class UploadPhotoServiceImpl_ItchProvider extends ItchNewInstanceProvider<UploadPhotoServiceImpl> {
  @Override public UploadPhotoServiceImpl get() {
    // The arguments are positional, so this order must match the UploadPhotoServiceImpl
    // constructor exactly. The three queue lookups in particular must not be swapped, since
    // nothing in the code catches such a mix-up.
    return new UploadPhotoServiceImpl(
      scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty())
    );
  }
}
