/*
 * Dependency provider that builds a fresh rating service on each get(), resolving key-value
 * storage and the version service from the scope without qualifiers.
 */
package com.jaldedor.airtransat.core.service.apprating.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.service.AppVersionService;

public final class AppRatingServiceImpl_ItchProvider extends ItchNewInstanceProvider<AppRatingServiceImpl> {
    @Override
    public AppRatingServiceImpl get() {
        return new AppRatingServiceImpl(scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AppVersionService.class), ItchQualifierValues.empty()));
    }
}
