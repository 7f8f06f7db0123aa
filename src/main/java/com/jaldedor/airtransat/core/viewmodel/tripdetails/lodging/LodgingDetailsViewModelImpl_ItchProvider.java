/*
 * Supplies LodgingDetailsViewModelImpl to the Itch container. Each get() constructs a new
 * instance, resolving LocalizationService and ViewModelComponentFactory from the provider's scope
 * with empty qualifiers.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class LodgingDetailsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<LodgingDetailsViewModelImpl> {

  @Override
  public LodgingDetailsViewModelImpl get() {
    return new LodgingDetailsViewModelImpl(scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()));
  }
}
