/*
 * Injects a TripFlightTravelersFragment by setting its viewModelsFactory field from the scope.
 * Unlike the activity injectors, it does not chain to a parent-type injector afterwards.
 */
package com.jaldedor.airtransat.trips.details;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;

public final class TripFlightTravelersFragment_ItchInjector extends ItchInjector<TripFlightTravelersFragment> {
  public TripFlightTravelersFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(TripFlightTravelersFragment instance) {
    // With no qualifier values, the lookup resolves the unqualified ViewModelComponentFactory
    // binding.
    instance.viewModelsFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
  }
}
