/*
 * Itch provider that creates a new RemoteConfigServiceImpl on each get call. It resolves the
 * HttpRemoteConfigService and the SCRATCHKeyValueStorage from the scope with empty qualifiers. It
 * sits in the same package so it can reach the package-private constructor.
 */
package com.jaldedor.airtransat.core.service.config;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class RemoteConfigServiceImpl_ItchProvider extends ItchNewInstanceProvider<RemoteConfigServiceImpl> {

    public RemoteConfigServiceImpl_ItchProvider() {
    }

    @Override
    public RemoteConfigServiceImpl get() {
        return new RemoteConfigServiceImpl(
                scope.get(ItchType.of(HttpRemoteConfigService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty())
                );
    }


}
