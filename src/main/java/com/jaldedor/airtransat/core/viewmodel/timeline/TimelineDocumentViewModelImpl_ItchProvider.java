/*
 * Creates a new TimelineDocumentViewModelImpl on each get call, taking its UI dispatch queue,
 * localized string source and trip document controller from the Itch scope without qualifiers.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.TripDocumentController;
import com.jaldedor.airtransat.core.service.operation.UIDispatchQueue;

/**
 * Provider of {@link TimelineDocumentViewModelImpl}.
 */
public final class TimelineDocumentViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TimelineDocumentViewModelImpl> {
  @Override
  public TimelineDocumentViewModelImpl get() {
    // The scope lookups follow the constructor's parameter order.
    return new TimelineDocumentViewModelImpl(
        scope.get(ItchType.of(UIDispatchQueue.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(TripDocumentController.class), ItchQualifierValues.empty()));
  }
}
