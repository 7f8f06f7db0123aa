/*
 * Fills an EntertainmentFragment's remoteConfigService from the scope, then hands the fragment to
 * the BaseFragment injector.
 */
package com.jaldedor.airtransat.entertainment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseFragment;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;

public final class EntertainmentFragment_ItchInjector extends ItchInjector<EntertainmentFragment> {

	public EntertainmentFragment_ItchInjector(final ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(final EntertainmentFragment component) {
		// Resolved by type with no qualifier, and set before the base-class injection runs.
		component.remoteConfigService =  scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty());
		scope.getInjector(BaseFragment.class).inject(component);
	}

}
