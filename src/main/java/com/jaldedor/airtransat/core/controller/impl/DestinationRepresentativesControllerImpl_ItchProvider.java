/*
 * Creates a new DestinationRepresentativesControllerImpl on each get() call, with the
 * representatives service looked up from the scope by type and an empty qualifier.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;

public final class DestinationRepresentativesControllerImpl_ItchProvider extends ItchNewInstanceProvider<DestinationRepresentativesControllerImpl> {
    @Override
    public DestinationRepresentativesControllerImpl get() {
        return new DestinationRepresentativesControllerImpl(
            scope.get(ItchType.of(DestinationRepresentativesService.class), ItchQualifierValues.empty())
        );
    }
}
