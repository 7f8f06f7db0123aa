/*
 * Creates TripTravelerItemViewModelImpl for the dependency scope. Each call to get builds a new
 * instance.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.fares.FaresService;
import com.jaldedor.airtransat.core.service.url.UrlService;

/**
 * Itch provider for instances of type TripTravelerItemViewModelImpl.
 */
public final class TripTravelerItemViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TripTravelerItemViewModelImpl> {
  @Override
  public TripTravelerItemViewModelImpl get() {
    // Each of the three services is resolved by its class with an empty qualifier and passed in
    // the constructor's parameter order.
    return new TripTravelerItemViewModelImpl(scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(FaresService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(UrlService.class), ItchQualifierValues.empty()));
  }
}
