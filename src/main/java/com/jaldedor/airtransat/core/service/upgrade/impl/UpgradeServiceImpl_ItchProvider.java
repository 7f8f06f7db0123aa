/*
 * Builds a new `UpgradeServiceImpl` each time it is asked. Both constructor arguments are fetched
 * from the scope: the key-value storage and the trips service. Each is looked up with empty
 * qualifiers.
 */
package com.jaldedor.airtransat.core.service.upgrade.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.service.trips.TripsService;

public final  class UpgradeServiceImpl_ItchProvider extends ItchNewInstanceProvider<UpgradeServiceImpl> {
    @Override
    public UpgradeServiceImpl get() {
      return new UpgradeServiceImpl (scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty()));
    }
}
