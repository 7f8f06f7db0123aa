/*
 * Injects the hotel detail screen by delegating straight to the base activity's injector; it sets
 * no fields of its own.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseActivity;

public final class HotelDetailActivity_ItchInjector extends ItchInjector<HotelDetailActivity> {

	public HotelDetailActivity_ItchInjector(ItchScope scope) { super(scope); }

	@Override
	public void inject(HotelDetailActivity injectable) {
		scope.getInjector(BaseActivity.class).inject(injectable);
	}
}
