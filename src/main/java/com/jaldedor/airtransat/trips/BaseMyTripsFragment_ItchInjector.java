/*
 * Populates BaseMyTripsFragment's preference controller, remote config service and localized
 * string source from an ItchScope, each requested by type with empty qualifiers. It then runs the
 * BaseFragment injector on the same object, so the base class's fields are filled after the
 * fragment's own.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseFragment;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;

public final class BaseMyTripsFragment_ItchInjector extends ItchInjector<BaseMyTripsFragment> {

    public BaseMyTripsFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(BaseMyTripsFragment object) {
        object.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
        object.remoteConfigService = scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty());
        object.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        scope.getInjector(BaseFragment.class).inject(object);
    }
}
