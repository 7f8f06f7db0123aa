/*
 * Builds a new FavoriteAirportsServiceImpl on each get call, resolving the operation factory
 * generator and JSON parser from the provider's scope under empty qualifiers, in the constructor's
 * parameter order; each instance has its own favorites set.
 */
package com.jaldedor.airtransat.core.service.favorites.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;

public final class FavoriteAirportsServiceImpl_ItchProvider extends ItchNewInstanceProvider<FavoriteAirportsServiceImpl> {
    @Override
    public FavoriteAirportsServiceImpl get() {
        return new FavoriteAirportsServiceImpl(scope.get(ItchType.of(OperationFactoryGenerator.class),ItchQualifierValues.empty()),scope.get(ItchType.of(SCRATCHJsonParser.class),ItchQualifierValues.empty()));
    }
}

//@param [
//        OperationFactoryGenerator : operationFactoryGenerator
// SCRATCHJsonParser : jsonParser
//]
