/*
 * Creates a new BoardingPassViewModelImpl on each get(). It resolves the AirportService and the
 * LocalizedStringSource from the provider's scope by type, with empty qualifiers, and passes them
 * in constructor order.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BoardingPassViewModelImpl_ItchProvider extends ItchNewInstanceProvider<com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModelImpl> {
  @Override
  public com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModelImpl get() {
    // The argument order must match the constructor: the airport service first, then the string
    // source.
    return new com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModelImpl(scope.<com.jaldedor.airtransat.core.service.airport.AirportService>get(ItchType.of(com.jaldedor.airtransat.core.service.airport.AirportService.class), ItchQualifierValues.empty()), 
        scope.<com.dralanor.circumflex.LocalizedStringSource>get(ItchType.of(com.dralanor.circumflex.LocalizedStringSource.class), ItchQualifierValues.empty())
        );
  }
}
