/*
 * Supplies a new TimelineViewModelImpl on each get call, resolving its component factory,
 * boarding-pass service and localized string source from the inherited scope.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;

/** Provider for viewmodel: TimelineViewModelImpl */
public final class TimelineViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TimelineViewModelImpl> {

  @Override
  public TimelineViewModelImpl get() {
    // Each dependency is looked up by its type with empty qualifiers, in the order the constructor
    // declares them.
    return new TimelineViewModelImpl(
        scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(BoardingPassService.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
