/*
 * Creates a new TransportDetailsSummaryViewModelImpl on each get. It looks up the
 * LocalizationService in the inherited scope by its type with empty qualifiers, so every request
 * gets its own instance, which still needs initialize.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;

@SuppressWarnings("all")
public final class TransportDetailsSummaryViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TransportDetailsSummaryViewModelImpl> {

  @Override
  public TransportDetailsSummaryViewModelImpl get() {
    return new TransportDetailsSummaryViewModelImpl(scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()));
  }
}
