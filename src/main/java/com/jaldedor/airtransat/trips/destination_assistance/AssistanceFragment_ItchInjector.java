/*
 * Fills four AssistanceFragment fields from the scope, each looked up by its class with an empty
 * qualifier: the destination-representatives controller, the trips controller, the connectivity
 * service and the remote config service. It then runs BaseFragment's injector on the same target
 * to fill the fields inherited from that base.
 */
package com.jaldedor.airtransat.trips.destination_assistance;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.jaldedor.airtransat.base.BaseFragment;
import com.jaldedor.airtransat.core.controller.DestinationRepresentativesController;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;

public final class AssistanceFragment_ItchInjector extends ItchInjector<AssistanceFragment>  {
  public AssistanceFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AssistanceFragment target) {
    target.destinationRepresentativesController = scope.get(ItchType.of(DestinationRepresentativesController.class), ItchQualifierValues.empty());
    target.tripsController = scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty());
    target.connectivityService = scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty());
    target.remoteConfigService = scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty());
    // The fragment-level fields are set first, then the base-class fields; lookups fail if the
    // scope lacks any of these types.
    scope.getInjector(BaseFragment.class).inject(target);
  }
}
