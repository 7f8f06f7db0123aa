/*
 * Lets the injection scope build TransportDetailsItemViewModelImpl, whose constructor is
 * package-private.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class TransportDetailsItemViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TransportDetailsItemViewModelImpl> {
  @Override
  public TransportDetailsItemViewModelImpl get() {
    return new TransportDetailsItemViewModelImpl(
      this.scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()),
      this.scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty())
    );
  }
}
