/*
 * Creates a new TripDocumentControllerImpl on each get call. The locale service and the timeline
 * document repository come from the injection scope without qualifiers and are passed in the
 * constructor's parameter order.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.repository.TimelineDocumentRepository;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

/**
 * This class provides an {@code TripDocumentControllerImpl} instance.
 */
public final class TripDocumentControllerImpl_ItchProvider extends ItchNewInstanceProvider<TripDocumentControllerImpl> {

  @Override
  public TripDocumentControllerImpl get() {
    return new TripDocumentControllerImpl(scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(TimelineDocumentRepository.class), ItchQualifierValues.empty()));
  }
}
