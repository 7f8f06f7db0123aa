/*
 * Supplies FaresServiceImpl for injection: each get call constructs a new instance, wired with the
 * FaresWebService looked up from the provider's scope using empty qualifier values.
 */
package com.jaldedor.airtransat.core.service.fares.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.fares.FaresWebService;

public final class FaresServiceImpl_ItchProvider extends ItchNewInstanceProvider<FaresServiceImpl> {
    @Override
    public FaresServiceImpl get() {
        return new FaresServiceImpl(scope.get(ItchType.of(FaresWebService.class), ItchQualifierValues.empty()));
    }
}
