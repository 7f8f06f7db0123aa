/*
 * Itch provider that builds a new ConfigServiceImpl on every get call. It takes the
 * OperationFactoryGenerator from the scope with empty qualifiers, and the constructor then asks it
 * for the config operation factory once.
 */
package com.jaldedor.airtransat.core.service.config;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;

public final class ConfigServiceImpl_ItchProvider extends ItchNewInstanceProvider<ConfigServiceImpl> {

    public ConfigServiceImpl_ItchProvider() {
    }

    @Override
    public ConfigServiceImpl get() {
        return new ConfigServiceImpl(
                scope.get(ItchType.of(OperationFactoryGenerator.class), ItchQualifierValues.empty())
                );
    }


}
