/*
 * Dependency-injection provider that builds a new DestinationRepresentativesServiceImpl on each
 * get() call, with all five collaborators looked up by type from the scope.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesWebService;

public final class DestinationRepresentativesServiceImpl_ItchProvider extends ItchNewInstanceProvider<DestinationRepresentativesServiceImpl> {
	@Override
	public DestinationRepresentativesServiceImpl get() {
		// Each dependency is resolved with no qualifier, so whatever is bound for that type is
		// used. The lookups follow the constructor's parameter order (web service, locale,
		// connectivity, queue, storage), which differs from the order the constructor assigns its
		// fields.
		return new DestinationRepresentativesServiceImpl((DestinationRepresentativesWebService)scope.get(ItchType.of(DestinationRepresentativesWebService.class), ItchQualifierValues.empty()), (LocaleService)scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()), (SCRATCHConnectivityService)scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()), (SCRATCHOperationQueue)scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), (StorageService)scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()));
	}
}
