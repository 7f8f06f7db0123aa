/*
 * Builds a fresh TripTravelersViewModelImpl on each get call, pulling the component factory and
 * localization service from the injection scope with empty qualifiers, in the constructor's
 * argument order.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class TripTravelersViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TripTravelersViewModelImpl> {

  @Override
  public TripTravelersViewModelImpl get() {
    // The new instance has defaults applied but no context; initialize must still be called on it.
    return new TripTravelersViewModelImpl(
      scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty())
    );
  }
}
