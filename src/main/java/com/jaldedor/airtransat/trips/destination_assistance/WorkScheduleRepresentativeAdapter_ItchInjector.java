/*
 * Gives WorkScheduleRepresentativeAdapter its connectivity service from the scope. The service is
 * looked up by class with an empty qualifier, and no base-class injector is run afterwards.
 */
package com.jaldedor.airtransat.trips.destination_assistance;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;

public final class WorkScheduleRepresentativeAdapter_ItchInjector extends ItchInjector<WorkScheduleRepresentativeAdapter>  {
  public WorkScheduleRepresentativeAdapter_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(WorkScheduleRepresentativeAdapter target) {
    target.connectivityService = scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty());
  }
}
